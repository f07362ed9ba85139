/*
 * Read-only collection over either a HashTrieMap's values (kind 0) or the groups of a regex match
 * (other kinds). Size, contains and iteration each branch on kind. The map branch reads the
 * HashTrieMap held in source, and the match branch reads the Matcher inside it. Source must be the
 * type that matches kind, or the casts fail.
 */
package app.collect;

import java.util.Iterator;
import java.util.regex.Matcher;
import kotlin.jvm.internal.Intrinsics;

// kind 0: values of a HashTrieMap; kind 1: the groups of a regex match result.
public final class MatchView extends R2.a_2 {
   public final int kind;
   public final Object source;

   public MatchView(int kind, Object source) {
      this.kind = kind;
      this.source = source;
   }

   @Override
   public final int a() {
      switch (this.kind) {
         default:
            // groupCount leaves out group 0, the whole match, so a pattern with two capturing
            // groups gives a size of 3.
            return ((o3.j_2) this.source).a.groupCount() + 1;
         case 0:
            HashTrieMap map = (HashTrieMap) this.source;
            return map.size;
      }
   }

   /**
    * Builds the group at index from the matcher's start and end offsets. When the range made from
    * them has a negative first bound, null is returned instead of a MatchGroup; Matcher reports -1
    * for a group that did not take part.
    */
   public kotlin.text.MatchGroup matchGroup(int index) {
      Matcher matcher = ((o3.j_2) this.source).a;
      int start = matcher.start(index);
      int end = matcher.end(index);
      kotlin.ranges.IntRange range = B2.x_2.y0(start, end);
      kotlin.text.MatchGroup group;
      if (range.getFirst() >= 0) {
         String value = matcher.group(index);
         Intrinsics.checkNotNullExpressionValue(value, "group(...)");
         group = new kotlin.text.MatchGroup(value, range);
      } else {
         group = null;
      }

      return group;
   }

   /**
    * For match groups, a non-null element of any other type cannot be present, so it is rejected
    * before the inherited search. Null passes through, since matchGroup can yield null entries.
    */
   @Override
   public final boolean contains(Object element) {
      switch (this.kind) {
         default:
            if (element != null && !(element instanceof kotlin.text.MatchGroup)) {
               return false;
            }

            return super.contains(element);
         case 0:
            return ((HashTrieMap) this.source).containsValue(element);
      }
   }

   @Override
   public boolean isEmpty() {
      switch (this.kind) {
         default:
            return super.isEmpty();
         // A match always has group 0, so kind 1 is never empty.
         case 1:
            return false;
      }
   }

   @Override
   public final Iterator iterator() {
      switch (this.kind) {
         default: {
            // Covers indices 0 through groupCount. For three groups that is 0..2, and the helpers
            // built here with this view turn each index into an element.
            int last = this.a() - 1;
            kotlin.ranges.IntRange indices = new kotlin.ranges.IntRange(0, last);
            R2.t_2 indexSequence = new R2.t_2(0, indices);
            C3.f_2 toGroup = new C3.f_2(16, this);
            n3.c_2 groups = new n3.c_2(indexSequence, toGroup, 1);
            return new n3.p_2(groups);
         }
         case 0: {
            // Same trie walk as the map views, with mode 2 for values.
            TrieNode root = ((HashTrieMap) this.source).root;
            ArrayIterator[] iterators = new ArrayIterator[8];

            for (int i = 0; i < 8; i++) {
               iterators[i] = new TrieNodeIterator(2);
            }

            return new TrieMapIterator(root, iterators);
         }
      }
   }
}
