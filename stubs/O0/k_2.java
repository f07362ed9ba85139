// Stands in for Compose's TextAlign in its boxed form under the name O0.k_2 (a is the value: 3 is Center).
package O0;

public final class k_2 {
    public final int a;

    public k_2(int a) {
        this.a = a;
    }
}
