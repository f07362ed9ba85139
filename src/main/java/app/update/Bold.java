/*
 * An inline bold run holding the text between the double asterisks. parseInline takes it from
 * group 2 of its pattern, so it never contains '*'. It is compared and hashed by that text alone.
 */
package app.update;

import kotlin.jvm.internal.Intrinsics;

public final class Bold implements MarkdownInline {
    public final String text;

    public Bold(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Bold)) {
            return false;
        }
        return Intrinsics.areEqual(this.text, ((Bold) other).text);
    }

    @Override
    public int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public String toString() {
        return m1.a_2.c("Bold(text=", this.text, ")");
    }
}
