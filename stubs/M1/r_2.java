// Stands in for WorkManager's WorkSpecDao_Impl under the name M1.r_2: b is the insert adapter of its entity (M1.o_2).
package M1;

public final class r_2 {
    public final EntityInsertAdapter<o_2> b;

    public r_2(EntityInsertAdapter<o_2> b) {
        this.b = b;
    }
}
