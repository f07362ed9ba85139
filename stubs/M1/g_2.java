// Stands in for WorkManager's SystemIdInfo (a Room entity) under the name M1.g_2; only its type is used.
package M1;

public final class g_2 {
}
