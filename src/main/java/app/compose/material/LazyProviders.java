/*
 * Holds twenty-four Lazy values made by LazyKt.lazy, each wrapping a ResourceSupplier given a
 * distinct integer tag from 3 to 27. Tag 19 is built but not stored. Static fields and the static
 * block run in textual order on first use of the class, so every supplier exists before any getter
 * runs. Each getter calls getValue, which under the Lazy contract computes on first access and
 * returns the same value afterwards, then casts it to e_2.
 */
package app.compose.material;

import kotlin.Lazy;

import X3.e_2;

import app.contentfilter.ResourceSupplier;

// Lazily created shared values, each built by a ResourceSupplier with its own tag.
public abstract class LazyProviders {
   public static final Lazy factory13 = kotlin.LazyKt.lazy(new ResourceSupplier(13));
   public static final Lazy factory5 = kotlin.LazyKt.lazy(new ResourceSupplier(5));
   public static final Lazy factory11 = kotlin.LazyKt.lazy(new ResourceSupplier(11));
   public static final Lazy factory12 = kotlin.LazyKt.lazy(new ResourceSupplier(12));
   public static final Lazy factory14 = kotlin.LazyKt.lazy(new ResourceSupplier(14));
   public static final Lazy factory15 = kotlin.LazyKt.lazy(new ResourceSupplier(15));
   public static final Lazy factory16 = kotlin.LazyKt.lazy(new ResourceSupplier(16));
   public static final Lazy factory17 = kotlin.LazyKt.lazy(new ResourceSupplier(17));
   public static final Lazy factory18 = kotlin.LazyKt.lazy(new ResourceSupplier(18));

   // Created but never kept.
   static {
      // Runs after factory18 and before factory20 during class initialization, and no field refers
      // to tag 19's value.
      kotlin.LazyKt.lazy(new ResourceSupplier(19));
   }

   public static final Lazy factory20 = kotlin.LazyKt.lazy(new ResourceSupplier(20));
   public static final Lazy factory21 = kotlin.LazyKt.lazy(new ResourceSupplier(21));
   public static final Lazy factory22 = kotlin.LazyKt.lazy(new ResourceSupplier(22));
   public static final Lazy factory23 = kotlin.LazyKt.lazy(new ResourceSupplier(23));
   public static final Lazy factory24 = kotlin.LazyKt.lazy(new ResourceSupplier(24));
   public static final Lazy factory25 = kotlin.LazyKt.lazy(new ResourceSupplier(25));
   public static final Lazy factory26 = kotlin.LazyKt.lazy(new ResourceSupplier(26));
   public static final Lazy factory27 = kotlin.LazyKt.lazy(new ResourceSupplier(27));
   public static final Lazy factory3 = kotlin.LazyKt.lazy(new ResourceSupplier(3));
   public static final Lazy factory4 = kotlin.LazyKt.lazy(new ResourceSupplier(4));
   public static final Lazy factory6 = kotlin.LazyKt.lazy(new ResourceSupplier(6));
   public static final Lazy factory7 = kotlin.LazyKt.lazy(new ResourceSupplier(7));
   public static final Lazy factory8 = kotlin.LazyKt.lazy(new ResourceSupplier(8));
   public static final Lazy factory9 = kotlin.LazyKt.lazy(new ResourceSupplier(9));
   public static final Lazy factory10 = kotlin.LazyKt.lazy(new ResourceSupplier(10));

   /**
    * Only tags 13, 12, 15, 27 and 8 have typed getters, and the other fields must be read and cast
    * by callers; a supplier yielding another type fails here with ClassCastException, not when the
    * field is created.
    */
   public static final e_2 getFactory13() {
      return (e_2)factory13.getValue();
   }

   public static final e_2 getFactory12() {
      return (e_2)factory12.getValue();
   }

   public static final e_2 getFactory15() {
      return (e_2)factory15.getValue();
   }

   public static final e_2 getFactory27() {
      return (e_2)factory27.getValue();
   }

   public static final e_2 getFactory8() {
      return (e_2)factory8.getValue();
   }
}
