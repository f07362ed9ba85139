// Stands in for WorkManager's WorkTagDao_Impl under the name M1.t_2: b is the insert adapter of its entity (M1.s_2).
package M1;

public final class t_2 {
    public final EntityInsertAdapter<s_2> b;

    public t_2(EntityInsertAdapter<s_2> b) {
        this.b = b;
    }
}
