/*
 * Lazily computes one of two values from a ClientBundle, chosen by an integer kind fixed at
 * construction. The parsing branches walk the outbounds JSON array in the bundle's config and turn
 * each usable object into an OutboundView. A missing or wrongly typed key either drops the entry
 * or takes a default. The indexing branches read bundle.nodes$delegate, which forces that lazy value,
 * and keep the first view seen for each tag. Nothing is cached between calls, so each invoke
 * rebuilds its result from the bundle.
 */
package app.shared.model;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.collections.builders.MapBuilder;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

// Kinds 0 and 2 parse the configured outbounds; kind 1 and the rest index the parsed selectors by tag.
public final class ProxyNodesLoader implements Function0 {
    /**
     * Any value other than 0, 1 or 2 is not rejected; it falls into the indexing branch.
     */
    public final int kind;
    /**
     * Only read: invoke looks up config and selectors but never writes to the bundle.
     */
    public final ClientBundle bundle;

    /**
     * Argument order is bundle first, then kind, the reverse of the field declarations.
     */
    public ProxyNodesLoader(ClientBundle bundle, int kind) {
        this.kind = kind;
        this.bundle = bundle;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    // A missing key, or an outbounds value that is an object or a primitive, is
                    // treated as an empty array. The result is then an empty list rather than an
                    // error.
                    Object outboundsValue = bundle.config.get("outbounds");
                    Iterable outboundsArray;
                    if (outboundsValue instanceof JsonArray) {
                        outboundsArray = (JsonArray) outboundsValue;
                    } else {
                        outboundsArray = null;
                    }
                    Iterable empty = EmptyList.INSTANCE;
                    Iterable outbounds = outboundsArray == null ? empty : outboundsArray;
                    ArrayList views = new ArrayList<>();
                    // Iteration follows array order, so the output list mirrors the order of the
                    // outbounds in the config.
                    for (JsonElement element : (Iterable<JsonElement>) outbounds) {
                        JsonObject object;
                        // Non-object entries, such as a bare string or number in the array, yield
                        // no view and are dropped below.
                        if (element instanceof JsonObject) {
                            object = (JsonObject) element;
                        } else {
                            object = null;
                        }
                        OutboundView view;
                        if (object != null) {
                            // The tag is the only required key. It must be a primitive with
                            // non-null content, so an absent tag, a JSON null or an object value
                            // discards the entry. A numeric tag such as 5 is kept as the string 5.
                            Object tagValue = object.get("tag");
                            JsonPrimitive tagPrimitive = tagValue instanceof JsonPrimitive ? (JsonPrimitive) tagValue : null;
                            if (tagPrimitive != null) {
                                String tag = JsonElementKt.getContentOrNull(tagPrimitive);
                                if (tag != null) {
                                    Object typeValue = object.get("type");
                                    JsonPrimitive typePrimitive = typeValue instanceof JsonPrimitive ? (JsonPrimitive) typeValue : null;
                                    String typeContent = typePrimitive != null ? JsonElementKt.getContentOrNull(typePrimitive) : null;
                                    // A missing type becomes the empty string rather than null.
                                    String type = typeContent == null ? "" : typeContent;
                                    Object membersValue = object.get("outbounds");
                                    // A members value that is not an array, such as a single
                                    // string, gives an empty member list rather than a one-item
                                    // list.
                                    Iterable membersArray = membersValue instanceof JsonArray ? (JsonArray) membersValue : null;
                                    if (membersArray == null) {
                                        membersArray = empty;
                                    }
                                    ArrayList members = new ArrayList<>();
                                    // Member tags keep array order and duplicates. Non-primitive
                                    // and null entries are skipped, so ["a", null, {}, "b"] yields
                                    // [a, b].
                                    for (JsonElement member : (Iterable<JsonElement>) membersArray) {
                                        JsonPrimitive memberPrimitive = member instanceof JsonPrimitive ? (JsonPrimitive) member : null;
                                        String memberTag = memberPrimitive != null ? JsonElementKt.getContentOrNull(memberPrimitive) : null;
                                        if (memberTag != null) {
                                            members.add(memberTag);
                                        }
                                    }
                                    Object defaultValue = object.get("default");
                                    JsonPrimitive defaultPrimitive = defaultValue instanceof JsonPrimitive ? (JsonPrimitive) defaultValue : null;
                                    // The default tag is kept as given, even when it is not among
                                    // the members.
                                    String defaultTag = defaultPrimitive != null ? JsonElementKt.getContentOrNull(defaultPrimitive) : null;
                                    Object statusValue = object.get("expected_status");
                                    JsonPrimitive statusPrimitive = statusValue instanceof JsonPrimitive ? (JsonPrimitive) statusValue : null;
                                    String statusContent = statusPrimitive != null ? JsonElementKt.getContentOrNull(statusPrimitive) : null;
                                    // Only expected_status falls back to the empty string. url and
                                    // interval below stay null when absent, and interval is kept
                                    // as raw text rather than parsed.
                                    String expectedStatus = statusContent == null ? "" : statusContent;
                                    Object urlValue = object.get("url");
                                    JsonPrimitive urlPrimitive = urlValue instanceof JsonPrimitive ? (JsonPrimitive) urlValue : null;
                                    String url = urlPrimitive != null ? JsonElementKt.getContentOrNull(urlPrimitive) : null;
                                    Object intervalValue = object.get("interval");
                                    JsonPrimitive intervalPrimitive = intervalValue instanceof JsonPrimitive ? (JsonPrimitive) intervalValue : null;
                                    String interval = intervalPrimitive != null ? JsonElementKt.getContentOrNull(intervalPrimitive) : null;
                                    Object toleranceValue = object.get("tolerance");
                                    JsonPrimitive tolerancePrimitive = toleranceValue instanceof JsonPrimitive ? (JsonPrimitive) toleranceValue : null;
                                    String toleranceContent;
                                    Integer tolerance;
                                    // Tolerance must parse as a whole Int. "50" or the JSON number
                                    // 50 gives 50, while "50ms", "1.5" or a value beyond Int range
                                    // gives null.
                                    if (tolerancePrimitive != null && (toleranceContent = JsonElementKt.getContentOrNull(tolerancePrimitive)) != null) {
                                        tolerance = StringsKt.toIntOrNull(toleranceContent);
                                    } else {
                                        tolerance = null;
                                    }
                                    Object detourValue = object.get("detour");
                                    JsonPrimitive detourPrimitive = detourValue instanceof JsonPrimitive ? (JsonPrimitive) detourValue : null;
                                    String detour;
                                    // An empty detour string is treated like a missing one, so
                                    // detour is either null or non-empty.
                                    if (detourPrimitive == null || (detour = JsonElementKt.getContentOrNull(detourPrimitive)) == null || detour.length() <= 0) {
                                        detour = null;
                                    }
                                    // url is passed before expectedStatus, the reverse of the
                                    // order in which they are read above.
                                    view = new OutboundView(tag, type, members, defaultTag, url, expectedStatus, interval, tolerance, detour);
                                } else {
                                    view = null;
                                }
                            } else {
                                view = null;
                            }
                        } else {
                            view = null;
                        }
                        // Dropped entries leave no gap: the list holds only built views, in config
                        // order.
                        if (view != null) {
                            views.add(view);
                        }
                    }
                    // A new ArrayList is built on each call, so callers never share an instance.
                    return views;
                }
            case 1:
                {
                    // Indexing branch: a later view whose tag is already present is ignored. With
                    // tags [a, b, a], the map holds the first a and b.
                    MapBuilder byTag = new MapBuilder();
                    // getValue forces the nodes lazy if it has not run yet. Its elements are
                    // assumed to be OutboundView and are cast as they are iterated.
                    for (OutboundView view : (List<OutboundView>) bundle.nodes$delegate.getValue()) {
                        if (!byTag.containsKey(view.tag)) {
                            byTag.put(view.tag, view);
                        }
                    }
                    // build hands back the collected entries as a read-only map.
                    return byTag.build();
                }
            case 2:
                {
                    // Same steps as kind 0, so both kinds give equal lists for the same config.
                    // Editing one branch leaves the other unchanged.
                    Object outboundsValue = bundle.config.get("outbounds");
                    Iterable outboundsArray;
                    if (outboundsValue instanceof JsonArray) {
                        outboundsArray = (JsonArray) outboundsValue;
                    } else {
                        outboundsArray = null;
                    }
                    Iterable empty = EmptyList.INSTANCE;
                    Iterable outbounds = outboundsArray == null ? empty : outboundsArray;
                    ArrayList views = new ArrayList<>();
                    for (JsonElement element : (Iterable<JsonElement>) outbounds) {
                        JsonObject object;
                        if (element instanceof JsonObject) {
                            object = (JsonObject) element;
                        } else {
                            object = null;
                        }
                        OutboundView view;
                        if (object != null) {
                            Object tagValue = object.get("tag");
                            JsonPrimitive tagPrimitive = tagValue instanceof JsonPrimitive ? (JsonPrimitive) tagValue : null;
                            // As in kind 0, an entry without a usable tag is skipped rather than
                            // failing the whole list.
                            if (tagPrimitive != null) {
                                String tag = JsonElementKt.getContentOrNull(tagPrimitive);
                                if (tag != null) {
                                    Object typeValue = object.get("type");
                                    JsonPrimitive typePrimitive = typeValue instanceof JsonPrimitive ? (JsonPrimitive) typeValue : null;
                                    String typeContent = typePrimitive != null ? JsonElementKt.getContentOrNull(typePrimitive) : null;
                                    String type = typeContent == null ? "" : typeContent;
                                    Object membersValue = object.get("outbounds");
                                    Iterable membersArray = membersValue instanceof JsonArray ? (JsonArray) membersValue : null;
                                    if (membersArray == null) {
                                        membersArray = empty;
                                    }
                                    ArrayList members = new ArrayList<>();
                                    for (JsonElement member : (Iterable<JsonElement>) membersArray) {
                                        JsonPrimitive memberPrimitive = member instanceof JsonPrimitive ? (JsonPrimitive) member : null;
                                        String memberTag = memberPrimitive != null ? JsonElementKt.getContentOrNull(memberPrimitive) : null;
                                        if (memberTag != null) {
                                            members.add(memberTag);
                                        }
                                    }
                                    Object defaultValue = object.get("default");
                                    JsonPrimitive defaultPrimitive = defaultValue instanceof JsonPrimitive ? (JsonPrimitive) defaultValue : null;
                                    String defaultTag = defaultPrimitive != null ? JsonElementKt.getContentOrNull(defaultPrimitive) : null;
                                    Object statusValue = object.get("expected_status");
                                    JsonPrimitive statusPrimitive = statusValue instanceof JsonPrimitive ? (JsonPrimitive) statusValue : null;
                                    String statusContent = statusPrimitive != null ? JsonElementKt.getContentOrNull(statusPrimitive) : null;
                                    String expectedStatus = statusContent == null ? "" : statusContent;
                                    Object urlValue = object.get("url");
                                    JsonPrimitive urlPrimitive = urlValue instanceof JsonPrimitive ? (JsonPrimitive) urlValue : null;
                                    String url = urlPrimitive != null ? JsonElementKt.getContentOrNull(urlPrimitive) : null;
                                    Object intervalValue = object.get("interval");
                                    JsonPrimitive intervalPrimitive = intervalValue instanceof JsonPrimitive ? (JsonPrimitive) intervalValue : null;
                                    String interval = intervalPrimitive != null ? JsonElementKt.getContentOrNull(intervalPrimitive) : null;
                                    Object toleranceValue = object.get("tolerance");
                                    JsonPrimitive tolerancePrimitive = toleranceValue instanceof JsonPrimitive ? (JsonPrimitive) toleranceValue : null;
                                    String toleranceContent;
                                    Integer tolerance;
                                    // Here too a malformed tolerance does not drop the outbound;
                                    // only the tolerance becomes null.
                                    if (tolerancePrimitive != null && (toleranceContent = JsonElementKt.getContentOrNull(tolerancePrimitive)) != null) {
                                        tolerance = StringsKt.toIntOrNull(toleranceContent);
                                    } else {
                                        tolerance = null;
                                    }
                                    Object detourValue = object.get("detour");
                                    JsonPrimitive detourPrimitive = detourValue instanceof JsonPrimitive ? (JsonPrimitive) detourValue : null;
                                    String detour;
                                    if (detourPrimitive == null || (detour = JsonElementKt.getContentOrNull(detourPrimitive)) == null || detour.length() <= 0) {
                                        detour = null;
                                    }
                                    view = new OutboundView(tag, type, members, defaultTag, url, expectedStatus, interval, tolerance, detour);
                                } else {
                                    view = null;
                                }
                            } else {
                                view = null;
                            }
                        } else {
                            view = null;
                        }
                        if (view != null) {
                            views.add(view);
                        }
                    }
                    return views;
                }
            default:
                {
                    // Same first-tag-wins indexing as kind 1. Every kind other than 0, 1 and 2
                    // ends up here.
                    MapBuilder byTag = new MapBuilder();
                    for (OutboundView view : (List<OutboundView>) bundle.nodes$delegate.getValue()) {
                        if (!byTag.containsKey(view.tag)) {
                            byTag.put(view.tag, view);
                        }
                    }
                    return byTag.build();
                }
        }
    }
}
