/*
 * Holds two packed indent lengths, one for the first line and one for later lines. ZERO uses
 * k0.c_2.M(0) for both.
 */
package app.text.style;

public final class TextIndent {
   public static final TextIndent ZERO;
   public final long firstLine;
   public final long restLine;

   static {
      ZERO = new TextIndent(k0.c_2.M(0), k0.c_2.M(0));
   }

   public TextIndent(long firstLine, long restLine) {
      this.firstLine = firstLine;
      this.restLine = restLine;
   }

   @Override
   public final boolean equals(Object other) {
      boolean same = true;
      if (this == other) {
         return true;
      } else if (!(other instanceof TextIndent)) {
         return false;
      } else {
         TextIndent indent = (TextIndent)other;
         // Packed lengths are compared with P0.o_2.a and stop at the first mismatch. A first-line
         // difference returns without checking restLine.
         if (!P0.o_2.a(this.firstLine, indent.firstLine)) {
            return false;
         } else {
            if (!P0.o_2.a(this.restLine, indent.restLine)) {
               same = false;
            }

            return same;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Computed as 31 * hash(firstLine) + hash(restLine).
      return Long.hashCode(this.restLine) + Long.hashCode(this.firstLine) * 31;
   }

   @Override
   public final String toString() {
      return "TextIndent(firstLine=" + P0.o_2.d(this.firstLine) + ", restLine=" + P0.o_2.d(this.restLine) + ")";
   }
}
