// Stands in for WorkManager's WorkSpec under the name workspec.FetchBackgroundContinuation (the same type as M1.o_2): id and constraints.
package workspec;

public class FetchBackgroundContinuation extends M1.o_2 {
    public final String id;
    public final E1.e_2 constraints;

    public FetchBackgroundContinuation(String id, E1.e_2 constraints) {
        this.id = id;
        this.constraints = constraints;
        this.j = constraints;
    }
}
