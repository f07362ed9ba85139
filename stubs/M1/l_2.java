// Stands in for WorkManager's WorkNameDao_Impl under the name M1.l_2: b is the insert adapter of its entity (M1.k_2).
package M1;

public final class l_2 {
    public final EntityInsertAdapter<k_2> b;

    public l_2(EntityInsertAdapter<k_2> b) {
        this.b = b;
    }
}
