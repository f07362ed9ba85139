// Stands in for Compose's TextFieldValue under the name I0.TextFieldValue: a is the text (an AnnotatedString), b the packed selection range.
package I0;

public final class TextFieldValue {
    public final D0.g_2 a;
    public final long b;

    public TextFieldValue(D0.g_2 text, long selection) {
        this.a = text;
        this.b = selection;
    }
}
