// Stands in for WorkManager's DependencyDao_Impl under the name M1.c_2: b is its insert adapter for M1.a_2.
package M1;

public final class c_2 {
    public final androidx.room.EntityInsertAdapter<a_2> b = new androidx.room.EntityInsertAdapter<a_2>() {
        @Override
        protected String createQuery() {
            return "INSERT OR IGNORE INTO `Dependency` (`work_spec_id`,`prerequisite_id`) VALUES (?,?)";
        }

        @Override
        protected void bind(x1.c_2 statement, a_2 entity) {
            statement.bindText(1, entity.workSpecId);
            statement.bindText(2, entity.prerequisiteId);
        }
    };
}
