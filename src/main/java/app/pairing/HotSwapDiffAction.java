/*
 * Builds the config string handed to the controller while a connection may already be running.
 * invokeSuspend reads the controller's connection status and the owner's native engine, the
 * differ. It parses both configs with the shared JSON codec, asks the engine's swapPlan whether the
 * profiles can be swapped in place, and assembles the diff object field by field. Every early exit
 * and every thrown error, including parse errors and a missing digest provider, falls back to
 * returning the input string.
 */
package app.pairing;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import collections.IterableOps;
import collections.MapOps;

import app.tunnel.state.TunnelState;
import app.pairing.BoxState.Running;

import kotlin.coroutines.Continuation;

import kotlin.Result.Failure;
import kotlin.Pair;
import core.Results;

import coroutine.SuspendBlock;

import kotlinx.coroutines.CoroutineScope;

import app.core.JsonFormats;

import kotlinx.coroutines.flow.StateFlow;

import functions.ComposableAction;

import app.plan.JsPlanBridge;
import app.plan.NativeEngine;
import app.plan.SwapPlan;

import kotlinx.serialization.json.Json;
import json.JsonElements;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonPrimitive;

import runtime.Lang;

import app.tunnel.TunnelController;

import strings.StringBytes;

/** While the tunnel is running, turns the new config into a hot-swap config: if the running config and
 *  the new one are both in "full" mode with the same profile and apps and the differ allows it, the new
 *  config gets a "hotSwap" section with the SHA-256 of the running config and the changed endpoints,
 *  outbounds and removals. Otherwise, or on any error, the new config is returned unchanged. */
public final class HotSwapDiffAction extends SuspendBlock implements ComposableAction {
    public final SyncManager owner;
    public final String key;

