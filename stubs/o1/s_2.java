// Stands in for Room's RoomDatabase under the name o1.s_2 (androidx.work.impl.WorkDatabase extends it): b, p and l begin, mark and end a transaction; o is runInTransaction.
package o1;

public abstract class s_2 {
    public abstract void b();

    public abstract void p();

    public abstract void l();

    public final void o(Runnable body) {
        b();
        try {
            body.run();
            p();
        } finally {
            l();
        }
    }
}
