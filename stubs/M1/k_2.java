// Stands in for WorkManager's WorkName entity under the name M1.k_2.
package M1;

public final class k_2 {
    public final String name;
    public final String workSpecId;

    public k_2(String name, String workSpecId) {
        this.name = name;
        this.workSpecId = workSpecId;
    }
}
