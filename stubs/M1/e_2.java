// Stands in for WorkManager's PreferenceDao_Impl under the name M1.e_2: b is its insert adapter for M1.d_2.
package M1;

public final class e_2 {
    public final androidx.room.EntityInsertAdapter<d_2> b = new androidx.room.EntityInsertAdapter<d_2>() {
        @Override
        protected String createQuery() {
            return "INSERT OR REPLACE INTO `Preference` (`key`,`long_value`) VALUES (?,?)";
        }

        @Override
        protected void bind(x1.c_2 statement, d_2 entity) {
            statement.bindText(1, entity.key);
            if (entity.value == null) {
                statement.bindNull(2);
            } else {
                statement.bindLong(2, entity.value);
            }
        }
    };
}
