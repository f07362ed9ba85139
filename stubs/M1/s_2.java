// Stands in for WorkManager's WorkTag entity under the name M1.s_2.
package M1;

public final class s_2 {
    public final String tag;
    public final String workSpecId;

    public s_2(String tag, String workSpecId) {
        this.tag = tag;
        this.workSpecId = workSpecId;
    }
}
