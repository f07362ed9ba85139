/*
 * Text foreground style backed by a brush and an alpha. It reports the same packed value as
 * UnspecifiedStyle, and its equality, hash and text form depend on brush and alpha only.
 */
package app.text.style;

import app.compose.material.GeneralUtils;

import graphics.A_2;
import graphics.C_2;
import kotlin.jvm.internal.Intrinsics;

public final class BrushStyle implements TextStyle {
   public final C_2 brush;
   public final float alpha;

   public BrushStyle(C_2 brush, float alpha) {
      this.brush = brush;
      this.alpha = alpha;
   }

   /**
    * Returns the shared constant c0.n_2.g instead of a color. UnspecifiedStyle returns that same
    * constant.
    */
   @Override
   public final long getPackedValue() {
      return c0.n_2.g;
   }

   @Override
   public final A_2 getBrush() {
      return this.brush;
   }

   @Override
   public final float getAlpha() {
      return this.alpha;
   }

   @Override
   public final boolean equals(Object other) {
      boolean same = true;
      if (this == other) {
         return true;
      } else if (!(other instanceof BrushStyle)) {
         return false;
      } else {
         BrushStyle style = (BrushStyle)other;
         if (!Intrinsics.areEqual(this.brush, style.brush)) {
            same = false;
         } else if (Float.compare(this.alpha, style.alpha) != 0) {
            same = false;
         }

         return same;
      }
   }

   @Override
   public final int hashCode() {
      // Computed as 31 * brush hash + alpha hash, the reverse of field order.
      return Float.hashCode(this.alpha) + this.brush.hashCode() * 31;
   }

   @Override
   public final String toString() {
      return GeneralUtils.appendFloatAndChar(new StringBuilder("BrushStyle(value=").append(this.brush).append(", alpha="), this.alpha, ')');
   }
}
