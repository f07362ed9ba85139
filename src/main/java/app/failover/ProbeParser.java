/*
 * Reduces a proxy JSON object to the probe parameters that rules check: time and delay from
 * probe.history, and tag, url and expected from probe itself. The result is a new object whose
 * keys always appear in the order time, delay, tag, url, expected, because it is built from a
 * LinkedHashMap. When a time string parses, it is rewritten as a UTC Instant string.
 */
package app.failover;

import java.time.Instant;
import java.time.OffsetDateTime;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/// 只抽规则要验证探针参数(time/delay/tag/url/expected)。
/// 传入探针不是 JSON 对象,或缺 probe.history,返回 null。
public final class ProbeParser {

    public static kotlinx.serialization.json.JsonObject parseProbe(kotlinx.serialization.json.JsonObject proxy) {
        Object probeElement = proxy.get("probe");
        kotlinx.serialization.json.JsonObject probe = probeElement instanceof kotlinx.serialization.json.JsonObject ? (kotlinx.serialization.json.JsonObject) probeElement : null;
        if (probe == null) {
            return null;
        }

        Object historyElement = probe.get("history");
        kotlinx.serialization.json.JsonObject history = historyElement instanceof kotlinx.serialization.json.JsonObject ? (kotlinx.serialization.json.JsonObject) historyElement : null;
        if (history == null) {
            return null;
        }

        // Insertion order is kept so the output keys come out in a fixed order.
        Map map = new LinkedHashMap<>();
        Object timeElement = history.get("time");
        kotlinx.serialization.json.JsonPrimitive timePrimitive = timeElement instanceof kotlinx.serialization.json.JsonPrimitive ? (kotlinx.serialization.json.JsonPrimitive) timeElement : null;
        // A time that is missing or is not a primitive becomes the empty string, so later steps
        // always have a non-null string.
        String timeStr = timePrimitive != null ? F3.n_2.e(timePrimitive) : null;
        if (timeStr == null) {
            timeStr = "";
        }
        kotlinx.serialization.json.Json json = app.core.JsonFormats.json;

        // 能解析的时间统一转成 Instant 文本,否则保留原文。
        Long epochMillis = null;
        if (!o3.n_2.x0(timeStr)) {
            // OffsetDateTime is tried first, so a value with an offset such as +08:00 is shifted
            // to UTC and printed with a trailing Z by Instant.toString below.
            Object parsed;
            try {
                parsed = OffsetDateTime.parse(timeStr).toInstant().toEpochMilli();
            } catch (Throwable e) {
                parsed = kotlin.ResultKt.createFailure(e);
            }
            // Whatever the catch block produced is a kotlin.Result.Failure, so a failed parse leaves epochMillis
            // null and moves on to the next format.
            epochMillis = (Long) (parsed instanceof kotlin.Result.Failure ? null : parsed);
            if (epochMillis == null) {
                // Second attempt, for text already in Instant form, which OffsetDateTime did not
                // accept.
                try {
                    parsed = Instant.parse(timeStr).toEpochMilli();
                } catch (Throwable e) {
                    parsed = kotlin.ResultKt.createFailure(e);
                }
                epochMillis = (Long) (parsed instanceof kotlin.Result.Failure ? null : parsed);
            }
        }

        // When both parses fail, the original text is kept unchanged rather than dropped.
        if (epochMillis != null) {
            String normalized = Instant.ofEpochMilli(epochMillis.longValue()).toString();
            if (normalized != null) {
                timeStr = normalized;
            }
        }

        map.put("time", F3.n_2.b(timeStr));
        kotlinx.serialization.json.JsonElement delay = (kotlinx.serialization.json.JsonElement) history.get("delay");
        // A missing delay defaults to the value built from 0, so the delay key is always present.
        if (delay == null) {
            delay = F3.n_2.a(0);
        }
        map.put("delay", delay);

        // These three keys come from probe, not from history; any that are absent are stored as
        // kotlinx.serialization.json.JsonNull.INSTANCE, so all five keys always exist.
        for (String key : (List<String>) R2.n_2.Q(new String[]{"tag", "url", "expected"})) {
            kotlinx.serialization.json.JsonElement probeValue = (kotlinx.serialization.json.JsonElement) probe.get(key);
            if (probeValue == null) {
                probeValue = kotlinx.serialization.json.JsonNull.INSTANCE;
            }
            map.put(key, probeValue);
        }

        return new kotlinx.serialization.json.JsonObject(map);
    }
}
