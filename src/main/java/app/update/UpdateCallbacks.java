/*
 * One-argument function whose behavior is chosen by the kind given at construction. g casts its
 * argument to the type that kind expects and returns that case's result, so a kind paired with the
 * wrong argument type fails with ClassCastException. The cases cover release URLs, JSON settings,
 * header text, DOM filters, random ids, database rows, coroutine elements, logging and proxy HTTP
 * responses.
 */
package app.update;

import app.compose.material.GeneralUtils;
import app.core.DownloadSource;
import app.failover.ProxyControllerClient;

import android.content.Context;
import android.util.Log;

import java.util.Arrays;
import java.util.Map;

import org.w3c.dom.Node;

import util.MathKt;
import kotlin.jvm.internal.Intrinsics;

// Several small single-argument functions in one class; kind selects which one runs.
public final class UpdateCallbacks implements f3.c_2 {
   public final int kind;

   public UpdateCallbacks(int kind) {
      this.kind = kind;
   }

   public UpdateCallbacks(int kind, Object captured) {
      this.kind = kind;
   }

   /**
    * Each case checks its argument for null where a check is shown. Kinds 1, 21 and any kind not
    * listed share the same JSON configuration.
    */
   @Override
   public final Object g(Object obj) {

      switch (this.kind) {
         case 0: {

      // Maps a release to its download URL.
      AppRelease it = (AppRelease) obj;
      Intrinsics.checkNotNullParameter(it, "");
      return it.downloadUrl;

         }
         case 1: {
      // Makes the JSON builder ignore unknown keys and returns Unit.
      kotlinx.serialization.json.JsonBuilder it = (kotlinx.serialization.json.JsonBuilder) obj;
      Intrinsics.checkNotNullParameter(it, "");
      it.setIgnoreUnknownKeys(true);
      return kotlin.Unit.INSTANCE;

         }
         case 2: {
      // Joins the pair's two strings with ": " between them, header style.
      kotlin.Pair it = (kotlin.Pair) obj;
      Intrinsics.checkNotNullParameter(it, "<destruct>");
      String name = (String) it.getFirst();
      String val = (String) it.getSecond();
      return GeneralUtils.concat3(name, ": ", val);

         }
         case 3: {

      Byte b = (Byte) obj;
      return String.format("", Arrays.copyOf(new Object[]{b}, 1));

         }
         case 4: {

      // Renders an entry as key and value separated by one space. Null keys or values print as
      // null.
      Map.Entry entry = (Map.Entry) obj;
      Intrinsics.checkNotNullParameter(entry, "");
      Object key = entry.getKey();
      Object value = entry.getValue();
      return key + " " + value;

         }
         case 5: {

      // Always throws for any non-null byte array.
      Intrinsics.checkNotNullParameter((byte[]) obj, "<this>");
      throw new IllegalStateException("Android platform doesn't support SVG format.");

         }
         case 6: {

      // Returns field a of the X3.t_2 argument.
      X3.t_2 p = (X3.t_2) obj;
      Intrinsics.checkNotNullParameter(p, "");
      return p.a;

         }
         case 7: {

      Z3.a_2 w = (Z3.a_2) obj;
      Intrinsics.checkNotNullParameter(w, "");
      // Reads the DOM Node held in field e of B.r0_2. The result is true only when the node name
      // is exactly item, case-sensitive.
      Node node = (Node) ((B.r0_2) w).e;
      String nodeName = node.getNodeName();
      Intrinsics.checkNotNullExpressionValue(nodeName, "getNodeName(...)");
      return nodeName.equals("item");

         }
         case 8: {

      Intrinsics.checkNotNullParameter(obj, "");
      // nextInt(2147418112) yields 0 to 2147418111. Adding 65536 gives 65536 to 2147483647, so the
      // result is never below 65536 and never overflows.
      return (j3.d_2.f.a().nextInt(2147418112) + 65536);

         }
         case 9: {
      // Identity: returns the argument unchanged.
      return obj;

         }
         case 10: {
      // True only for a null argument.
      return obj == null;

         }
         case 11: {

      // Throws NotImplementedError after checking that config is not null.
      Intrinsics.checkNotNullParameter((o1.a_2) obj, "config");
      throw new kotlin.NotImplementedError();

         }
         case 12: {

      x1.c_2 p = (x1.c_2) obj;
      Intrinsics.checkNotNullParameter(p, "");
      return p.Q();

         }
         case 13: {

      x1.c_2 stmt = (x1.c_2) obj;
      // Steps through rows while Q returns true, reading column 0 as a long and narrowing it to
      // int, which keeps only the low 32 bits. The collected ids are then passed to a.a_2.p.
      Intrinsics.checkNotNullParameter(stmt, "statement");
      S2.i_2 list = new S2.i_2();
      while (stmt.Q()) {
         int id = (int)stmt.getLong(0);
         list.add(id);
      }
      return a.a_2.p(list);

         }
         case 14: {
      kotlin.coroutines.CoroutineContext.Element p = (kotlin.coroutines.CoroutineContext.Element) obj;
      // Returns the element when it is a CoroutineDispatcher, otherwise null.
      return p instanceof kotlinx.coroutines.CoroutineDispatcher ? (kotlinx.coroutines.CoroutineDispatcher)p : null;

         }
         case 15: {
      Context context = (Context) obj;
      Intrinsics.checkNotNullParameter(context, "");

      return new DownloadSource(context);

         }
         case 16: {
      String msg = (String) obj;
      Intrinsics.checkNotNullParameter(msg, "");

      // Logs the message at info level under the tag OpenBoxTunnel and returns Unit.
      Log.i("OpenBoxTunnel", msg);
      return kotlin.Unit.INSTANCE;

         }
         case 17: {

      Throwable it = (Throwable) obj;
      // Returns the throwable's cause, which is null when none was set.
      return it.getCause();

         }
         case 18: {

      okhttp3.Response response = (okhttp3.Response) obj;
      Intrinsics.checkNotNullParameter(response, "response");
      // A non-2xx status throws with a message built from the status code and the text proxies
      // HTTP.
      if (!response.isSuccessful()) {
          String message = MathKt.withPrefix(response.code(), "proxies HTTP ");
          throw new IllegalStateException(message.toString());
      }
      kotlinx.serialization.json.JsonObject body = ProxyControllerClient.parseJsonBody(response);
      kotlinx.serialization.json.JsonElement proxies;
      // A null parsed body, a missing proxies key, or a proxies value that is not a JSON object
      // all end in the same proxies: no body error.
      if (body != null) {
          proxies = (kotlinx.serialization.json.JsonElement) body.get("proxies");
      } else {
          proxies = null;
      }
      kotlinx.serialization.json.JsonObject result = null;
      if (proxies instanceof kotlinx.serialization.json.JsonObject) {
          result = (kotlinx.serialization.json.JsonObject) proxies;
      }
      if (result == null) {
          throw new IllegalStateException("proxies: no body");
      }
      return result;

         }
         case 19: {

      okhttp3.Response r = (okhttp3.Response) obj;
      Intrinsics.checkNotNullParameter(r, "");

      // okhttp's isSuccessful is true for codes 200 to 299.
      return r.isSuccessful();

         }
         case 20: {

      okhttp3.Response response = (okhttp3.Response) obj;
      Intrinsics.checkNotNullParameter(response, "response");
      Object json;
      // Non-2xx responses give null without reading the body. A 2xx response gives the parsed
      // body, which may itself be null.
      if (response.isSuccessful()) {
         json = ProxyControllerClient.parseJsonBody(response);
      } else {
         json = null;
      }
      return json;

         }
         case 21: {

      kotlinx.serialization.json.JsonBuilder it = (kotlinx.serialization.json.JsonBuilder) obj;
      Intrinsics.checkNotNullParameter(it, "");
      it.setIgnoreUnknownKeys(true);
      return kotlin.Unit.INSTANCE;

         }
         default: {

      kotlinx.serialization.json.JsonBuilder it = (kotlinx.serialization.json.JsonBuilder) obj;
      Intrinsics.checkNotNullParameter(it, "");
      it.setIgnoreUnknownKeys(true);
      return kotlin.Unit.INSTANCE;

         }
      }
   }
}
