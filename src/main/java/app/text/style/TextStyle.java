/*
 * Contract shared by text foreground styles: a packed value, an optional brush, and an alpha.
 */
package app.text.style;

import graphics.A_2;

public interface TextStyle {
   long getPackedValue();

   A_2 getBrush();

   float getAlpha();
}
