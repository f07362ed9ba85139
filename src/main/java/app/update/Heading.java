/*
 * Holds one heading block as its list of inline pieces. Two headings are equal, and hash alike,
 * exactly when their lists are equal, since the class has no other state.
 */
package app.update;

import java.util.ArrayList;

public final class Heading implements MarkdownBlock {
    public final ArrayList text;

    public Heading(ArrayList text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Heading)) {
            return false;
        }
        return this.text.equals(((Heading) other).text);
    }

    @Override
    public int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public String toString() {
        return "Heading(text=" + this.text + ")";
    }
}
