// Stands in for the native engine's failover rounds: which members to probe, which to switch to, when to look again.
package nativeengine;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class Failover {
    private Failover() {
    }

    /** {needs: [{tag}], state}: the members of the state's group (its "tag") in the kernel's proxies, and the one it has now. */
    static JSONObject plan(JSONObject state, JSONObject proxies) throws JSONException {
        JSONObject all = proxies.optJSONObject("proxies") != null ? proxies.getJSONObject("proxies") : proxies;
        JSONObject group = all.optJSONObject(state.optString("tag"));
        JSONArray listed = group != null && group.optJSONArray("all") != null ? group.getJSONArray("all") : new JSONArray();
        JSONArray members = new JSONArray();
        for (int i = 0; i < listed.length(); i++) {
            members.put(new JSONObject().put("tag", listed.getString(i)));
        }
        JSONObject next = new JSONObject(state.toString());
        if (group != null && group.has("now")) {
            next.put("current", group.getString("now"));
        }
        return new JSONObject().put("needs", members).put("state", next);
    }

    /** {observed}: the members whose result (a delay, or a probe answer with one) is a delay above zero. */
    static JSONObject observe(JSONObject state, JSONObject results) throws JSONException {
        JSONObject observed = new JSONObject();
        for (Iterator<String> it = results == null ? new ArrayList<String>().iterator() : results.keys(); it.hasNext(); ) {
            String tag = it.next();
            JSONObject result = results.optJSONObject(tag);
            long delay = result != null ? result.optLong("delay") : results.optLong(tag);
            if (delay > 0) {
                observed.put(tag, delay);
            }
        }
        return new JSONObject().put("observed", observed).put("state", state);
    }

    /** {action: "stay"} while the current member answers, else {action: "switch", switchTo} the fastest that does. */
    static JSONObject decide(JSONObject state, JSONObject observed) throws JSONException {
        String current = state.optString("current");
        if (observed == null || observed.has(current)) {
            return new JSONObject().put("action", "stay");
        }
        String best = null;
        List<String> tags = new ArrayList<>();
        observed.keys().forEachRemaining(tags::add);
        for (String tag : tags) {
            if (best == null || observed.getLong(tag) < observed.getLong(best)) {
                best = tag;
            }
        }
        return best == null ? new JSONObject().put("action", "stay").put("reason", "no member answers")
                : new JSONObject().put("action", "switch").put("switchTo", best);
    }

    /** {nextDelayMs}: the state's intervalMs; without one the caller's default applies. */
    static JSONObject delay(JSONObject state) throws JSONException {
        JSONObject reply = new JSONObject();
        if (state.has("intervalMs")) {
            reply.put("nextDelayMs", state.getLong("intervalMs"));
        }
        return reply;
    }

    /** {state}: the round's end written into the state; a switch that happened makes its member the current one. */
    static JSONObject finish(JSONObject state, Object decision, Object outcome, long now) throws JSONException {
        JSONObject next = new JSONObject(state.toString()).put("lastRoundAt", now);
        if (decision instanceof JSONObject && ((JSONObject) decision).optString("action").equals("switch")
                && !(outcome instanceof JSONObject && ((JSONObject) outcome).has("error"))) {
            next.put("current", ((JSONObject) decision).getString("switchTo"));
        }
        return new JSONObject().put("state", next);
    }
}
