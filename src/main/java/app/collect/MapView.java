/*
 * Presents a HashTrieMap as a set. Size and membership are answered directly from the map, and
 * iteration builds a TrieMapIterator over the map's root, whose eight TrieNodeIterator instances
 * get a mode that depends on kind.
 */
package app.collect;

import java.util.Iterator;
import java.util.Map;

// Set view over a HashTrieMap: kind 0 holds the entries, any other kind the keys.
public final class MapView extends R2.i_2 implements M.b_2 {
   public final int kind;
   public final HashTrieMap map;

   public MapView(HashTrieMap map, int kind) {
      this.kind = kind;
      this.map = map;
   }

   /**
    * Both kinds report the map's size, because a map has exactly one entry per key.
    */
   @Override
   public final int a() {
      switch (this.kind) {
         default:
            return this.map.size;
         case 0:
            return this.map.size;
      }
   }

   /**
    * For keys this is containsKey. For entries, a non-null stored value must equal the entry's
    * value. A null lookup counts only when the entry's value is also null and the key is present,
    * which tells a missing key apart from a key mapped to null.
    */
   @Override
   public final boolean contains(Object element) {
      switch (this.kind) {
         default:
            return this.map.containsKey(element);
         case 0:
            boolean found = false;
            if (element instanceof Map.Entry) {
               Map.Entry entry = (Map.Entry) element;
               Object value = this.map.get(entry.getKey());
               if (value != null) {
                  found = value.equals(entry.getValue());
               } else if (entry.getValue() == null && this.map.containsKey(entry.getKey())) {
                  found = true;
               }
            }

            return found;
      }
   }

   @Override
   public final Iterator iterator() {
      switch (this.kind) {
         default: {
            TrieNode root = this.map.root;
            // Eight TrieNodeIterator objects go to TrieMapIterator. The argument 1 here versus 0
            // in the entry branch is the only difference between the two branches.
            ArrayIterator[] iterators = new ArrayIterator[8];

            for (int i = 0; i < 8; i++) {
               iterators[i] = new TrieNodeIterator(1);
            }

            return new TrieMapIterator(root, iterators);
         }
         case 0: {
            TrieNode root = this.map.root;
            ArrayIterator[] iterators = new ArrayIterator[8];

            for (int i = 0; i < 8; i++) {
               iterators[i] = new TrieNodeIterator(0);
            }

            return new TrieMapIterator(root, iterators);
         }
      }
   }
}
