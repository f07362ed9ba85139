// Stands in for the native engine libopenbox_engine: answers each {method, input, geoTags} request from its input.
package nativeengine;

import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class OpenBoxEngine {
    private OpenBoxEngine() {
    }

    /** Called through JNI by NativeClientEngine.invoke; a failure becomes {"nativeError": message}. */
    public static byte[] invoke(byte[] request) {
        String reply;
        try {
            JSONObject call = new JSONObject(new String(request, StandardCharsets.UTF_8));
            JSONObject input = call.optJSONObject("input");
            reply = answer(call.getString("method"), input != null ? input : new JSONObject());
        } catch (Exception e) {
            reply = "{\"nativeError\":" + JSONObject.quote(String.valueOf(e.getMessage())) + "}";
        }
        return reply.getBytes(StandardCharsets.UTF_8);
    }

    static String answer(String method, JSONObject in) throws JSONException {
        switch (method) {
            case "version":
                return "1";
            case "plan":
                // no limits of its own: the fetch plan's defaults apply
                return "{}";
            case "build":
                return KernelConfig.build(in.getJSONObject("source"), in.getJSONArray("nodes")).toString();
            case "verify":
                return KernelConfig.verify(in.getJSONObject("config")).toString();
            case "swapPlan":
                return KernelConfig.swapPlan(in.getJSONObject("running"), in.getJSONObject("next")).toString();
            case "finish":
                return Subscriptions.finish(in.getJSONArray("parts")).toString();
            case "due":
                return Subscriptions.due(in).toString();
            case "settle":
                return Subscriptions.settle(in).toString();
            case "failoverPlan":
                return Failover.plan(in.getJSONObject("state"), in.getJSONObject("proxies")).toString();
            case "failoverObserve":
                return Failover.observe(in.getJSONObject("state"), in.optJSONObject("results")).toString();
            case "failoverDecide":
                return Failover.decide(in.getJSONObject("state"), in.optJSONObject("observed")).toString();
            case "failoverDelay":
                return Failover.delay(in.getJSONObject("state")).toString();
            case "failoverFinish":
                return Failover.finish(in.getJSONObject("state"), in.opt("decision"), in.opt("outcome"), in.getLong("now")).toString();
            default:
                throw new IllegalArgumentException("unknown method: " + method);
        }
    }

    static JSONArray strings(Iterable<String> values) {
        JSONArray array = new JSONArray();
        for (String value : values) {
            array.put(value);
        }
        return array;
    }
}
