/*
 * Singleton style meaning no foreground. It has the shared packed constant, no brush, and a NaN
 * alpha, so no real alpha is implied.
 */
package app.text.style;

import graphics.A_2;

public final class UnspecifiedStyle implements TextStyle {
   public static final UnspecifiedStyle UNSPECIFIED = new UnspecifiedStyle();

   @Override
   public final long getPackedValue() {
      return c0.n_2.g;
   }

   @Override
   public final A_2 getBrush() {
      return null;
   }

   @Override
   public final float getAlpha() {
      return Float.NaN;
   }
}
