// Stands in for two WorkManager names merged under E1.k_2: the Tracer that launchOperation is given and the Operation it returns (built from a kind that says nothing more).
package E1;

public class k_2 {
    public final int kind;

    public k_2(int kind) {
        this.kind = kind;
    }
}
