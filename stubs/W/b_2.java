// Stands in for Compose's AndroidAutofill under the name W.b_2: a holds the AutofillManager (in e), c is the host view,
// f the Rect reused for requestAutofill's bounds.
package W;

public class b_2 {
    public B.r0_2 a = new B.r0_2();
    public t0.s_2 c;
    public final android.graphics.Rect f = new android.graphics.Rect();
}
