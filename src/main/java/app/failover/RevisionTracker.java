package app.failover;

import app.settings.components.AppUtilsKt;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import text.Strings;

import workers.MapBuilder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class RevisionTracker {

    public final Function0 clock;
    public String instance = "";
    public long lastRevision;
    public long generation;
    public long changeCount;
    public long minTimestamp;

    public RevisionTracker(Function0 clock) {
        this.clock = clock;
    }

    public static String getString(JsonObject jsonObject, String str) {
        JsonPrimitive jsonPrimitive;
        Object obj = jsonObject.get(str);
        if (obj instanceof JsonPrimitive) {
            jsonPrimitive = (JsonPrimitive) obj;
        } else {
            jsonPrimitive = null;
        }
        if (jsonPrimitive != null) {
            str = JsonElementKt.getContentOrNull(jsonPrimitive);
        } else {
            str = null;
        }
        if (str == null) {
            return "";
        }
        return str;
    }

    // Returns the results keyed by tag when the report matches the schema, the instance, the revision
    // and exactly the given conditions; otherwise null.
    public final LinkedHashMap applyResults(JsonObject jSONObject, JsonArray conditions, long generation) {
        Long revision;
        Long delay;
        Long at;
        Boolean ok;
        String reason;
        if (jSONObject != null && (revision = getLong(jSONObject, "schema")) != null && revision.longValue() == 1) {
            long minTimestamp = this.minTimestamp;
            if (generation >= minTimestamp) {
                String instance = getString(jSONObject, "instance");
                if (instance.length() <= 0) {
                    instance = null;
                }
                if (instance != null) {
                    Long revision2 = getLong(jSONObject, "revision");
                    if (revision2 == null) {
                        return null;
                    }
                    if (revision2.longValue() < 0) {
                        revision2 = null;
                    }
                    if (revision2 == null) {
                        return null;
                    }

                    long revision3 = revision2.longValue();

                    if ((generation == this.generation || instance.equals(this.instance)) &&
                         (!instance.equals(this.instance) || revision3 >= this.lastRevision)) {
                        final ArrayList<JsonObject> arrayList = new ArrayList();
                        Iterator<JsonElement> it = conditions.iterator();
                        while (it.hasNext()) {
                            JsonObject jsonObject = null;
                            Object next = it.next();
                            if (next instanceof JsonObject) {
                                jsonObject = (JsonObject) next;
                            }
                            if (jsonObject != null) {
                                arrayList.add(jsonObject);
                            }
                        }
                        int size2 = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                        if (size2 < 16) {
                            size2 = 16;
                        }

                        final LinkedHashMap linkedHashMap = new LinkedHashMap(size2);
                        for (Object obj2 : arrayList) {
                            linkedHashMap.put(entryKey((JsonObject) obj2), obj2);
                        }
                        Map map = MapsKt.toMutableMap(linkedHashMap);
                        Object obj4 = jSONObject.get("results");
                        JsonArray jsonArray = obj4 instanceof JsonArray ? (JsonArray) obj4 : null;
                        final long j2 = revision3;

                        if (jsonArray != null) {
                            LinkedHashMap linkedHashMap2 = new LinkedHashMap();
                            for (JsonElement element : jsonArray) {
                                JsonObject jsonObject2 = null;
                                if (element instanceof JsonObject) {
                                    jsonObject2 = (JsonObject) element;
                                }
                                if (jsonObject2 == null) {
                                    return null;
                                }
                                if (map.remove(entryKey(jsonObject2)) == null) {
                                    return null;
                                }
                                Object obj3 = jsonObject2.get("ok");
                                JsonPrimitive jsonPrimitive = null;
                                if (obj3 instanceof JsonPrimitive) {
                                    jsonPrimitive = (JsonPrimitive) obj3;
                                }
                                if (jsonPrimitive == null) {
                                    continue;
                                }
                                ok = JsonElementKt.getBooleanOrNull(jsonPrimitive);
                                if (ok == null) {
                                    continue;
                                }
                                boolean okValue3 = ok.booleanValue();
                                at = getLong(jsonObject2, "at");
                                if (at != null) {
                                    if (at.longValue() <= 0) {
                                        at = null;
                                    }
                                    if (at == null) {
                                        continue;
                                    }
                                    delay = getLong(jsonObject2, "delay");
                                    long delayValue = delay != null ? delay.longValue() : 0L;
                                    if (okValue3 && delayValue <= 0) {
                                        return null;
                                    }
                                    String key2 = getString(jsonObject2, "tag");
                                    MapBuilder mapBuilder = new MapBuilder(2);
                                    AppUtilsKt.putBooleanOrNull(mapBuilder, "ok", ok);
                                    mapBuilder.put(JsonElementKt.JsonPrimitive(at), "at");
                                    if (!okValue3) {
                                        delayValue = 0;
                                    }
                                    mapBuilder.put(JsonElementKt.JsonPrimitive((long) delayValue), "delay");
                                    AppUtilsKt.putBooleanOrNull(mapBuilder, "reused", Boolean.TRUE);
                                    if (!okValue3) {
                                        mapBuilder.put(JsonElementKt.JsonPrimitive("failed"), "reason");
                                    }
                                    if (!okValue3) {
                                        reason = getString(jsonObject2, "error");
                                        if (reason.length() <= 0) {
                                            reason = null;
                                        }
                                        if (reason != null) {
                                            mapBuilder.put(JsonElementKt.JsonPrimitive(Strings.take(200, reason)), "error");
                                        }
                                    }
                                    linkedHashMap2.put(key2, mapBuilder.build());
                                }
                            }

                            if (!map.isEmpty()) {
                                return null;
                            } else if (instance.equals(this.instance)) {
                                if (this.lastRevision != j2) {
                                    this.lastRevision = j2;
                                    return linkedHashMap2;
                                }
                                return linkedHashMap2;
                            } else {
                                if (this.instance.length() > 0) {
                                    this.changeCount++;
                                }
                                generation = this.generation + 1;
                                this.generation = generation;
                                this.instance = instance;
                                this.lastRevision = j2;
                                return linkedHashMap2;
                            }
                        }
                        return null;
                    }
                }
            }
            return null;
        }
        return null;
    }

    // Identifies a condition by its tag, url and expected value.
    public static String entryKey(JsonObject jsonObject) {
        return getString(jsonObject, "tag") + '\u0000' + getString(jsonObject, "url") + '\u0000' + getString(jsonObject, "expected");
    }

    public static Long getLong(JsonObject jsonObject, String str) {
        JsonPrimitive jsonPrimitive;
        Object obj = jsonObject.get(str);
        Long value = null;
        if (obj instanceof JsonPrimitive) {
            jsonPrimitive = (JsonPrimitive) obj;
        } else {
            jsonPrimitive = null;
        }
        if (jsonPrimitive != null) {
            value = JsonElementKt.getLongOrNull(jsonPrimitive);
        }
        return value;
    }

    public final long getGeneration() {
        return generation;
    }
}
