package app.text.style;

import app.compose.material.GeneralUtils;

/**
 * Immutable horizontal scale and skew for text. IDENTITY is scale 1 with no skew. Equality and
 * hash use both floats.
 */
public final class TextGeometricTransform {
   public static final TextGeometricTransform IDENTITY;
   public final float scaleX;
   public final float skewX;

   static {
      IDENTITY = new TextGeometricTransform(1.0F, 0.0F);
   }

   public TextGeometricTransform(float scaleX, float skewX) {
      this.scaleX = scaleX;
      this.skewX = skewX;
   }

   @Override
   public final boolean equals(Object other) {
      boolean same = true;
      if (this == other) {
         return true;
      } else if (!(other instanceof TextGeometricTransform)) {
         return false;
      } else {
         TextGeometricTransform transform = (TextGeometricTransform)other;
         // Plain != on floats means a NaN field makes two distinct instances unequal, and 0.0
         // equals -0.0.
         if (this.scaleX != transform.scaleX) {
            same = false;
         } else if (this.skewX != transform.skewX) {
            same = false;
         }

         return same;
      }
   }

   @Override
   public final int hashCode() {
      // Computed as 31 * hash(scaleX) + hash(skewX). For IDENTITY that is 31 *
      // Float.hashCode(1.0F) + Float.hashCode(0.0F).
      return Float.hashCode(this.skewX) + Float.hashCode(this.scaleX) * 31;
   }

   @Override
   public final String toString() {
      return GeneralUtils.appendFloatAndChar(new StringBuilder("TextGeometricTransform(scaleX=").append(this.scaleX).append(", skewX="), this.skewX, ')');
   }
}
