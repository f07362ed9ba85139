// Stands in for WorkManager's SystemIdInfoDao_Impl under the name M1.i_2: b is its insert adapter for M1.g_2.
package M1;

public final class i_2 {
    public final androidx.room.EntityInsertAdapter<g_2> b = new androidx.room.EntityInsertAdapter<g_2>() {
        @Override
        protected String createQuery() {
            return "INSERT OR REPLACE INTO `SystemIdInfo` (`work_spec_id`,`generation`,`system_id`) VALUES (?,?,?)";
        }

        @Override
        protected void bind(x1.c_2 statement, g_2 entity) {
            statement.bindText(1, entity.workSpecId);
            statement.bindLong(2, entity.generation);
            statement.bindLong(3, entity.systemId);
        }
    };
}
