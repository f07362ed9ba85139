/*
 * A list-item block holding a nesting level, which flushBlock always passes as zero or more,
 * together with its inline pieces. Equality needs both to match. The hash is 31 × level plus the
 * list's hash, so level 2 contributes 62.
 */
package app.update;

import java.util.ArrayList;

public final class Item implements MarkdownBlock {
    public final int level;
    public final ArrayList text;

    public Item(int level, ArrayList text) {
        this.level = level;
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Item)) {
            return false;
        }
        Item item = (Item) other;
        return this.level == item.level && this.text.equals(item.text);
    }

    @Override
    public int hashCode() {
        int i = Integer.hashCode(this.level) * 31;
        return this.text.hashCode() + i;
    }

    @Override
    public String toString() {
        return "Item(level=" + this.level + ", text=" + this.text + ")";
    }
}
