// Stands in for WorkManager's WorkTagDao_Impl under the name M1.t_2: b is its insert adapter for M1.s_2.
package M1;

public final class t_2 {
    public final androidx.room.EntityInsertAdapter<s_2> b = new androidx.room.EntityInsertAdapter<s_2>() {
        @Override
        protected String createQuery() {
            return "INSERT OR IGNORE INTO `WorkTag` (`tag`,`work_spec_id`) VALUES (?,?)";
        }

        @Override
        protected void bind(x1.c_2 statement, s_2 entity) {
            statement.bindText(1, entity.tag);
            statement.bindText(2, entity.workSpecId);
        }
    };
}
