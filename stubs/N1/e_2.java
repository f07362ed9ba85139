// Stands in for WorkManager's NetworkRequestCompat under a short name; merging.InputMerger is the holder that implements it.
package N1;

public interface e_2 {
}
