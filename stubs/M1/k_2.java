// Stands in for WorkManager's WorkName (a Room entity) under the name M1.k_2; only its type is used.
package M1;

public final class k_2 {
}
