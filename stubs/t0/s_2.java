// Stands in for Compose's AndroidComposeView (the View that hosts a composition) under the name t0.s_2.
package t0;

public class s_2 extends android.view.View {
    public s_2(android.content.Context context) {
        super(context);
    }
}
