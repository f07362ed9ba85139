// Stands in for WorkManager's WorkNameDao_Impl under the name M1.l_2: b is its insert adapter for M1.k_2.
package M1;

public final class l_2 {
    public final androidx.room.EntityInsertAdapter<k_2> b = new androidx.room.EntityInsertAdapter<k_2>() {
        @Override
        protected String createQuery() {
            return "INSERT OR IGNORE INTO `WorkName` (`name`,`work_spec_id`) VALUES (?,?)";
        }

        @Override
        protected void bind(x1.c_2 statement, k_2 entity) {
            statement.bindText(1, entity.name);
            statement.bindText(2, entity.workSpecId);
        }
    };
}
