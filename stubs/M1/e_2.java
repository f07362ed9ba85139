// Stands in for WorkManager's PreferenceDao_Impl under the name M1.e_2: b is the insert adapter of its entity (M1.d_2).
package M1;

public final class e_2 {
    public final EntityInsertAdapter<d_2> b;

    public e_2(EntityInsertAdapter<d_2> b) {
        this.b = b;
    }
}
