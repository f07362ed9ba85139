// Stands in for WorkManager's Dependency (a Room entity) under the name M1.a_2; only its type is used.
package M1;

public final class a_2 {
}
