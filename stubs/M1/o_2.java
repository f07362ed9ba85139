// Stands in for WorkManager's WorkSpec under a short name; j is its constraints.
package M1;

public class o_2 {
    public E1.e_2 j;
}
