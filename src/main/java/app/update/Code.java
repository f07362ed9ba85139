/*
 * An inline code span holding the text between backticks, which parseInline takes from group 1, so
 * it is never empty and never contains a backtick. Two spans are equal exactly when their texts
 * are.
 */
package app.update;

import kotlin.jvm.internal.Intrinsics;

public final class Code implements MarkdownInline {
    public final String text;

    public Code(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Code)) {
            return false;
        }
        return Intrinsics.areEqual(this.text, ((Code) other).text);
    }

    @Override
    public int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public String toString() {
        return m1.a_2.c("Code(text=", this.text, ")");
    }
}
