/*
 * Each method is a stateless static step. The hash and string helpers only combine their arguments
 * in a fixed order, and the composer helpers issue a short fixed sequence of calls. closeResource
 * and the two parse methods are the only ones that branch. Callers must follow each method's
 * argument order, since parameter names do not reveal it.
 */
package app.compose.material;

import app.startup.SuspendFailure;

import J.o_2;

import Q1.J0_2;

import X3.t_2;

import kotlin.jvm.internal.Intrinsics;

import app.db.ResultCursor;

import app.compose.unit.UiHelpers;

import s0.g_2;

import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import org.xml.sax.Attributes;

// Shared helpers: hash combining, string building, composer calls,
// null-check throws, closing resources and SVG enum parsing.
public abstract class GeneralUtils {
   /**
    * Adds current to the float's hash, then multiplies by offset; value 0f (hash 0) with current 1
    * and offset 31 gives 31.
    */
   public static int combineFloatHash(float value, int current, int offset) {
      return (Float.hashCode(value) + current) * offset;
   }

   /**
    * Here value is added and current is the multiplier, which is the reverse of combineFloatHash's
    * roles; combineStringHash(1, 31, "a") gives (97 + 1) * 31 = 3038, and the list and boolean
    * variants use the same order.
    */
   public static int combineStringHash(int value, int current, String offset) {
      return (offset.hashCode() + value) * current;
   }

   public static int combineListHash(int value, int current, List offset) {
      return (offset.hashCode() + value) * current;
   }

   /**
    * Boolean.hashCode gives 1231 for true and 1237 for false before value is added.
    */
   public static int combineBooleanHash(int value, int current, boolean offset) {
      return (Boolean.hashCode(offset) + value) * current;
   }

   /**
    * Same roles as combineFloatHash: the long's hash plus current, multiplied by offset.
    */
   public static int combineLongHash(long value, int current, int offset) {
      return (Long.hashCode(value) + current) * offset;
   }

   public static int getAttributeKind(Attributes element, int index) {
      // Returns the ordinal of the enum constant looked up from the attribute's local name, so
      // reordering that enum changes the result.
      return J0_2.a(element.getLocalName(index)).ordinal();
   }

   public static SuspendFailure createNamed(String value) {
      // value goes only to this call; the returned SuspendFailure is created fresh and does not
      // carry it.
      p0.a_2.c(value);
      return new SuspendFailure();
   }

   public static Object setupFlagsAndGet(int key1HV, o_2 $composer, boolean changed) {
      $composer.q(changed);
      $composer.T(key1HV);
      return $composer.I();
   }

   public static String formatPair(int value, int current, String offset, String paired) {
      // The parentheses fix the order: formatPair(3, 4, "x", ",") yields "x3,4".
      return (offset + value) + paired + current;
   }

   public static String concatWithInt(int value, String current, String offset) {
      // concatWithInt(5, "a", "b") yields "a5b".
      return current + value + offset;
   }

   public static String concat2(String value, String current) {
      return value + current;
   }

   public static String concat3(String value, String current, String offset) {
      return value + current + offset;
   }

   public static String appendFloatAndChar(StringBuilder value, float current, char offset) {
      // Appends to the caller's builder, which keeps the added text, and returns the builder's
      // whole content; the three methods below do the same.
      return value.append(current).append(offset).toString();
   }

   public static String appendIntAndChar(StringBuilder value, int current, char offset) {
      return value.append(current).append(offset).toString();
   }

   public static String appendStringAndChar(StringBuilder value, String current, char offset) {
      return value.append(current).append(offset).toString();
   }

   public static String appendTwoStrings(StringBuilder value, String current, String offset) {
      return value.append(current).append(offset).toString();
   }

   public static StringBuilder newBuilderWith(int value, String current, String offset) {
      // Order is current, then value, then offset: newBuilderWith(2, "n=", ";") holds "n=2;".
      return new StringBuilder(current).append(value).append(offset);
   }

   public static Set splitToSet(String value) {
      return a.a_2.Q(new t_2(value));
   }

   public static void throwIfNull(int value) {
      // Zero is the failing case; any nonzero value returns normally.
      if (value == 0) {
         // Throws a NullPointerException with the Intrinsics frames stripped from its trace.
         Intrinsics.throwJavaNpe();
      }
   }

