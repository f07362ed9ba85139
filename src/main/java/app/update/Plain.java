/*
 * An inline run of ordinary text. parseInline makes one for each stretch between or after matches,
 * and for link syntax whose target failed urlPattern, which is kept exactly as written. It is
 * compared and hashed by its text.
 */
package app.update;

import kotlin.jvm.internal.Intrinsics;

public final class Plain implements MarkdownInline {
    public final String text;

    public Plain(String text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Plain)) {
            return false;
        }
        return Intrinsics.areEqual(this.text, ((Plain) other).text);
    }

    @Override
    public int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public String toString() {
        return m1.a_2.c("Plain(text=", this.text, ")");
    }
}
