// Stands in for WorkManager's SystemIdInfo entity under the name M1.g_2.
package M1;

public final class g_2 {
    public final String workSpecId;
    public final int generation;
    public final int systemId;

    public g_2(String workSpecId, int generation, int systemId) {
        this.workSpecId = workSpecId;
        this.generation = generation;
        this.systemId = systemId;
    }
}
