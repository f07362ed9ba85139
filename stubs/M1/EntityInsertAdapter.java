// Stands in for Room's EntityInsertAdapter, which the work database's DAOs hold as b: c is insert (the entity's insert statement prepared on the connection, bound, stepped and closed).
package M1;

public abstract class EntityInsertAdapter<T> {
    protected abstract String createQuery();

    protected abstract void bind(x1.c_2 statement, T entity);

    public final void c(x1.a_2 connection, T entity) {
        x1.c_2 statement = connection.b0(createQuery());
        try {
            bind(statement, entity);
            statement.Q();
        } finally {
            try {
                statement.close();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }
}
