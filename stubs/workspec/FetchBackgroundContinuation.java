// Stands in for WorkManager's WorkSpec under the name workspec.FetchBackgroundContinuation (the same type as M1.o_2): its id and constraints.
package workspec;

public class FetchBackgroundContinuation extends M1.o_2 {
    public final E1.e_2 constraints;

    public FetchBackgroundContinuation(String id, E1.e_2 constraints) {
        super(id, null, constraints);
        this.constraints = constraints;
    }
}
