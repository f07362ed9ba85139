/*
 * Sends string requests through a native library that is loaded once, when the class initialises:
 * process encodes the input to bytes, passes them to the native invoke, and decodes the reply,
 * failing when it is null.
 */
package com.norletor.app;

import checks.NullChecks;

import text.StringBytes;

public final class NativeClientEngine {
   public static final NativeClientEngine instance = new NativeClientEngine();

   static {
      System.loadLibrary("openbox_engine");
   }

   private final native byte[] invoke(byte[] request);

   public final String process(String input) {
      NullChecks.checkParameter(input, "input");
      byte[] result = this.invoke(StringBytes.encode(input));
      if (result == null) {

         throw new IllegalStateException("Native engine returned no result");
      }

      return StringBytes.decode(result);
   }
}
