// Stands in for the native engine's subscription work: reads fetched subscriptions into nodes and keeps their update times.
package nativeengine;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class Subscriptions {
    static final long HOUR_MS = 3600_000L;

    private Subscriptions() {
    }

    /**
     * Folds fetched parts (a body, or {body, userinfo}) into {nodes: [{tag, link}], fields, skipped}: a body is share
     * links a line, plain or base64; a line that isn't a usable link is skipped as "invalid"; userinfo gives the
     * upload, download, total and expire fields.
     */
    static JSONObject finish(JSONArray parts) throws JSONException {
        JSONArray nodes = new JSONArray();
        JSONArray skipped = new JSONArray();
        JSONObject fields = new JSONObject();
        Set<String> tags = new HashSet<>();
        for (int i = 0; i < parts.length(); i++) {
            Object part = parts.get(i);
            String body = part instanceof JSONObject ? ((JSONObject) part).optString("body") : String.valueOf(part);
            if (part instanceof JSONObject && ((JSONObject) part).has("userinfo")) {
                for (String item : ((JSONObject) part).getString("userinfo").split(";")) {
                    String[] pair = item.trim().split("=", 2);
                    if (pair.length == 2 && pair[1].trim().matches("\\d+")) {
                        fields.put(pair[0].trim(), Long.parseLong(pair[1].trim()));
                    }
                }
            }
            if (!body.contains("://")) {
                body = KernelConfig.base64(body);
            }
            for (String line : body.split("\\r?\\n")) {
                line = line.trim();
                if (line.isEmpty()) {
                    continue;
                }
                JSONObject outbound = KernelConfig.outbound(line);
                String problem = outbound == null ? "not a share link" : KernelConfig.problem(outbound, tags);
                if (problem != null) {
                    skipped.put(new JSONObject().put("reason", "invalid").put("name", outbound == null ? line : outbound.getString("tag")).put("detail", problem));
                    continue;
                }
                String tag = outbound.getString("tag");
                for (int n = 2; tags.contains(tag); n++) {
                    tag = outbound.getString("tag") + " " + n;
                }
                tags.add(tag);
                nodes.put(new JSONObject().put("tag", tag).put("link", line));
            }
        }
        return new JSONObject().put("nodes", nodes).put("fields", fields).put("skipped", skipped);
    }

    /**
     * {due, lastDay}: a plan {enabled, mode, hours, hour, days} in mode "daily" is due from its hour on a day at
     * least days after lastDay; any other mode is due hours after the last run (lastAt, else updatedAt).
     */
    static JSONObject due(JSONObject in) throws JSONException {
        JSONObject plan = in.optJSONObject("plan");
        String lastDay = in.optString("lastDay");
        boolean enabled = plan != null && (in.has("enabled") ? in.getBoolean("enabled") : plan.optBoolean("enabled"));
        boolean due = false;
        if (enabled && plan.optString("mode").equals("daily")) {
            due = in.getInt("localHour") >= plan.optInt("hour") && daysBetween(lastDay, in.getString("today")) >= Math.max(1, plan.optInt("days"));
        } else if (enabled && plan.optInt("hours") > 0) {
            Object last = in.isNull("lastAt") ? in.opt("updatedAt") : in.opt("lastAt");
            due = !(last instanceof Number) || in.getLong("now") - ((Number) last).longValue() >= plan.getInt("hours") * HOUR_MS;
        }
        return new JSONObject().put("due", due).put("lastDay", lastDay);
    }

    /** {lastAt, lastDay}: a run that went well is the last one (now, today); after a failure lastAt stays as it was. */
    static JSONObject settle(JSONObject in) throws JSONException {
        JSONObject reply = new JSONObject();
        if (in.getBoolean("ok")) {
            return reply.put("lastAt", in.getLong("now")).put("lastDay", in.getString("today"));
        }
        if (!in.isNull("lastAt")) {
            reply.put("lastAt", in.getLong("lastAt"));
        }
        return reply;
    }

    static long daysBetween(String from, String to) {
        try {
            return ChronoUnit.DAYS.between(LocalDate.parse(from), LocalDate.parse(to));
        } catch (RuntimeException e) {
            return Long.MAX_VALUE;
        }
    }
}
