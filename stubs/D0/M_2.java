// Stands in for Compose's TextLinkStyles (style, focused, hovered, pressed) under the name D0.M_2.
package D0;

public final class M_2 {
    public final E_2 a;
    public final E_2 b;
    public final E_2 c;
    public final E_2 d;

    public M_2(E_2 style, E_2 focusedStyle, E_2 hoveredStyle, E_2 pressedStyle) {
        this.a = style;
        this.b = focusedStyle;
        this.c = hoveredStyle;
        this.d = pressedStyle;
    }
}
