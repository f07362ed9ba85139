// Stands in for WorkManager's SystemIdInfoDao_Impl under the name M1.i_2: b is the insert adapter of its entity (M1.g_2).
package M1;

public final class i_2 {
    public final EntityInsertAdapter<g_2> b;

    public i_2(EntityInsertAdapter<g_2> b) {
        this.b = b;
    }
}
