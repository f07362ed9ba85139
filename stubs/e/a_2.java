// Stands in for androidx.activity's ActivityResult under a short name: e the result code.
package e;

public final class a_2 {
    public final int e;

    public a_2(int resultCode) {
        this.e = resultCode;
    }
}
