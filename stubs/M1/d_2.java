// Stands in for WorkManager's Preference entity under the name M1.d_2.
package M1;

public final class d_2 {
    public final String key;
    public final Long value;

    public d_2(String key, Long value) {
        this.key = key;
        this.value = value;
    }
}
