// Stands in for WorkManager's DependencyDao_Impl under the name M1.c_2: b is the insert adapter of its entity (M1.a_2).
package M1;

public final class c_2 {
    public final EntityInsertAdapter<a_2> b;

    public c_2(EntityInsertAdapter<a_2> b) {
        this.b = b;
    }
}
