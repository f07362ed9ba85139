/*
 * Bridges Java callers to a NativeEngine by name: each public operation packs its arguments into a
 * keyed map, sends it as text through callEngine, and reads the reply's fields back with a
 * fallback for anything missing or of the wrong kind. The engine is the only state every call
 * uses, and no call depends on an earlier one. The failover methods take the current state and
 * return the engine's whole reply unchanged, leaving its fields for the caller to read. Reply
 * fields that decide control flow, such as "action", "config" and "ok", are checked in the methods
 * below.
 */
package app.plan;

import A2.L_2;

import kotlinx.serialization.json.JsonPrimitive;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class JsPlanBridge {
    /**
     * Every engine request goes through this one instance, by method name and serialized text, in
     * callEngine.
     */
    public final NativeEngine js;
    public final kotlin.Lazy lazyOne;
    public final kotlin.Lazy lazyTwo;

    public JsPlanBridge(NativeEngine js) {
        Intrinsics.checkNotNullParameter(js, "js");
        this.js = js;
        // Each lazy value wraps a SettingsLoader that holds this bridge and a different index, 0
        // or 1.
        this.lazyOne = kotlin.LazyKt.lazy(new SettingsLoader(this, 0));
        this.lazyTwo = kotlin.LazyKt.lazy(new SettingsLoader(this, 1));
    }

    /**
     * Reads key as an kotlinx.serialization.json.JsonArray and keeps, in their original order, only the elements that are JsonPrimitive
     * and for which F3.n_2.e gives a non-null string. A missing value or a value of another kind
     * is replaced by R2.v_2.e. Any other element, such as a nested kotlinx.serialization.json.JsonObject, is skipped without
     * error, so the result can be shorter than the source array.
     */
    public static final ArrayList getStringList(kotlinx.serialization.json.JsonObject obj, String key) {
        Object value = obj.get(key);
        Iterable array = null;
        if (value instanceof kotlinx.serialization.json.JsonArray) {
            array = (kotlinx.serialization.json.JsonArray) value;
        }
        if (array == null) {
            array = R2.v_2.e;
        }
        ArrayList arrayList = new ArrayList();
        for (kotlinx.serialization.json.JsonElement jsonElement : (Iterable<kotlinx.serialization.json.JsonElement>) array) {
            JsonPrimitive jsonPrimitive = null;
            if (jsonElement instanceof JsonPrimitive) {
                jsonPrimitive = (JsonPrimitive) jsonElement;
            }
            String asString = jsonPrimitive != null ? F3.n_2.e(jsonPrimitive) : null;
            if (asString != null) {
                arrayList.add(asString);
            }
        }
        return arrayList;
    }

    /**
     * Never returns null: a missing key, a value that is not JsonPrimitive, or a null from F3.n_2.e all give
     * "", so callers cannot tell an absent field from an empty one.
     */
    public static String getString(kotlinx.serialization.json.JsonObject obj, String key) {
        JsonPrimitive jsonPrimitive;
        Object value = obj.get(key);
        if (value instanceof JsonPrimitive) {
            jsonPrimitive = (JsonPrimitive) value;
        } else {
            jsonPrimitive = null;
        }
        String str = "";
        if (jsonPrimitive != null) {
            String asString = F3.n_2.e(jsonPrimitive);
            if (asString != null) {
                str = asString;
            }
        }
        return str;
    }

    // Runs the named engine function on the JSON input; a result that is not an object becomes an empty object.
    public final kotlinx.serialization.json.JsonObject callEngine(kotlinx.serialization.json.JsonObject input, String method) {
        // The input crosses to the engine as its toString text, and the reply text is parsed with
        // L_2.c.e. Failures from invokeMethod or the parse are not caught here and reach the
        // caller.
        kotlinx.serialization.json.JsonElement parsed = L_2.c.e(this.js.invokeMethod(method, input.toString()));
        kotlinx.serialization.json.JsonObject obj = null;
        if (parsed instanceof kotlinx.serialization.json.JsonObject) {
            obj = (kotlinx.serialization.json.JsonObject) parsed;
        }
        // Because of this fallback, every caller gets a non-null reply and can look up fields on
        // it without a null check.
        if (obj == null) {
            obj = new kotlinx.serialization.json.JsonObject(R2.w_2.e);
        }
        return obj;
    }

    /**
     * Turns an engine reply into one of three outcomes based on "action". "accept" with a usable
     * "part" gives AcceptState, and "accept" without one gives StopState with an empty error.
     * "next" gives NextState. Any other value, including a missing action (read as ""), gives
     * StopState carrying "error". For example, {"action":"next"} with no uaIndex or userAgent
     * becomes NextState(0, "", state).
     */
    public static StepResult parseDecision(kotlinx.serialization.json.JsonObject obj) {
        JsonPrimitive jsonPrimitive;
        kotlinx.serialization.json.JsonElement state = (kotlinx.serialization.json.JsonElement) obj.get("state");
        // A missing "state" and an kotlinx.serialization.json.JsonNull.INSTANCE "state" both become null, so every branch
        // passes on a single absent form.
        if (state == null || state.equals(kotlinx.serialization.json.JsonNull.INSTANCE)) {
            state = null;
        }
        String string = getString(obj, "action");
        if (string.equals("accept")) {
            kotlinx.serialization.json.JsonElement part = (kotlinx.serialization.json.JsonElement) obj.get("part");
            if (part == null || part.equals(kotlinx.serialization.json.JsonNull.INSTANCE)) {
                return new StopState(state, "");
            }
            return new AcceptState(part, state);
        } else if (string.equals("next")) {
            Object uaIndexValue = obj.get("uaIndex");
            if (uaIndexValue instanceof JsonPrimitive) {
                jsonPrimitive = (JsonPrimitive) uaIndexValue;
            } else {
                jsonPrimitive = null;
            }
            // uaIndex falls back to 0 when it is missing, is not JsonPrimitive, or F3.n_2.g gives null for
            // it.
            Integer asInt = jsonPrimitive != null ? F3.n_2.g(jsonPrimitive) : null;
            return new NextState(asInt != null ? asInt.intValue() : 0, getString(obj, "userAgent"), state);
        } else {
            // Whatever path the steps below take, error ends up as the "error" string, or "" when
            // that field is absent.
            String string2 = getString(obj, "error");
            String error = null;
            if (string2.length() > 0) {
                error = string2;
            }
            if (error == null) {
                error = "";
            }
            return new StopState(state, error);
        }
    }

    /**
     * Sends source and nodes to the engine's "build" function. The reply must hold "config" as an
     * kotlinx.serialization.json.JsonObject, otherwise X3.o_2 is thrown. Every other field falls back to a default, so a reply
     * that holds only config still yields a BuiltConfig.
     */
    public final BuiltConfig build(kotlinx.serialization.json.JsonObject source, kotlinx.serialization.json.JsonArray nodes) {
        try {
            kotlinx.serialization.json.JsonArray flags;
            Iterable ruleSetsArray;
            kotlinx.serialization.json.JsonObject ruleFiles;
            kotlinx.serialization.json.JsonObject view;
            kotlinx.serialization.json.JsonArray failover;
            Intrinsics.checkNotNullParameter(source, "source");
            Intrinsics.checkNotNullParameter(nodes, "nodes");
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            linkedHashMap.put("source", source);
            linkedHashMap.put("nodes", nodes);
            kotlinx.serialization.json.JsonObject callEngine = callEngine(new kotlinx.serialization.json.JsonObject(linkedHashMap), "build");
            Object configValue = callEngine.get("config");
            kotlinx.serialization.json.JsonObject config = null;
            if (configValue instanceof kotlinx.serialization.json.JsonObject) {
                config = (kotlinx.serialization.json.JsonObject) configValue;
            }
            if (config != null) {
                Object flagsValue = callEngine.get("flags");
                if (flagsValue instanceof kotlinx.serialization.json.JsonArray) {
                    flags = (kotlinx.serialization.json.JsonArray) flagsValue;
                } else {
                    flags = null;
                }
                if (flags == null) {
                    flags = new kotlinx.serialization.json.JsonArray(R2.v_2.e);
                }
                Object ruleSetsValue = callEngine.get("ruleSets");
                if (ruleSetsValue instanceof kotlinx.serialization.json.JsonArray) {
                    ruleSetsArray = (kotlinx.serialization.json.JsonArray) ruleSetsValue;
                } else {
                    ruleSetsArray = null;
                }
                if (ruleSetsArray == null) {
                    ruleSetsArray = R2.v_2.e;
                }
                ArrayList arrayList = new ArrayList();
                // Filters rule set names the same way getStringList does: only JsonPrimitive elements with a
                // non-null string are kept, in order.
                for (kotlinx.serialization.json.JsonElement jsonElement : (Iterable<kotlinx.serialization.json.JsonElement>) ruleSetsArray) {
                    JsonPrimitive jsonPrimitive = null;
                    if (jsonElement instanceof JsonPrimitive) {
                        jsonPrimitive = (JsonPrimitive) jsonElement;
                    }
                    String asString = jsonPrimitive != null ? F3.n_2.e(jsonPrimitive) : null;
                    if (asString != null) {
                        arrayList.add(asString);
                    }
                }
                Object ruleFilesValue = callEngine.get("ruleFiles");
                if (ruleFilesValue instanceof kotlinx.serialization.json.JsonObject) {
                    ruleFiles = (kotlinx.serialization.json.JsonObject) ruleFilesValue;
                } else {
                    ruleFiles = null;
                }
                if (ruleFiles == null) {
                    ruleFiles = new kotlinx.serialization.json.JsonObject(R2.w_2.e);
                }
                // directTag is "" when the reply lacks it.
                String string = getString(callEngine, "directTag");
                Object viewValue = callEngine.get("view");
                if (viewValue instanceof kotlinx.serialization.json.JsonObject) {
                    view = (kotlinx.serialization.json.JsonObject) viewValue;
                } else {
                    view = null;
                }
                if (view == null) {
                    view = new kotlinx.serialization.json.JsonObject(R2.w_2.e);
                }
                Object failoverValue = callEngine.get("failover");
                if (failoverValue instanceof kotlinx.serialization.json.JsonArray) {
                    failover = (kotlinx.serialization.json.JsonArray) failoverValue;
                } else {
                    failover = null;
                }
                if (failover == null) {
                    failover = new kotlinx.serialization.json.JsonArray(R2.v_2.e);
                }
                // Arguments are positional and must stay in BuiltConfig's constructor order:
                // config, flags, rule set names, ruleFiles, directTag, view, failover.
                return new BuiltConfig(config, flags, arrayList, ruleFiles, string, view, failover);
            }
            throw new X3.o_2("build: no config");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Asks the engine's "verify" function to check a built config against its source. The result
     * is positive only when "ok" is JsonPrimitive and F3.n_2.d of it matches Boolean.TRUE under Intrinsics.areEqual. A
     * missing or differently typed "ok" gives false, and "reason" defaults to "".
     */
    public final VerifiedState verify(kotlinx.serialization.json.JsonObject source, kotlinx.serialization.json.JsonObject config, kotlinx.serialization.json.JsonArray flags, kotlinx.serialization.json.JsonObject ruleFiles) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(ruleFiles, "ruleFiles");
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put("source", source);
        linkedHashMap.put("config", config);
        linkedHashMap.put("flags", flags);
        linkedHashMap.put("ruleFiles", ruleFiles);
        kotlinx.serialization.json.JsonObject callEngine = callEngine(new kotlinx.serialization.json.JsonObject(linkedHashMap), "verify");
        Object okValue = callEngine.get("ok");
        JsonPrimitive jsonPrimitive = null;
        if (okValue instanceof JsonPrimitive) {
            jsonPrimitive = (JsonPrimitive) okValue;
        }
        return new VerifiedState(jsonPrimitive != null ? Intrinsics.areEqual(F3.n_2.d(jsonPrimitive), Boolean.TRUE) : false, getString(callEngine, "reason"));
    }

    /**
     * Sends the subscription, the parts wrapped in an kotlinx.serialization.json.JsonArray, and now to the engine's "finish"
     * function, then returns its nodes and fields. The "skipped" array then goes through three
     * passes: keep kotlinx.serialization.json.JsonObject entries, keep those whose "reason" equals "invalid", and map each to an
     * InvalidNode. For example, skipped [{"reason":"invalid","name":"a"},
     * {"reason":"other","name":"b"}, 7] yields only InvalidNode("a", ""). Entries with any other
     * reason never reach the result.
     */
    public final FinishedResult finish(kotlinx.serialization.json.JsonObject subscription, List parts, long now) {
        Iterable skipped;
        JsonPrimitive reasonPrimitive;
        JsonPrimitive namePrimitive;
        JsonPrimitive detailPrimitive;
        kotlinx.serialization.json.JsonObject fields;
        Intrinsics.checkNotNullParameter(subscription, "subscription");
        Intrinsics.checkNotNullParameter(parts, "parts");
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put("subscription", subscription);
        linkedHashMap.put("parts", new kotlinx.serialization.json.JsonArray(parts));
        linkedHashMap.put("now", F3.n_2.a(Long.valueOf(now)));
        kotlinx.serialization.json.JsonObject callEngine = callEngine(new kotlinx.serialization.json.JsonObject(linkedHashMap), "finish");
        Object skippedValue = callEngine.get("skipped");
        kotlinx.serialization.json.JsonArray nodes = null;
        if (skippedValue instanceof kotlinx.serialization.json.JsonArray) {
            skipped = (kotlinx.serialization.json.JsonArray) skippedValue;
        } else {
            skipped = null;
        }
        if (skipped == null) {
            skipped = R2.v_2.e;
        }
        ArrayList arrayList = new ArrayList();
        for (kotlinx.serialization.json.JsonElement jsonElement : (Iterable<kotlinx.serialization.json.JsonElement>) skipped) {
            kotlinx.serialization.json.JsonObject entry = null;
            if (jsonElement instanceof kotlinx.serialization.json.JsonObject) {
                entry = (kotlinx.serialization.json.JsonObject) jsonElement;
            }
            if (entry != null) {
                arrayList.add(entry);
            }
        }
        ArrayList arrayList2 = new ArrayList();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            kotlinx.serialization.json.JsonObject entry = (kotlinx.serialization.json.JsonObject) it.next();
            Object reasonValue = entry.get("reason");
            if (reasonValue instanceof JsonPrimitive) {
                reasonPrimitive = (JsonPrimitive) reasonValue;
            } else {
                reasonPrimitive = null;
            }
            String reason = reasonPrimitive != null ? F3.n_2.e(reasonPrimitive) : null;
            if (Intrinsics.areEqual(reason, "invalid")) {
                arrayList2.add(entry);
            }
        }
        ArrayList arrayList3 = new ArrayList(R2.o_2.V(arrayList2, 10));
        Iterator it2 = arrayList2.iterator();
        while (it2.hasNext()) {
            kotlinx.serialization.json.JsonObject entry = (kotlinx.serialization.json.JsonObject) it2.next();
            Object nameValue = entry.get("name");
            String detail = null;
            if (nameValue instanceof JsonPrimitive) {
                namePrimitive = (JsonPrimitive) nameValue;
            } else {
                namePrimitive = null;
            }
            String name = namePrimitive != null ? F3.n_2.e(namePrimitive) : null;
            Object detailValue = entry.get("detail");
            if (detailValue instanceof JsonPrimitive) {
                detailPrimitive = (JsonPrimitive) detailValue;
            } else {
                detailPrimitive = null;
            }
            if (detailPrimitive != null) {
                detail = F3.n_2.e(detailPrimitive);
            }
            // A missing name or detail becomes "", so an InvalidNode never holds null strings.
            arrayList3.add(new InvalidNode(name != null ? name : "", detail != null ? detail : ""));
        }
        Object nodesValue = callEngine.get("nodes");
        if (nodesValue instanceof kotlinx.serialization.json.JsonArray) {
            nodes = (kotlinx.serialization.json.JsonArray) nodesValue;
        }
        // nodes and fields fall back separately, so a reply missing one still returns the other.
        if (nodes == null) {
            nodes = new kotlinx.serialization.json.JsonArray(R2.v_2.e);
        }
        Object fieldsValue = callEngine.get("fields");
        if (fieldsValue instanceof kotlinx.serialization.json.JsonObject) {
            fields = (kotlinx.serialization.json.JsonObject) fieldsValue;
        } else {
            fields = null;
        }
        if (fields == null) {
            fields = new kotlinx.serialization.json.JsonObject(R2.w_2.e);
        }
        return new FinishedResult(nodes, fields, arrayList3);
    }

    /**
     * Sends tags to the engine's "setGeoTags" function after passing list through R2.m_2.v0 and
     * wrapping each element with F3.n_2.b.
     */
    public final void setGeoTags(ArrayList list) {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        Iterable tags = R2.m_2.v0(list);
        ArrayList arrayList = new ArrayList(R2.o_2.V(tags, 10));
        // The loop casts each element to String, so any other element type in list throws
        // ClassCastException before the engine is called.
        for (String tag : (Iterable<String>) tags) {
            arrayList.add(F3.n_2.b(tag));
        }
        linkedHashMap.put("tags", new kotlinx.serialization.json.JsonArray(arrayList));
        Object countValue = callEngine(new kotlinx.serialization.json.JsonObject(linkedHashMap), "setGeoTags").get("count");
        JsonPrimitive jsonPrimitive = null;
        if (countValue instanceof JsonPrimitive) {
            jsonPrimitive = (JsonPrimitive) countValue;
        }
        if (jsonPrimitive != null) {
            F3.n_2.g(jsonPrimitive);
        }
    }

    /**
     * Packs the current state, proxies and now for the engine's "failoverPlan" function and
     * returns the parsed reply object as is.
     */
    public final kotlinx.serialization.json.JsonObject planFailover(long now, kotlinx.serialization.json.JsonObject state, kotlinx.serialization.json.JsonObject proxies) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(proxies, "proxies");
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put("state", state);
        linkedHashMap.put("proxies", proxies);
        linkedHashMap.put("now", F3.n_2.a(Long.valueOf(now)));
        return callEngine(new kotlinx.serialization.json.JsonObject(linkedHashMap), "failoverPlan");
    }

    /**
     * Sends state, roundId and results to the engine's "failoverObserve" function and returns its
     * reply without reading any field.
     */
    public final kotlinx.serialization.json.JsonObject observeFailover(long roundId, kotlinx.serialization.json.JsonObject state, kotlinx.serialization.json.JsonObject results) {
        Intrinsics.checkNotNullParameter(state, "state");
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put("state", state);
        linkedHashMap.put("roundId", F3.n_2.a(Long.valueOf(roundId)));
        linkedHashMap.put("results", results);
        return callEngine(new kotlinx.serialization.json.JsonObject(linkedHashMap), "failoverObserve");
    }

    /**
     * Sends every input to the engine's "failoverDecide" function and returns the whole reply.
     * Unlike the LinkedHashMap calls elsewhere, each E1.h_2.c call here takes the value first and
     * the key name second, so copying a line from another method must swap the arguments.
     */
    public final kotlinx.serialization.json.JsonObject decideFailover(kotlinx.serialization.json.JsonObject state, kotlinx.serialization.json.JsonObject results, kotlinx.serialization.json.JsonObject observed, long startedAt, String parentNow, long now) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(parentNow, "parentNow");
        E1.h_2 mapBuilder = new E1.h_2(2);
        mapBuilder.c(state, "state");
        mapBuilder.c(results, "results");
        mapBuilder.c(observed, "observed");
        mapBuilder.c(F3.n_2.a(Long.valueOf(startedAt)), "startedAt");
        mapBuilder.c(F3.n_2.b(parentNow), "parentNow");
        mapBuilder.c(F3.n_2.a(Long.valueOf(now)), "now");
        return callEngine(mapBuilder.b(), "failoverDecide");
    }

    /**
     * Returns the engine's "nextDelayMs" read through F3.n_2.j. When the field is missing, is not
     * JsonPrimitive, or gives null, it falls back to 10000.
     */
    public final long nextFailoverDelay(kotlinx.serialization.json.JsonObject state, String skip) {
        JsonPrimitive jsonPrimitive;
        Intrinsics.checkNotNullParameter(state, "state");
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put("state", state);
        linkedHashMap.put("skip", F3.n_2.b(skip));
        Object value = callEngine(new kotlinx.serialization.json.JsonObject(linkedHashMap), "failoverDelay").get("nextDelayMs");
        Long delay = null;
        if (value instanceof JsonPrimitive) {
            jsonPrimitive = (JsonPrimitive) value;
        } else {
            jsonPrimitive = null;
        }
        if (jsonPrimitive != null) {
            delay = F3.n_2.j(jsonPrimitive);
        }
        if (delay != null) {
            return delay.longValue();
        }
        return 10000L;
    }

    /**
     * Reports how a failover round ended to the engine's "failoverFinish" function and returns its
     * reply.
     */
    public final kotlinx.serialization.json.JsonObject finishFailover(kotlinx.serialization.json.JsonObject state, kotlinx.serialization.json.JsonElement decision, String parentNow, long now, long startedAt, kotlinx.serialization.json.JsonElement outcome) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(decision, "decision");
        Intrinsics.checkNotNullParameter(parentNow, "parentNow");
        E1.h_2 mapBuilder = new E1.h_2(2);
        mapBuilder.c(state, "state");
        mapBuilder.c(decision, "decision");
        mapBuilder.c(F3.n_2.b(parentNow), "parentNow");
        mapBuilder.c(F3.n_2.a(Long.valueOf(now)), "now");
        mapBuilder.c(F3.n_2.a(Long.valueOf(startedAt)), "startedAt");
        // The "outcome" key is always sent: a null outcome is replaced by kotlinx.serialization.json.JsonNull.INSTANCE.
        if (outcome == null) {
            outcome = kotlinx.serialization.json.JsonNull.INSTANCE;
        }
        mapBuilder.c(outcome, "outcome");
        return callEngine(mapBuilder.b(), "failoverFinish");
    }

    /**
     * Asks the engine's "due" function whether a plan should run now. plan, updatedAt and lastAt
     * are always sent, as kotlinx.serialization.json.JsonNull.INSTANCE when null, but enabled is left out entirely when null,
     * so the engine sees two different forms of absence. due is true only for a JsonPrimitive value matching
     * Boolean.TRUE, and the returned lastDay defaults to "".
     */
    public final DueState checkDue(kotlinx.serialization.json.JsonElement plan, Boolean enabled, Long updatedAt, Long lastAt, String lastDay, long now, int localHour, String today) {
        kotlinx.serialization.json.JsonElement planElement;
        JsonPrimitive updatedAtValue;
        JsonPrimitive lastAtValue;
        Intrinsics.checkNotNullParameter(today, "today");
        E1.h_2 mapBuilder = new E1.h_2(2);
        if (plan != null) {
            planElement = plan;
        } else {
            planElement = kotlinx.serialization.json.JsonNull.INSTANCE;
        }
        mapBuilder.c(planElement, "plan");
        if (enabled != null) {
            // i3.a_2.c0 takes the key before the value, the reverse of the c calls around it.
            i3.a_2.c0(mapBuilder, "enabled", enabled);
        }
        if (updatedAt != null) {
            // updatedAtValue can only be null here when updatedAt was null, and in that case the
            // next step turns it into kotlinx.serialization.json.JsonNull.INSTANCE.
            updatedAtValue = F3.n_2.a(updatedAt);
        } else {
            updatedAtValue = null;
        }
        if (updatedAtValue == null) {
            updatedAtValue = kotlinx.serialization.json.JsonNull.INSTANCE;
        }
        mapBuilder.c(updatedAtValue, "updatedAt");
        if (lastAt != null) {
            lastAtValue = F3.n_2.a(lastAt);
        } else {
            lastAtValue = null;
        }
        if (lastAtValue == null) {
            lastAtValue = kotlinx.serialization.json.JsonNull.INSTANCE;
        }
        mapBuilder.c(lastAtValue, "lastAt");
        mapBuilder.c(F3.n_2.b(lastDay), "lastDay");
        mapBuilder.c(F3.n_2.a(Long.valueOf(now)), "now");
        mapBuilder.c(F3.n_2.a(Integer.valueOf(localHour)), "localHour");
        mapBuilder.c(F3.n_2.b(today), "today");
        kotlinx.serialization.json.JsonObject callEngine = callEngine(mapBuilder.b(), "due");
        Object dueValue = callEngine.get("due");
        JsonPrimitive jsonPrimitive = null;
        if (dueValue instanceof JsonPrimitive) {
            jsonPrimitive = (JsonPrimitive) dueValue;
        }
        return new DueState(jsonPrimitive != null ? Intrinsics.areEqual(F3.n_2.d(jsonPrimitive), Boolean.TRUE) : false, getString(callEngine, "lastDay"));
    }

    /**
     * Records the result of a run through the engine's "settle" function. The returned lastAt
     * stays null when the reply lacks a usable number, while lastDay falls back to "", so callers
     * must check lastAt for null.
     */
    public final SettledState settle(kotlinx.serialization.json.JsonElement plan, boolean ok, Long lastAt, long now, String today) {
        JsonPrimitive lastAtValue;
        Intrinsics.checkNotNullParameter(today, "today");
        E1.h_2 mapBuilder = new E1.h_2(2);
        if (plan == null) {
            plan = kotlinx.serialization.json.JsonNull.INSTANCE;
        }
        mapBuilder.c(plan, "plan");
        i3.a_2.c0(mapBuilder, "ok", Boolean.valueOf(ok));
        if (lastAt != null) {
            lastAtValue = F3.n_2.a(lastAt);
        } else {
            lastAtValue = null;
        }
        if (lastAtValue == null) {
            lastAtValue = kotlinx.serialization.json.JsonNull.INSTANCE;
        }
        mapBuilder.c(lastAtValue, "lastAt");
        mapBuilder.c(F3.n_2.a(Long.valueOf(now)), "now");
        mapBuilder.c(F3.n_2.b(today), "today");
        kotlinx.serialization.json.JsonObject callEngine = callEngine(mapBuilder.b(), "settle");
        Object settledLastAt = callEngine.get("lastAt");
        JsonPrimitive jsonPrimitive = null;
        if (settledLastAt instanceof JsonPrimitive) {
            jsonPrimitive = (JsonPrimitive) settledLastAt;
        }
        return new SettledState(jsonPrimitive != null ? F3.n_2.j(jsonPrimitive) : null, getString(callEngine, "lastDay"));
    }

    /**
     * Asks the engine's "swapPlan" function how to move from the running config to next. Each list
     * field is filtered by getStringList and is never null.
     */
    public final SwapPlan swapPlan(kotlinx.serialization.json.JsonObject running, kotlinx.serialization.json.JsonObject next) {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put("running", running);
        linkedHashMap.put("next", next);
        kotlinx.serialization.json.JsonObject callEngine = callEngine(new kotlinx.serialization.json.JsonObject(linkedHashMap), "swapPlan");
        Object okValue = callEngine.get("ok");
        JsonPrimitive jsonPrimitive = null;
        if (okValue instanceof JsonPrimitive) {
            jsonPrimitive = (JsonPrimitive) okValue;
        }
        // Arguments are positional and must match SwapPlan's constructor: ok, endpoints,
        // outbounds, remove, created, replaced, writeFiles, reason.
        return new SwapPlan(jsonPrimitive != null ? Intrinsics.areEqual(F3.n_2.d(jsonPrimitive), Boolean.TRUE) : false, getStringList(callEngine, "endpoints"), getStringList(callEngine, "outbounds"), getStringList(callEngine, "remove"), getStringList(callEngine, "created"), getStringList(callEngine, "replaced"), getStringList(callEngine, "writeFiles"), getString(callEngine, "reason"));
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic casts are erased, so this cast checks nothing and the original throwable is
        // thrown unchanged. The method never returns; its RuntimeException return type only lets
        // callers write throw sneakyThrow(...) so the compiler treats the branch as ending.
        throw (T) thrown;
    }
}
