/*
 * Adds a built list of KeyedEntry rows to a LazyColumn as one grouped card: each entry becomes an
 * item keyed by its own key and drawn by ItemLayoutLambda, whose position (Single, Top, Middle or
 * Bottom) rounds the card's ends. tag names the group; its hash keys the items' lambdas.
 */
package app.ui.screen;

import java.util.ArrayList;

public final class EntryItems {
    private EntryItems() {
    }

    public static void addItems(v.g_2 scope, String tag, ArrayList entries) {
        int last = entries.size() - 1;
        for (int i = 0; i <= last; i++) {
            KeyedEntry entry = (KeyedEntry) entries.get(i);
            ItemPosition position = last == 0 ? ItemPosition.Single : i == 0 ? ItemPosition.Top : i == last ? ItemPosition.Bottom : ItemPosition.Middle;
            v.g_2.k(scope, entry.key, new R.d_2(tag.hashCode(), new ItemLayoutLambda(position, i, entry, entries), true), 2);
        }
    }
}
