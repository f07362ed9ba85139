// Stands in for WorkManager's WorkTag (a Room entity) under the name M1.s_2; only its type is used.
package M1;

public final class s_2 {
}
