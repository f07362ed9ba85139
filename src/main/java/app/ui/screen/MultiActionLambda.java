/*
 * Calls one of five composables, chosen by variant, each with enabled, active and a callback. The
 * flags passed are always J.b_2.A(1).
 */
package app.ui.screen;

import app.connection.ui.RouteComposables;
import app.proxy.ProxyScreenKt;

public final class MultiActionLambda implements f3.e_2 {
    public final int variant;
    public final boolean $enabled;
    public final boolean $active;
    /**
     * Its type depends on the variant: variants 0-3 cast it to f3.a_2, and any other variant casts
     * it to f3.c_2. A mismatch throws ClassCastException on the first call, not at construction.
     */
    public final kotlin.Function $onClick;

    public MultiActionLambda(boolean enabled, boolean active, kotlin.Function onClick, int changed, int variant) {
        this.variant = variant;
        this.$enabled = enabled;
        this.$active = active;
        this.$onClick = onClick;
    }

    @Override
    public final Object e(Object o, Object o1) {
        switch (variant) {
            case 0:
                {
                    f3.a_2 action = (f3.a_2) this.$onClick;
                    J.o_2 composer = (J.o_2) o;
                    ((Integer) o1).getClass();
                    int iUpdateChangedFlags = J.b_2.A(1);
                    NavComponents.SpeedTest($enabled, $active, action, (runtime.Composer) composer, iUpdateChangedFlags);
                    break;
                }
            case 1:
                {
                    f3.a_2 action = (f3.a_2) this.$onClick;
                    J.o_2 composer = (J.o_2) o;
                    ((Integer) o1).getClass();
                    int iUpdateChangedFlags = J.b_2.A(1);
                    NavComponents.TestButton($enabled, $active, action, (runtime.Composer) composer, iUpdateChangedFlags);
                    break;
                }
            case 2:
                {
                    f3.a_2 action = (f3.a_2) this.$onClick;
                    J.o_2 composer = (J.o_2) o;
                    ((Integer) o1).getClass();
                    int iUpdateChangedFlags = J.b_2.A(1);
                    ProxyScreenKt.statusIndicator($enabled, $active, action, composer, iUpdateChangedFlags);
                    break;
                }
            case 3:
                {
                    f3.a_2 action = (f3.a_2) this.$onClick;
                    J.o_2 composer = (J.o_2) o;
                    ((Integer) o1).getClass();
                    int iUpdateChangedFlags = J.b_2.A(1);
                    ProxyScreenKt.statusIcon($enabled, $active, action, composer, iUpdateChangedFlags);
                    break;
                }
            default:
                {
                    // Only this branch treats the callback as the one-argument f3.c_2 type.
                    f3.c_2 dropCallback = (f3.c_2) this.$onClick;
                    J.o_2 composer = (J.o_2) o;
                    ((Integer) o1).getClass();
                    int iUpdateChangedFlags = J.b_2.A(1);
                    RouteComposables.sitesToggle($enabled, $active, dropCallback, composer, iUpdateChangedFlags);
                    break;
                }
        }
        return kotlin.Unit.INSTANCE;
    }
}
