// Stands in for library holders merged under the name B.r0_2: the node wrapper whose e is the DOM node (UpdateCallbacks kind 7), and WindowInsetsControllerCompat(window, view) whose o is setAppearanceLightStatusBars, and a draw context's transform (e the D0.J_2 context) whose p is translate.
package B;

public class r0_2 implements Z3.a_2 {
    public Object e;

    public r0_2() {
    }

    public r0_2(android.view.Window window, android.view.View view) {
        this.e = window;
    }

    public void o(boolean light) {
        android.view.WindowInsetsController controller = ((android.view.Window) this.e).getInsetsController();
        if (controller != null) {
            int flag = android.view.WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS;
            controller.setSystemBarsAppearance(light ? flag : 0, flag);
        }
    }

    /** On a draw context's transform (e the context), translate(left, top). */
    public void p(float left, float top) {
        ((D0.J_2) e).o().translate(left, top);
    }
}
