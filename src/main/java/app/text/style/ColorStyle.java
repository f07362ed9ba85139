/*
 * Text foreground style holding one packed color. It has no brush, and its alpha is derived from
 * the color.
 */
package app.text.style;

import graphics.A_2;

public final class ColorStyle implements TextStyle {
   public final long color;

   public ColorStyle(long color) {
      this.color = color;
      boolean unspecified;
      // 16 is the packed value of an unspecified color
      if (color != 16L) {
         unspecified = false;
      } else {
         unspecified = true;
      }

      // A color packed as 16 is passed to J0.a_2.a with a message pointing to the unspecified
      // style.
      if (unspecified) {
         J0.a_2.a("ColorStyle value must be specified, use TextForegroundStyle.Unspecified instead.");
      }
   }

   @Override
   public final long getPackedValue() {
      return this.color;
   }

   @Override
   public final A_2 getBrush() {
      return null;
   }

   @Override
   public final float getAlpha() {
      // Alpha is read out of the packed color by c0.n_2.d, not stored separately.
      return c0.n_2.d(this.color);
   }

   @Override
   public final boolean equals(Object other) {
      boolean same;
      if (this == other) {
         same = true;
      } else if (!(other instanceof ColorStyle)) {
         same = false;
      } else if (!c0.n_2.c(this.color, ((ColorStyle)other).color)) {
         same = false;
      } else {
         same = true;
      }

      return same;
   }

   @Override
   public final int hashCode() {
      return Long.hashCode(this.color);
   }

   @Override
   public final String toString() {
      return "ColorStyle(value=" + c0.n_2.i(this.color) + ")";
   }
}
