/*
 * A paragraph block that flushBlock makes when the pending level is negative, holding its inline
 * pieces. Equality and hash follow the list alone, and toString prints the block under the shorter
 * name Para.
 */
package app.update;

import java.util.ArrayList;

public final class Paragraph implements MarkdownBlock {
    public final ArrayList text;

    public Paragraph(ArrayList text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Paragraph)) {
            return false;
        }
        return this.text.equals(((Paragraph) other).text);
    }

    @Override
    public int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public String toString() {
        return "Para(text=" + this.text + ")";
    }
}
