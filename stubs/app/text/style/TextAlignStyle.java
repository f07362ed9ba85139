// Stands in for Compose's TextAlign in its boxed form under the name app.text.style.TextAlignStyle (one type with O0.k_2).
package app.text.style;

public final class TextAlignStyle extends O0.k_2 {
    public TextAlignStyle(int value) {
        super(value);
    }
}