   public static void validateAll(int value, int current, int offset, int paired, int eventThreshold) {
      // Each result is discarded, so only the calls' own effects or exceptions matter.
      UiHelpers.keyCodeToLong(value);
      UiHelpers.keyCodeToLong(current);
      UiHelpers.keyCodeToLong(offset);
      UiHelpers.keyCodeToLong(paired);
      UiHelpers.keyCodeToLong(eventThreshold);
   }

   public static void configureWithGroup(int key1HV, o_2 $composer, int groupKey, g_2 compositeKeyHash) {
      $composer.d0(key1HV);
      $composer.c(groupKey, compositeKeyHash);
   }

   public static void throwIfNullWithMessage(int value, String current) {
      if (value == 0) {
         // Throws the NullPointerException that names current as the null parameter.
         Intrinsics.checkNotNullParameter(null, current);
      }
   }

   public static void putPair(int value, HashMap current, String offset, int count, String paired) {
      // The ints are boxed to Integer; if paired equals offset, the second put overwrites the
      // first.
      current.put(offset, value);
      current.put(paired, count);
   }

   public static void closeResource(ResultCursor handler) throws Exception {
      // The AutoCloseable check comes first, so a handler that is also an ExecutorService is only
      // closed.
      if (handler instanceof AutoCloseable) {
         ((AutoCloseable)handler).close();
         return;
      }

      if (!(handler instanceof ExecutorService)) {
         throw new IllegalArgumentException();
      }

      ExecutorService service = (ExecutorService)handler;
      // The common pool is left running because it is shared across the process.
      if (service != ForkJoinPool.commonPool()) {
         boolean terminated = service.isTerminated();
         if (!terminated) {
            service.shutdown();
            int interrupted = 0;

            // Waits in one-day steps until termination; the first interrupt switches to
            // shutdownNow, and later interrupts are absorbed while waiting continues.
            while (!terminated) {
               try {
                  terminated = service.awaitTermination(1L, TimeUnit.DAYS);
               } catch (InterruptedException exception) {
                  if (interrupted == 0) {
                     service.shutdownNow();
                     interrupted = 1;
                  }
               }
            }

            if (interrupted != 0) {
               // Restores the interrupt status that the loop absorbed, so callers can still see
               // it.
               Thread.currentThread().interrupt();
            }
         }
      }
   }

   public static int parseGradientSpread(String value) {
      // Maps pad, reflect and repeat to 1, 2 and 3; null throws NullPointerException and any other
      // name throws IllegalArgumentException.
      if (value != null) {
         String name = value;
         byte result;
         if (name.equals("pad")) {
            result = 1;
         } else if (name.equals("reflect")) {
            result = 2;
         } else {
            if (!name.equals("repeat")) {
               throw new IllegalArgumentException("No enum constant com.caverock.androidsvg.SVG.GradientSpread." + name);
            }

            result = 3;
         }

         return result;
      } else {
         throw new NullPointerException("Name is null");
      }
   }

   public static int parseUnit(String value) {
      // Matching is case-sensitive, mapping px through percent to 1 through 9, so "PX" or "%"
      // throws IllegalArgumentException.
      if (value != null) {
         String name = value;
         byte result;
         if (name.equals("px")) {
            result = 1;
         } else if (name.equals("em")) {
            result = 2;
         } else if (name.equals("ex")) {
            result = 3;
         } else if (name.equals("in")) {
            result = 4;
         } else if (name.equals("cm")) {
            result = 5;
         } else if (name.equals("mm")) {
            result = 6;
         } else if (name.equals("pt")) {
            result = 7;
         } else if (name.equals("pc")) {
            result = 8;
         } else {
            if (!name.equals("percent")) {
               throw new IllegalArgumentException("No enum constant com.caverock.androidsvg.SVG.Unit." + name);
            }

            result = 9;
         }

         return result;
      } else {
         throw new NullPointerException("Name is null");
      }
   }

   /** The string field key of a JSON object; "" when it is missing or not a string. */
   public static String plan(kotlinx.serialization.json.JsonObject object, String key) {
      Object value = object.get(key);
      String content = value instanceof kotlinx.serialization.json.JsonPrimitive ? kotlinx.serialization.json.JsonElementKt.getContentOrNull((kotlinx.serialization.json.JsonPrimitive) value) : null;
      return content == null ? "" : content;
   }
}
