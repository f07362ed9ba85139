// Stands in for Compose's EnterExitTransitionKt (b fadeIn, c fadeOut, a expand, d slideIn, e slideOut) under the name l.t_2.
package l;

public final class t_2 {
    public static y_2 a(Object spec, int mask) {
        return new y_2(spec);
    }

    public static y_2 b(Object spec, int mask) {
        return new y_2(spec);
    }

    public static z_2 c(Object spec, int mask) {
        return new z_2(spec);
    }

    public static y_2 d(Object offset, Object spec) {
        return new y_2(spec);
    }

    public static z_2 e(Object offset, Object spec) {
        return new z_2(spec);
    }
}
