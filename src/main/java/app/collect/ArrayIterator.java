/*
 * Keeps a cursor over an object array slice. reset points it at a new array with an end bound and
 * a start position, hasNext is true while position is below end, and remove always throws.
 */
package app.collect;

import java.util.Iterator;

public abstract class ArrayIterator implements Iterator, h3.a_2 {
   public int end;
   public int position;
   /**
    * A fresh iterator has end and position both 0, so hasNext is false until reset is called.
    */
   public Object[] data = TrieNode.EMPTY.buffer;

   public final void reset(Object[] array, int end, int start) {
      this.data = array;
      this.end = end;
      this.position = start;
   }

   @Override
   public final boolean hasNext() {
      boolean more;
      if (this.position < this.end) {
         more = true;
      } else {
         more = false;
      }

      return more;
   }

   @Override
   public final void remove() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }
}
