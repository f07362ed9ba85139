// Stands in for Compose's TextAlign in its boxed form under the name O0.k_2 (a is the value: 3 is Center); app.text.style.TextAlignment and TextAlignStyle are its other names.
package O0;

public class k_2 {
    public final int a;

    public k_2(int a) {
        this.a = a;
    }
}
