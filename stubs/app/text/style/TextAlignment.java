// Stands in for Compose's TextAlign in its boxed form under the name app.text.style.TextAlignment (one type with O0.k_2).
package app.text.style;

public final class TextAlignment extends O0.k_2 {
    public TextAlignment(int value) {
        super(value);
    }
}
