// Stands in for Room's EntityInsertAdapter: c is insert (the adapter's query prepared on the connection, the entity bound to it, one step).
package androidx.room;

public abstract class EntityInsertAdapter<T> {
    protected abstract String createQuery();

    protected abstract void bind(x1.c_2 statement, T entity);

    public final void c(x1.a_2 connection, T entity) throws Exception {
        try (x1.c_2 statement = connection.b0(createQuery())) {
            bind(statement, entity);
            statement.Q();
        }
    }
}
