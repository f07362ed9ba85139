// Stands in for WorkManager's Preference (a Room entity) under the name M1.d_2; only its type is used.
package M1;

public final class d_2 {
}