    public HotSwapDiffAction(SyncManager owner, String key, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.key = key;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope appScope = (CoroutineScope) scope;
        // Unlike the blocks that discard their result and return Unit, this returns the computed
        // config string directly.
        return ((HotSwapDiffAction) create((Continuation) continuation, appScope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object scope) {
        return new HotSwapDiffAction(owner, key, continuation);
    }

    @Override
    public final Object invokeSuspend(Object data) {
        Results.throwOnFailure(data);
        SyncManager owner = this.owner;
        TunnelController stackProvider = owner.context.tunnel;
        // Only a Running status enables diffing; any other status returns the input unchanged.
        boolean running = ((TunnelState) ((StateFlow) stackProvider.getState()).getValue()).status instanceof Running;
        String key = this.key;
        // fallback is the untouched input string, and every path that does not finish a diff
        // returns it.
        Object fallback = key;
        if (running) {
            // Without the owner's native engine there is no differ, which turns hot swapping off.
            NativeEngine engine = (NativeEngine) owner.nativeEngine.getValue();
            JsPlanBridge differ = engine != null ? new JsPlanBridge(engine) : null;
            if (differ != null) {
                // Without a current config there is nothing to diff against, so the input is
                // returned as is.
                String currentConfig = stackProvider.snapshot();
                if (currentConfig != null) {
                    Object built;
                    try {
                        // Parse the running config and the new config for the diff
                        Json codec = JsonFormats.json;
                        // If parsing or the conversion to an object throws, the catch below turns
                        // the error into the fallback.
                        JsonObject current = JsonElements.asObject(codec.parseToJsonElement(currentConfig));
                        JsonObject next = JsonElements.asObject(codec.parseToJsonElement(key));

                        // Both must be in full mode with the same profile and apps
                        if (!Lang.areEqual(SyncManager.stringField(current, "mode"), "full")
                                || !Lang.areEqual(SyncManager.stringField(next, "mode"), "full")
                                || !Lang.areEqual(SyncManager.stringField(current, "profileId"), SyncManager.stringField(next, "profileId"))
                                || !Lang.areEqual(current.get("apps"), next.get("apps"))) {
                            // apps is compared as whole JSON elements, so any difference in that
                            // element blocks a hot swap.
                            return fallback;
                        }

                        // Only the profile sections are diffed; the checks above have already made
                        // mode, profileId and apps match.
                        SwapPlan diff = differ.swapPlan(SyncManager.profileOf(current), SyncManager.profileOf(next));
                        if (!diff.ok) {
                            return fallback;
                        }

                        // LinkedHashMap keeps insertion order, so the hotSwap object iterates as
                        // base, endpoints, outbounds, remove.
                        Map diffMap = new LinkedHashMap<>();

                        // SHA-256 of the running config as lowercase hex
                        byte[] currentProfileBytes = StringBytes.utf8(currentConfig);
                        // Hashing the exact UTF-8 bytes of the running config string means any
                        // textual difference, even whitespace, changes base.
                        byte[] digest = MessageDigest.getInstance("SHA-256").digest(currentProfileBytes);
                        Lang.checkValue(digest, "digest(...)");
                        // The prefix, separator and suffix are all empty, so 32 digest bytes
                        // become 64 lowercase hex characters. For example, byte 0x0a becomes 0a
                        // and byte -1 becomes ff.
                        StringBuilder sb = new StringBuilder();
                        sb.append((CharSequence) "");
                        int sum = digest.length;
                        int count = 0;
                        for (int i = 0; i < sum; i++) {
                            byte b = digest[i];
                            if (++count > 1) sb.append((CharSequence) "");
                            sb.append((CharSequence) String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(b)}, 1)));
                        }
                        sb.append((CharSequence) "");
                        JsonPrimitive element = JsonElements.primitive(sb.toString());
                        Lang.checkParameter(element, "element");
                        JsonElement baseKv = (JsonElement) diffMap.put("base", element);

                        // Build endpoints array
                        ArrayList epList = diff.endpoints;
                        // Each diff list is copied into a JsonArray of string primitives, with the
                        // starting capacity taken from IterableOps.sizeOrDefault and a default of
                        // 10.
                        ArrayList epJsonList = new ArrayList<>(IterableOps.sizeOrDefault(epList, 10));
                        Iterator epIter = epList.iterator();
                        while (epIter.hasNext()) {
                            String ep = (String) epIter.next();
                            epJsonList.add(JsonElements.primitive(ep));
                        }
                        JsonElement epArray = (JsonElement) diffMap.put("endpoints", new JsonArray(epJsonList));

                        // Build outbounds array
                        ArrayList outList = diff.outbounds;
                        ArrayList outJsonList = new ArrayList<>(IterableOps.sizeOrDefault(outList, 10));
                        Iterator outIter = outList.iterator();
                        while (outIter.hasNext()) {
                            String out = (String) outIter.next();
                            outJsonList.add(JsonElements.primitive(out));
                        }
                        JsonElement outArray = (JsonElement) diffMap.put("outbounds", new JsonArray(outJsonList));

                        // Build remove array
                        ArrayList rmList = diff.remove;
                        ArrayList rmJsonList = new ArrayList<>(IterableOps.sizeOrDefault(rmList, 10));
                        Iterator rmIter = rmList.iterator();
                        while (rmIter.hasNext()) {
                            String rm = (String) rmIter.next();
                            rmJsonList.add(JsonElements.primitive(rm));
                        }
                        JsonElement rmArray = (JsonElement) diffMap.put("remove", new JsonArray(rmJsonList));

                        JsonObject diffObj = new JsonObject(diffMap);
                        // The result is the new config's top-level map with the hotSwap entry
                        // added, serialized back to a string.
                        Map merged = MapOps.plus(next, new Pair("hotSwap", diffObj));
                        built = new JsonObject(merged).toString();
                    } catch (Throwable e) {
                        // Catching Throwable means any failure, including a missing SHA-256
                        // algorithm, becomes a Failure value instead of propagating to the caller.
                        built = Results.failure(e);
                    }
                    // A Failure falls back to the unchanged input; otherwise the serialized
                    // hot-swap config is returned.
                    return (String) (!(built instanceof Failure) ? built : fallback);
                }
            }
        }
        return fallback;
    }
}
