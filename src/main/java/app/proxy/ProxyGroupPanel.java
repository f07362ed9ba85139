/*
 * Builds and draws the proxy-group screen. ProxyGroupPanel holds a ProxyGroups store, shared state
 * maps and callbacks. Its item builders (groupItems, memberItems, laneItems, memberRows) turn a
 * group into a flat list of keyed GridItem entries, each carrying a content block that receives
 * the panel. The drawing methods emit UI nodes through a TreeComposer: they compare each argument
 * to skip unchanged work and register a restart block that repeats the call with the same
 * arguments. Open, collapsed and picked state lives in the shared maps under keys built from tags,
 * lane ids and subscription ids, and toggleExpanded clears a group's pen and pick state when it
 * closes.
 */
package app.proxy;

import app.shared.model.SubscriptionAutoUpdate;
import app.proxy.GroupInfo;
import app.shared.model.ViewSubscription;


import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Every field is final and set once in the constructor. The mutable parts are the shared maps,
 * sets and lists it references: the item builders read them and toggleExpanded writes them.
 */
public final class ProxyGroupPanel {

    /**
     * Ids of subscriptions with a refresh in progress. subscriptionCard checks subscription.id
     * against this set and passes the result to refreshButton.
     */
    public final Set refreshing;
    public final functions.Callback refreshSubscription;
    /**
     * Passed unchanged to every refreshButton call in subscriptionCard.
     */
    public final boolean autoRefresh;

    /**
     * Source of group, member, lane, latency, config and subscription data for every drawing
     * method and item builder in this class.
     */
    public final ProxyGroups store;
    /**
     * First part of every stateKey, which ties the shared expansion map in ProxyWidgets to this
     * profile.
     */
    public final String profileId;
    /**
     * When false, group, member, lane and section test actions are passed as null.
     * subscriptionCard then shows a plain member count instead of tested/total and disables its
     * test button.
     */
    public final boolean selectable;
    /**
     * Member tags whose chip laneMember draws with its open argument set to true.
     */
    public final Set openGroups;
    /**
     * Keys currently under test. The code checks bare group or member tags, "m:<tag>:<member>" for
     * a member inside a group, "lane:<tag>:<laneId>" for lanes, "sub:<id>" for subscriptions, and
     * any testKey a caller passes to sectionHeader.
     */
    public final List testTags;
    /**
     * Entries are Tuple(List of tags, Number). speedOf adds up the numbers of the entries whose
     * list contains the asked tag.
     */
    public final List speeds;
    /**
     * Per top-level group tag, whether the pen section listing the chain of nested groups is open.
     * Only Boolean.TRUE counts as open; toggleExpanded removes the entry when the group closes.
     */
    public final state.StateMap pinned;
    /**
     * Per top-level group tag, a Map from each group in its chain to the member picked there.
     * groupItems follows it step by step, and toggleExpanded drops it when the group closes.
     */
    public final state.StateMap picks;
    /**
     * Open flag per chain layer, keyed "pen:<tag>:<layer>" with the layer counted from 1.
     * groupItems treats a missing key as open.
     */
    public final state.StateMap layerOpen;

    /**
     * Collapsed flag per subscription section, keyed "<tag>::<subscriptionId>". Only Boolean.TRUE
     * counts as collapsed, so a missing key shows the section's rows.
     */
    public final state.StateMap sectionCollapsed;

    /**
     * Open flag per lane, keyed from the tag, ":" and the lane id. laneItems treats a missing key
     * as open.
     */
    public final state.StateMap laneOpen;

    public final functions.Callback testGroup;
    public final functions.MemberCallback testMember;
    public final functions.NodeCallback testNodes;
    public final functions.NodeCallback pick;
    public final functions.Callback openDrill;

    /**
     * Stores every argument as given, without copying. The panel therefore sees later changes that
     * the owners make to the shared maps, sets and lists; testTags arrives as a StateList and is
     * kept through the plain List field.
     */
    public ProxyGroupPanel(ProxyGroups store, String profileId, boolean selectable, Set openGroups, state.StateList testTags, List speeds, state.StateMap pinned, state.StateMap picks, state.StateMap layerOpen, state.StateMap sectionCollapsed, state.StateMap laneOpen, functions.Callback testGroup, functions.MemberCallback testMember, functions.NodeCallback testNodes, functions.NodeCallback pick, functions.Callback openDrill,

                             Set refreshing,
                             functions.Callback refreshSubscription,
                             boolean autoRefresh) {
        // All null checks run before the first field is assigned. The label strings are the ones
        // passed to the check, and they do not always match the field names.
        checks.Checks.parameterNotNull(store, "pv");
        checks.Checks.parameterNotNull(profileId, "profileId");
        checks.Checks.parameterNotNull(testTags, "testing");
        checks.Checks.parameterNotNull(speeds, "speeds");
        checks.Checks.parameterNotNull(picks, "picks");
        checks.Checks.parameterNotNull(layerOpen, "layerOpen");
        checks.Checks.parameterNotNull(sectionCollapsed, "sectionCollapsed");
        checks.Checks.parameterNotNull(laneOpen, "laneOpen");
        checks.Checks.parameterNotNull(testGroup, "testGroup");
        checks.Checks.parameterNotNull(testMember, "testMember");
        checks.Checks.parameterNotNull(testNodes, "testNodes");
        checks.Checks.parameterNotNull(pick, "pick");
        checks.Checks.parameterNotNull(openDrill, "openDrill");
        checks.Checks.parameterNotNull(refreshing, "refreshing");
        checks.Checks.parameterNotNull(refreshSubscription, "refreshSubscription");
        this.store = store;
        this.profileId = profileId;
        this.selectable = selectable;
        this.openGroups = openGroups;
        this.testTags = testTags;
        this.speeds = speeds;
        this.pinned = pinned;
        this.picks = picks;
        this.layerOpen = layerOpen;
        this.sectionCollapsed = sectionCollapsed;
        this.laneOpen = laneOpen;
        this.testGroup = testGroup;
        this.testMember = testMember;
        this.testNodes = testNodes;
        this.pick = pick;
        this.openDrill = openDrill;
        this.refreshing = refreshing;
        this.refreshSubscription = refreshSubscription;
        this.autoRefresh = autoRefresh;
    }

    /**
     * Lays out the given members as a flow of chips, with spacedBy(4) in both directions. The
     * content block gets children, the panel, the parent tag, the title and onPick. A caller may
     * leave out parentTag by setting bit 0x10 of defaults, and it is then treated as null when
     * drawing.
     */
    public final void childRows(List children, String title, boolean nested, functions.Callback onPick, String parentTag, runtime.TreeComposer composer, int changed, int defaults) {
        // Opens a restartable group. Every path, the skip path included, reaches the
        // endRestartGroup at the end of the method, which keeps the composer's group stack
        // balanced.
        composer.beginRestartGroup(1222587555);
        int dirty;
        // dirty holds three bits per argument: children 0xE, title 0x70, nested 0x380, onPick
        // 0x1C00, parentTag 0xE000, panel 0x70000. A slot the caller already filled in changed is
        // kept as is. Otherwise the argument is compared and the slot gets its changed value (4,
        // 32, 256, …) or its unchanged value (2, 16, 128, …).
        if ((changed & 6) == 0) {
            dirty = (composer.instanceChanged(children) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.valueChanged(title) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.booleanChanged(nested) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.instanceChanged(onPick) ? 2048 : 1024;
        }
        // Bit 0x10 of defaults means parentTag was not supplied. Its slot is then marked as
        // filled, so no comparison is made for a value that is about to be replaced.
        int parentDefault = defaults & 0x10;
        String parent;
        if (parentDefault != 0) {
            dirty |= 0x6000;
            parent = parentTag;
        } else if ((changed & 0x6000) == 0) {
            parent = parentTag;
            dirty |= composer.valueChanged(parentTag) ? 16384 : 8192;
        } else {
            parent = parentTag;
        }
        // Skips only when bit 0 is clear, every slot reads unchanged (2|16|128|1024|8192|65536 =
        // 74898) and the composer allows skipping. One changed argument is enough to redraw the
        // whole flow.
        if ((((0x30000 & changed) == 0 ? dirty | (composer.instanceChanged(this) ? 131072 : 65536) : dirty) & 0x12493) == 74898 && composer.canSkip()) {
            composer.skipGroup();
        } else {
            // The defaulted parentTag becomes null only on the drawing path. The restart block
            // still records the original defaults mask, so a rerun defaults it again.
            if (parentDefault != 0) {
                parent = null;
            }
            // The second numeric argument is 14 for nested rows and 4 otherwise. This is the only
            // layout difference between nested and top-level child rows.
            ui.ModifierChain modifier = androidx.compose.foundation.layout.b_2.n(androidx.compose.foundation.layout.b_2.c(ui.EmptyModifier.INSTANCE, 1.0F),
                    0.0F, nested ? (float) 14 : 4, 0.0F, 0.0F, 13);
            float gap = 4;
            layout.Layouts.flowRow(modifier, layout.Arrangements.spacedBy(gap), layout.Arrangements.spacedBy(gap), null, 0, 0,
                    lambdas.ComposableLambdas.remember(1711653022, new app.connection.ui.ContentRenderer(children, this, parent, title, onPick), composer), composer, 1573296, 56);
        }
        // The restart block captures the original changed and defaults, not dirty, so a rerun
        // compares the arguments afresh instead of reusing this pass's results.
        runtime.RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new GroupContent(this, children, title, nested, onPick, parent, changed, defaults);
        }
    }

    /**
     * Draws a top-level group header. A clickable column holds a row with the icon and a text
     * column (name, optional action, subtitle, counter, latency badge, member grid), then child
     * rows when not collapsed. Every argument is compared and ORed into changed, even when changed
     * already carries bits for it.
     */
    public final void renderGroupRow(String tag, boolean showAction, boolean collapsed, runtime.TreeComposer composer, int changed) {
        composer.beginRestartGroup(532122773);
        int dirty = changed | (composer.valueChanged(tag) ? 4 : 2) | (composer.booleanChanged(showAction) ? 32 : 16) | (composer.booleanChanged(collapsed) ? 256 : 128) | (composer.instanceChanged(this) ? 2048 : 1024);
        // 0x493 tests bit 0 and the low bit of the tag, showAction, collapsed and panel slots.
        // 1170 (2|16|128|1024) means all four are unchanged.
        if ((dirty & 0x493) == 1170 && composer.canSkip()) {
            composer.skipGroup();
        } else {
            app.settings.theme.DialogColors palette = app.settings.theme.Theme.currentColors(composer);
            ProxyGroups groups = this.store;
            // The counter and the child rows use memberTags. The grid further down uses
            // visibleMembers.
            List members = groups.memberTags(tag);
            int tested;
            // tested counts the members that have a latency. For example, latencies for 3 of 5
            // members give tested 3 and the counter "(3/5)". The guard fires only if the count
            // wraps past Integer.MAX_VALUE.
            if (members.isEmpty()) {
                tested = 0;
            } else {
                Iterator iterator = members.iterator();
                tested = 0;
                while (iterator.hasNext()) {
                    if (groups.latency((String) iterator.next()) != null && ++tested < 0) {
                        collections.Lists.countOverflow();
                        throw null;
                    }
                }
            }
            // The current pick is read up front, because it becomes the title passed to the child
            // rows at the bottom.
            String pickTitle = groups.currentPick(tag);
            ui.EmptyModifier base = ui.EmptyModifier.INSTANCE;
            ui.ModifierChain fill = androidx.compose.foundation.layout.b_2.c(base, 1.0F);
            // Each remembered action sits in its own replace group, and that group is ended before
            // the next one begins. This keeps the remembered slots in the same order on every
            // pass.
            composer.beginReplaceGroup(-1633490746);
            boolean thisChanged = composer.instanceChanged(this);
            int tagBits = dirty & 0xe;
            // The first action is rebuilt when the panel instance changed or the tag slot reads 4
            // (tag found changed). Otherwise the remembered object is reused; on first composition
            // the slot is EMPTY and it is created.
            boolean invalid = thisChanged | tagBits == 4;
            Object longClick = composer.rememberedValue();
            runtime.EmptyMarker empty = runtime.Markers.EMPTY;
            if (invalid || longClick == empty) {
                longClick = new ActionRunner(this, tag, 0);
                composer.updateRememberedValue(longClick);
            }
            functions.Action longClickAction = (functions.Action) longClick;
            composer.endGroup(false);
            composer.beginReplaceGroup(-1633490746);
            // The second action follows the same rebuild rule with another ActionRunner kind. It
            // is the one checked under the label onClick just below.
            boolean invalid1 = composer.instanceChanged(this) | tagBits == 4;
            Object click = composer.rememberedValue();
            if (invalid1 || click == empty) {
                click = new ActionRunner(this, tag, 2);
                composer.updateRememberedValue(click);
            }
            functions.Action clickAction = (functions.Action) click;
            composer.endGroup(false);
            checks.Checks.parameterNotNull(fill, "$this$combinedClickable");
            checks.Checks.parameterNotNull(clickAction, "onClick");
            ui.ModifierChain clickable = androidx.compose.foundation.a_2.d(extensions.Extensions.mergeSemantics(fill, true), null, longClickAction, clickAction, 256);
            layout.VerticalArrangement columnArrangement = layout.Arrangements.COLUMN_DEFAULT;
            ui.HorizontalAlignment columnAlignment = ui.Alignments.COLUMN_MAIN;
            layout.ColumnPolicy columnPolicy = layout.Columns.measurePolicy(columnArrangement, columnAlignment, composer, 0);
            // Node emission, repeated for every layout node in this class. First the key hash, the
            // locals and the materialized modifier are taken. Then beginNode creates a node while
            // inserting or reuses the existing one, and the measure policy, locals, key hash and
            // modifier are applied. The key hash is rewritten only when inserting or when the
            // remembered value differs. Each beginNode is later closed by an endGroup(true), in
            // reverse order.
            int hash = composer.compoundKeyHash;
            runtime.LocalMap locals = composer.currentLocals();
            ui.ModifierChain columnModifier = ui.Modifiers.materialize(composer, clickable);
            node.ComposeNode.COMPANION.getClass();
            node.NodeFactory factory = node.NodeSetters.CONSTRUCTOR;
            composer.beginNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            node.NodeSetter setPolicy = node.NodeSetters.SET_MEASURE_POLICY;
            runtime.Updaters.set(composer, setPolicy, columnPolicy);
            node.NodeSetter setLocals = node.NodeSetters.SET_LOCALS;
            runtime.Updaters.set(composer, setLocals, locals);
            node.NodeSetter setKeyHash = node.NodeSetters.SET_KEY_HASH;
            if (composer.inserting || !checks.Checks.areEqual(composer.rememberedValue(), hash)) {
                app.compose.material.GeneralUtils.configureWithGroup(hash, composer, hash, setKeyHash);
            }
            node.NodeSetter setModifier = node.NodeSetters.SET_MODIFIER;
            runtime.Updaters.set(composer, setModifier, columnModifier);
            ui.VerticalAlignment rowAlignment = ui.Alignments.ROW_MAIN;
            // Row inside the clickable column: the icon first, then a text column weighted to take
            // the remaining width.
            layout.RowPolicy rowPolicy = layout.Rows.measurePolicy(layout.Arrangements.spacedBy(app.settings.theme.Theme.spacing), rowAlignment, composer, 54);
            int hash1 = composer.compoundKeyHash;
            runtime.LocalMap locals1 = composer.currentLocals();
            ui.ModifierChain rowModifier = ui.Modifiers.materialize(composer, base);
            composer.beginNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            runtime.Updaters.set(composer, setPolicy, rowPolicy);
            runtime.Updaters.set(composer, setLocals, locals1);
            if (composer.inserting || !checks.Checks.areEqual(composer.rememberedValue(), hash1)) {
                app.compose.material.GeneralUtils.configureWithGroup(hash1, composer, hash1, setKeyHash);
            }
            runtime.Updaters.set(composer, setModifier, rowModifier);
            // groupIcon receives the panel slot, moved from bits 10–12 down to bits 4–6. Its own
            // skip test looks only at its icon slot.
            groupIcon(groups.resolveStyle(tag), composer, dirty >> 6 & 0x70);
            if (!(1.0F > 0.0)) {
                errors.Failures.illegalArgument("invalid weight; must be greater than zero");
            }
            // A weight of 1 with fill true lets the text column take the space the icon leaves in
            // the row.
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            float gap = 4;
            layout.ColumnPolicy textPolicy = layout.Columns.measurePolicy(layout.Arrangements.spacedBy(gap), columnAlignment, composer, 6);
            int hash2 = composer.compoundKeyHash;
            runtime.LocalMap locals2 = composer.currentLocals();
            ui.ModifierChain textModifier = ui.Modifiers.materialize(composer, weight);
            composer.beginNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            runtime.Updaters.set(composer, setPolicy, textPolicy);
            runtime.Updaters.set(composer, setLocals, locals2);
            if (composer.inserting || !checks.Checks.areEqual(composer.rememberedValue(), hash2)) {
                app.compose.material.GeneralUtils.configureWithGroup(hash2, composer, hash2, setKeyHash);
            }
            runtime.Updaters.set(composer, setModifier, textModifier);
            ui.VerticalAlignment innerAlignment = ui.Alignments.ROW_INNER;
            // Inner title row with default arrangement, holding a weighted name row followed by
            // the latency badge.
            layout.RowPolicy titlePolicy = layout.Rows.measurePolicy(layout.Arrangements.ROW_DEFAULT, innerAlignment, composer, 48);
            int hash3 = composer.compoundKeyHash;
            runtime.LocalMap locals3 = composer.currentLocals();
            ui.ModifierChain titleModifier = ui.Modifiers.materialize(composer, base);
            composer.beginNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            runtime.Updaters.set(composer, setPolicy, titlePolicy);
            runtime.Updaters.set(composer, setLocals, locals3);
            if (composer.inserting || !checks.Checks.areEqual(composer.rememberedValue(), hash3)) {
                app.compose.material.GeneralUtils.configureWithGroup(hash3, composer, hash3, setKeyHash);
            }
            runtime.Updaters.set(composer, setModifier, titleModifier);
            if (!(1.0F > 0.0)) {
                errors.Failures.illegalArgument("invalid weight; must be greater than zero");
            }
            LayoutWeightElement titleWeight = new LayoutWeightElement(1.0F, true);
            layout.RowPolicy namePolicy = layout.Rows.measurePolicy(layout.Arrangements.spacedBy(gap), innerAlignment, composer, 54);
            int hash4 = composer.compoundKeyHash;
            runtime.LocalMap locals4 = composer.currentLocals();
            ui.ModifierChain nameModifier = ui.Modifiers.materialize(composer, titleWeight);
            composer.beginNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            runtime.Updaters.set(composer, setPolicy, namePolicy);
            runtime.Updaters.set(composer, setLocals, locals4);
            if (composer.inserting || !checks.Checks.areEqual(composer.rememberedValue(), hash4)) {
                app.compose.material.GeneralUtils.configureWithGroup(hash4, composer, hash4, setKeyHash);
            }
            runtime.Updaters.set(composer, setModifier, nameModifier);
            // The display name is drawn at 16 sp in the palette content color, inside the weighted
            // name row.
            String name = groups.getDisplayName(tag);
            long contentColor = palette.contentColor;
            long textColor = palette.contentColor;
            widgets.Texts.text(name, null, contentColor, units.TextUnits.sp(16), null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 3072, 3072, 122866);
            // The header action exists only when showAction is true. The surrounding replace group
            // keeps later slots aligned whether or not it is drawn.
            composer.beginReplaceGroup(664326520);
            if (showAction) {
                composer.beginReplaceGroup(-1633490746);
                boolean invalid2 = composer.instanceChanged(this) | tagBits == 4;
                Object action = composer.rememberedValue();
                if (invalid2 || action == empty) {
                    action = new ActionRunner(this, tag, 3);
                    composer.updateRememberedValue(action);
                }
                functions.Action headerClick = (functions.Action) action;
                composer.endGroup(false);
                ProxyWidgets.headerAction(headerClick, composer, 0);
            }
            composer.endGroup(false);
            // The subtitle is weighted without fill, and the "(tested/total)" counter follows it
            // in the COUNTER font. Both are at 12 sp and 60% content alpha.
            String subtitle = groups.subtitle(tag);
            long subtitleColor = graphics.Color.withAlpha(0.6F, textColor);
            long subtitleSize = units.TextUnits.sp(12);
            if (!(1.0F > 0.0)) {
                errors.Failures.illegalArgument("invalid weight; must be greater than zero");
            }
            widgets.Texts.text(subtitle, new LayoutWeightElement(1.0F, false), subtitleColor, subtitleSize, null, null, 0L, null, 0L, 2, false, 1, 0, null, composer,
                    3072, 3120, 120816);
            widgets.Texts.text("(" + tested + "/" + members.size() + ")", null, graphics.Color.withAlpha(0.6F, textColor), units.TextUnits.sp(12), null, app.compose.style.FontFamily.Monospace, 0L,
                    null, 0L, 0, false, 1, 0, null, composer, 3072, 3072, 122802);
            composer.endGroup(true);
            // The badge shows the group's own latency. testing is true while the bare tag is in
            // testTags. The test action is built only when selectable; otherwise the badge gets
            // null.
            Integer latency = groups.latency(tag);
            boolean testing = testTags.contains(tag);
            composer.beginReplaceGroup(-241330508);
            functions.Action testAction;
            if (selectable) {
                composer.beginReplaceGroup(-1633490746);
                boolean invalid2 = composer.instanceChanged(this) | tagBits == 4;
                Object action = composer.rememberedValue();
                if (invalid2 || action == empty) {
                    action = new ActionRunner(this, tag, 4);
                    composer.updateRememberedValue(action);
                }
                testAction = (functions.Action) action;
                composer.endGroup(false);
            } else {
                testAction = null;
            }
            composer.endGroup(false);
            ProxyWidgets.latencyBadge(latency, testing, testAction, graphics.Color.withAlpha(0.5F, palette.outline),
                    androidx.compose.foundation.layout.b_2.n(base, gap, 0.0F, 0.0F, 0.0F, 14), composer, 24576, 0);
            composer.endGroup(true);
            // The test meta text applies only to urltest and failover groups. The type comes from
            // groupInfo when the entry and its type are non-null, then from the group's config,
            // else null (no meta).
            List visible = groups.visibleMembers(tag);
            app.proxy.api.KernelProxy info = (app.proxy.api.KernelProxy) groups.groupInfo.get(tag);
            String type;
            if (info == null || (type = info.type) == null) {
                app.shared.model.OutboundView config = groups.config(tag);
                if (config != null) {
                    type = config.type;
                } else {
                    type = null;
                }
            }
            String testMeta;
            if (!checks.Checks.areEqual(type, "urltest") && !checks.Checks.areEqual(type, "failover")) {
                testMeta = null;
            } else {
                app.shared.model.OutboundView config = groups.config(tag);
                kotlinx.serialization.json.JsonObject groupJson = (kotlinx.serialization.json.JsonObject) groups.document.get(tag);
                String interval = app.ui.policy.ActionHandler.getNonBlankString(groupJson, "interval");
                if (interval == null) {
                    if (config != null) {
                        interval = config.interval;
                    } else {
                        interval = null;
                    }
                    if (interval == null) {
                        interval = "300s";
                    }
                }
                // Only whole strings of digits followed by m or s are rewritten. "300s" becomes
                // "300 " plus the localized second unit, and "5m" uses the minute unit; anything
                // else, such as "1h", is shown exactly as stored.
                Pattern pattern = Pattern.compile("^(\\d+)([ms])$");
                checks.Checks.expressionNotNull(pattern, "compile(...)");
                Matcher matcher = pattern.matcher(interval);
                checks.Checks.expressionNotNull(matcher, "matcher(...)");
                strings.Match match = support.Helpers.matchEntire(matcher, 0, interval);
                if (match != null) {
                    Object amount = ((strings.GroupValues) match.groupValues()).get(1);
                    J.h0_2 locale = app.i18n.Strings.language;
                    String unit = app.i18n.Strings.translate(checks.Checks.areEqual(((strings.GroupValues) match.groupValues()).get(2), "m") ? "proxies.unitMinute"
                            : "proxies.unitSecond");
                    interval = amount + " " + unit;
                }
                J.h0_2 locale = app.i18n.Strings.language;
                kotlin.Pair intervalPair = new kotlin.Pair("interval", interval);
                // Tolerance resolution: the JSON "tolerance" string if it parses as an int, else
                // config.tolerance, else 100. A JSON value like "abc" falls through to the config
                // value rather than failing.
                String toleranceText = app.ui.policy.ActionHandler.getNonBlankString(groupJson, "tolerance");
                Integer parsed;
                int tolerance;
                if (toleranceText != null && (parsed = strings.Numbers.toIntOrNull(toleranceText)) != null) {
                    tolerance = parsed;
                } else {
                    Integer configured;
                    if (config != null) {
                        configured = config.tolerance;
                    } else {
                        configured = null;
                    }
                    tolerance = configured != null ? configured.intValue() : 100;
                }
                // The two pairs fill the named placeholders interval and tolerance of
                // proxies.testMeta. For example, defaults throughout give interval "300 <second
                // unit>" and tolerance 100.
                kotlin.Pair[] args = new kotlin.Pair[2];
                args[0] = intervalPair;
                Integer toleranceValue = tolerance;
                args[1] = new kotlin.Pair("tolerance", toleranceValue);
                testMeta = app.i18n.Strings.format("proxies.testMeta", args);
            }
            // memberGrid gets the visible members, the meta text (null when not a test group) and
            // the detail line. The panel slot is passed as is, since it sits at bits 10–12 in both
            // methods.
            memberGrid(visible, testMeta, groups.detailLine(tag), composer, dirty & 0x1c00);
            // These two endGroup(true) calls close the text column and the row. The child rows
            // that follow are therefore laid out in the outer clickable column, which the last
            // endGroup(true) closes.
            composer.endGroup(true);
            composer.endGroup(true);
            composer.beginReplaceGroup(1890292231);
            // Child rows appear only when not collapsed and the group has members. They get the
            // ordered members, the pick as title, nested true, a picker (null unless a lane-less
            // selector), and the tag as parent. The mask moves the tag slot to parentTag's
            // position and the panel slot to childRows' panel slot, and presets nested because it
            // is constant.
            if (!collapsed && !members.isEmpty()) {
                childRows(groups.orderMembers(members), pickTitle, true, picker(tag, null), tag, composer, dirty << 12 & 0xe000 | 0x180 | 0x70000 & dirty << 6, 0);
            }
            composer.endGroup(false);
            composer.endGroup(true);
        }
        runtime.RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block repeats groupHeader with the original arguments and changed mask.
            scope.block = new app.router.ui.DeferredAction(this, tag, showAction, collapsed, changed);
        }
    }

    /**
     * Draws one card row: the icon, a weighted column with title and subtitle over a trailing
     * block, then a side column with the latency badge and the speed. Slots: icon 0xE, title 0x70,
     * subtitle 0x380, trailing 0x1C00, latency 0xE000, testing 0x70000, onTest 0x380000, speed
     * 0x1C00000, panel 0xE000000.
     */
    public final void cardRow(app.shared.model.NodeIcon icon, String title, String subtitle, lambdas.ComposableBlock trailing, Integer latency, boolean testing,
            functions.Action onTest, long speed, runtime.TreeComposer composer, int changed) {
        composer.beginRestartGroup(1625790133);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.valueChanged(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.valueChanged(title) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.valueChanged(subtitle) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.instanceChanged(trailing) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.valueChanged(latency) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.booleanChanged(testing) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.instanceChanged(onTest) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.longChanged(speed) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.instanceChanged(this) ? 67108864 : 33554432;
        }
        // 38347922 is the sum of the nine unchanged slot values (2 up to 33554432) with bit 0
        // clear, so the row is skipped only when nothing changed.
        if ((dirty & 0x2492493) == 38347922 && composer.canSkip()) {
            composer.skipGroup();
        } else {
            app.settings.theme.DialogColors palette = app.settings.theme.Theme.currentColors(composer);
            ui.VerticalAlignment rowAlignment = ui.Alignments.ROW_MAIN;
            layout.RowPolicy rowPolicy = layout.Rows.measurePolicy(layout.Arrangements.spacedBy(app.settings.theme.Theme.spacing), rowAlignment, composer, 54);
            int hash = composer.compoundKeyHash;
            runtime.LocalMap locals = composer.currentLocals();
            ui.EmptyModifier base = ui.EmptyModifier.INSTANCE;
            ui.ModifierChain rowModifier = ui.Modifiers.materialize(composer, base);
            node.ComposeNode.COMPANION.getClass();
            node.NodeFactory factory = node.NodeSetters.CONSTRUCTOR;
            composer.beginNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            node.NodeSetter setPolicy = node.NodeSetters.SET_MEASURE_POLICY;
            runtime.Updaters.set(composer, setPolicy, rowPolicy);
            node.NodeSetter setLocals = node.NodeSetters.SET_LOCALS;
            runtime.Updaters.set(composer, setLocals, locals);
            node.NodeSetter setKeyHash = node.NodeSetters.SET_KEY_HASH;
            if (composer.inserting || !checks.Checks.areEqual(composer.rememberedValue(), hash)) {
                app.compose.material.GeneralUtils.configureWithGroup(hash, composer, hash, setKeyHash);
            }
            node.NodeSetter setModifier = node.NodeSetters.SET_MODIFIER;
            runtime.Updaters.set(composer, setModifier, rowModifier);
            // groupIcon gets the icon slot in place and the panel slot moved from bits 25–27 down
            // to bits 4–6.
            groupIcon(icon, composer, dirty & 0xe | dirty >> 21 & 0x70);
            if (!(1.0F > 0.0)) {
                errors.Failures.illegalArgument("invalid weight; must be greater than zero");
            }
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            float gap = 4;
            layout.ColumnPolicy textPolicy = layout.Columns.measurePolicy(layout.Arrangements.spacedBy(gap), ui.Alignments.COLUMN_MAIN, composer, 6);
            int hash1 = composer.compoundKeyHash;
            runtime.LocalMap locals1 = composer.currentLocals();
            ui.ModifierChain textModifier = ui.Modifiers.materialize(composer, weight);
            composer.beginNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            runtime.Updaters.set(composer, setPolicy, textPolicy);
            runtime.Updaters.set(composer, setLocals, locals1);
            if (composer.inserting || !checks.Checks.areEqual(composer.rememberedValue(), hash1)) {
                app.compose.material.GeneralUtils.configureWithGroup(hash1, composer, hash1, setKeyHash);
            }
            runtime.Updaters.set(composer, setModifier, textModifier);
            ui.VerticalAlignment innerAlignment = ui.Alignments.ROW_INNER;
            layout.RowPolicy titlePolicy = layout.Rows.measurePolicy(layout.Arrangements.spacedBy(gap), innerAlignment, composer, 54);
            int hash2 = composer.compoundKeyHash;
            runtime.LocalMap locals2 = composer.currentLocals();
            ui.ModifierChain titleModifier = ui.Modifiers.materialize(composer, base);
            composer.beginNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            runtime.Updaters.set(composer, setPolicy, titlePolicy);
            runtime.Updaters.set(composer, setLocals, locals2);
            if (composer.inserting || !checks.Checks.areEqual(composer.rememberedValue(), hash2)) {
                app.compose.material.GeneralUtils.configureWithGroup(hash2, composer, hash2, setKeyHash);
            }
            runtime.Updaters.set(composer, setModifier, titleModifier);
            long contentColor = palette.contentColor;
            long textColor = palette.contentColor;
            // The title's slot is moved from bits 4–6 to bits 1–3 for the text call. 0xC00 fills a
            // later slot of that call.
            widgets.Texts.text(title, null, contentColor, units.TextUnits.sp(16), null, null, 0L, null, 0L, 0, false, 1, 0, null, composer,
                    dirty >> 3 & 0xe | 0xc00, 3072, 122866);
            long subtitleColor = graphics.Color.withAlpha(0.6F, textColor);
            long subtitleSize = units.TextUnits.sp(12);
            if (!(1.0F > 0.0)) {
                errors.Failures.illegalArgument("invalid weight; must be greater than zero");
            }
            widgets.Texts.text(subtitle, new LayoutWeightElement(1.0F, false), subtitleColor, subtitleSize, null, null, 0L, null, 0L, 2, false, 1, 0, null,
                    composer, dirty >> 6 & 0xe | 0xc00, 3120, 120816);
            composer.endGroup(true);
            // Holder for the caller's trailing content, under the title and subtitle in the
            // weighted column.
            ui.ModifierChain trailingModifier = androidx.compose.foundation.layout.b_2.n(androidx.compose.foundation.layout.b_2.c(base, 1.0F),
                    0.0F, 0.0F, 12, 0.0F, 11);
            measure.BoxPolicy boxPolicy = layout.Boxes.measurePolicy(ui.Alignments.BOX_CONTENT, false);
            int hash3 = composer.compoundKeyHash;
            runtime.LocalMap locals3 = composer.currentLocals();
            ui.ModifierChain boxModifier = ui.Modifiers.materialize(composer, trailingModifier);
            composer.beginNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            runtime.Updaters.set(composer, setPolicy, boxPolicy);
            runtime.Updaters.set(composer, setLocals, locals3);
            if (composer.inserting || !checks.Checks.areEqual(composer.rememberedValue(), hash3)) {
                app.compose.material.GeneralUtils.configureWithGroup(hash3, composer, hash3, setKeyHash);
            }
            runtime.Updaters.set(composer, setModifier, boxModifier);
            // trailing renders with its own slot moved from bits 10–12 to bits 1–3. It is the only
            // place the caller's block is invoked.
            trailing.e(composer, dirty >> 9 & 0xe);
            composer.endGroup(true);
            composer.endGroup(true);
            ui.ModifierChain sideModifier = androidx.compose.foundation.layout.b_2.t(base, 64);
            ui.HorizontalAlignment sideAlignment = ui.Alignments.COLUMN_SIDE;
            // Side column, spaced 8, for the latency badge and the speed text.
            layout.ColumnPolicy sidePolicy = layout.Columns.measurePolicy(layout.Arrangements.spacedBy(8), sideAlignment, composer, 54);
            int hash4 = composer.compoundKeyHash;
            runtime.LocalMap locals4 = composer.currentLocals();
            ui.ModifierChain sideNodeModifier = ui.Modifiers.materialize(composer, sideModifier);
            composer.beginNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            runtime.Updaters.set(composer, setPolicy, sidePolicy);
            runtime.Updaters.set(composer, setLocals, locals4);
            if (composer.inserting || !checks.Checks.areEqual(composer.rememberedValue(), hash4)) {
                app.compose.material.GeneralUtils.configureWithGroup(hash4, composer, hash4, setKeyHash);
            }
            runtime.Updaters.set(composer, setModifier, sideNodeModifier);
            // One shift hands latencyBadge three slots: latency, testing and onTest move from bits
            // 13–21 to bits 1–9 (mask 0x3FE).
            ProxyWidgets.latencyBadge(latency, testing, onTest, graphics.Color.withAlpha(0.5F, palette.outline), null, composer, dirty >> 12 & 0x3fe, 16);
            // Speed in bytes per second, scaled by 1000 with at most three significant digits
            String speedText;
            // Below 1000 the raw count is shown, e.g. 999 gives "999 B/s". Otherwise the value is
            // divided by 1000 until it rounds to under 1000 or PB is reached. For example, 2 500 000 →
            // 2500 kB → 2.5 MB, and 1536 → 1.536 kB.
            if (speed < 1000L) {
                speedText = speed + " B";
            } else {
                List unitNames = collections.Lists.of(new String[]{"kB", "MB", "GB", "TB", "PB"});
                double value = speed / 1000.0;
                int unitIndex = 0;
                // The loop stops at the last unit, PB, so larger speeds stay in PB with values of
                // 1000 or more.
                for (; value >= 999.5 && unitIndex < collections.Lists.lastIndex(unitNames); value /= (double) 1000, unitIndex++) {}
                int decimals;
                // Decimals depend on the size of the value: 150.4 kB keeps none and shows "150
                // kB", 12.34 keeps one ("12.3"), and 1.536 keeps two ("1.54").
                if (value >= 100.0) {
                    decimals = 0;
                } else if (value >= 10.0) {
                    decimals = 1;
                } else {
                    decimals = 2;
                }
                double pow = Math.pow(10.0, decimals);
                double rounded = extensions.Extensions.roundToLong(value * pow) / pow;
                // With decimals, the rounded double is printed, then trailing zeros and a trailing
                // dot are stripped. So 2.50 shows "2.5", 3.00 shows "3" and 30.0 shows "30"; "/s"
                // is appended after the unit.
                speedText = (decimals == 0 ? String.valueOf(extensions.Extensions.roundToLong(rounded))
                        : strings.Strings.trimEnd(strings.Strings.trimEnd(String.valueOf(rounded), '0'), '.'))
                        + " " + unitNames.get(unitIndex);
            }
            widgets.Texts.text(app.compose.material.GeneralUtils.concat2(speedText, "/s"), null, graphics.Color.withAlpha(0.8F, textColor), units.TextUnits.sp(12), null, null, 0L, null,
                    0L, 0, false, 1, 0, null, composer, 3072, 3072, 122866);
            composer.endGroup(true);
            composer.endGroup(true);
        }
        runtime.RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new NodeContent(this, icon, title, subtitle, trailing, latency, testing, (f3.a_2) onTest, speed, changed);
        }
    }

    /**
     * Draws one lane's member chip, or an outlined placeholder with the lane title and the
     * empty-mode text when the lane has no member. Slots: tag 0xE, lane 0x70, active 0x380,
     * modifier 0x1C00, panel 0xE000.
     */
    public final void renderProxyDetail(String tag, ProxyRow lane, boolean active, ui.ModifierChain modifier, runtime.TreeComposer composer, int changed) {
        composer.beginRestartGroup(443413738);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.valueChanged(tag) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.instanceChanged(lane) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.booleanChanged(active) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.valueChanged(modifier) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.instanceChanged(this) ? 16384 : 8192;
        }
        if ((dirty & 0x2493) == 9362 && composer.canSkip()) {
            composer.skipGroup();
        } else {
            String member = lane.member;
            String title = lane.title;
            // Both branches end this replace group before going on, so the group stack stays
            // balanced whichever branch runs.
            composer.beginReplaceGroup(918844988);
            if (member == null) {
                // No member in this lane: an outlined placeholder card
                app.settings.theme.DialogColors palette = app.settings.theme.Theme.currentColors(composer);
                shapes.RoundedShape shape = app.settings.theme.Theme.cardShape;
                ui.ModifierChain clipped = modifiers.SizeModifiers.clip(modifier, shape);
                long outline = palette.outline;
                long contentColor = palette.contentColor;
                // The caller's modifier is clipped to the card shape and given a 1-wide border at
                // 5% content alpha. The other wrapping calls take the outline at 60% alpha and the
                // card padding.
                ui.ModifierChain boxed = androidx.compose.foundation.layout.b_2.j(app.ui.policy.RoutingUtils.border(androidx.compose.foundation.a_2.a(clipped,
                        graphics.Color.withAlpha(0.6F, outline), graphics.A_2.a), 1, graphics.Color.withAlpha(0.05F, contentColor), shape), app.settings.theme.Theme.cardPadding);
                layout.ColumnPolicy columnPolicy = layout.Columns.measurePolicy(layout.Arrangements.spacedBy(8), ui.Alignments.COLUMN_MAIN, composer, 6);
                int hash = composer.compoundKeyHash;
                runtime.LocalMap locals = composer.currentLocals();
                ui.ModifierChain columnModifier = ui.Modifiers.materialize(composer, boxed);
                node.ComposeNode.COMPANION.getClass();
                node.NodeFactory factory = node.NodeSetters.CONSTRUCTOR;
                composer.beginNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                runtime.Updaters.set(composer, node.NodeSetters.SET_MEASURE_POLICY, columnPolicy);
                runtime.Updaters.set(composer, node.NodeSetters.SET_LOCALS, locals);
                node.NodeSetter setKeyHash = node.NodeSetters.SET_KEY_HASH;
                if (composer.inserting || !checks.Checks.areEqual(composer.rememberedValue(), hash)) {
                    app.compose.material.GeneralUtils.configureWithGroup(hash, composer, hash, setKeyHash);
                }
                runtime.Updaters.set(composer, node.NodeSetters.SET_MODIFIER, columnModifier);
                // The placeholder shows the lane title at 60% alpha and the localized empty-mode
                // text at 36% alpha.
                widgets.Texts.text(title, null, graphics.Color.withAlpha(0.6F, contentColor), units.TextUnits.sp(14), null, null, 0L, null, 0L, 2, false, 1, 0, null, composer,
                        3072, 3120, 120818);
                widgets.Texts.text(app.i18n.Strings.translate("proxies.modeEmpty"), null, graphics.Color.withAlpha(0.36F, contentColor), units.TextUnits.sp(12), null, null, 0L, null, 0L,
                        0, false, 1, 0, null, composer, 3072, 3072, 122866);
                // Closes the placeholder column, then the replace group, then returns through its
                // own restart registration, so the registration at the end is not reached. Both
                // registrations capture the same arguments and differ only in their last number.
                composer.endGroup(true);
                composer.endGroup(false);
                runtime.RestartScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.block = new LaneContent(this, tag, lane, active, modifier, changed, 1);
                    return;
                }
                return;
            }
            boolean tagChanged = true;
            // The member path closes the same replace group before drawing the chip, matching the
            // placeholder branch.
            composer.endGroup(false);
            app.shared.model.NodeIcon icon = lane.icon;
            ProxyGroups groups = this.store;
            String typeLabel = groups.buildTypeLabel(member);
            Integer latency = groups.latency(member);
            boolean open = openGroups.contains(member);
            // Member tests are keyed per group: tag "auto" and member "hk" give "m:auto:hk". A
            // test running on the bare member tag also marks the chip as testing.
            String testKey = "m:" + tag + ":" + member;
            List tests = testTags;
            boolean testing = tests.contains(testKey) || tests.contains(member);
            composer.beginReplaceGroup(918874045);
            functions.Action testAction;
            if (selectable) {
                composer.beginReplaceGroup(-1746271574);
                // Rebuilt when the panel changed, the tag slot reads 4, or the member value
                // changed. tagChanged is always true, so the middle term reduces to the tag slot
                // check.
                boolean invalid = composer.instanceChanged(this) | ((dirty & 0xe) != 4 ? false : tagChanged) | composer.valueChanged(member);
                Object action = composer.rememberedValue();
                if (invalid || action == runtime.Markers.EMPTY) {
                    action = new MemberAction(this, tag, member, 0);
                    composer.updateRememberedValue(action);
                }
                testAction = (functions.Action) action;
                composer.endGroup(false);
            } else {
                testAction = null;
            }
            composer.endGroup(false);
            // memberChip gets the active slot moved from bits 7–9 to 10–12 and the modifier slot
            // from bits 10–12 to 25–27, plus a preset 0xC00000.
            ProxyWidgets.memberChip(title, icon, typeLabel, active, latency, testing, testAction, null, modifier, open, composer,
                    dirty << 3 & 0x1c00 | 0xc00000 | dirty << 15 & 0xe000000);
        }
        runtime.RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new LaneContent(this, tag, lane, active, modifier, changed, 0);
        }
    }

    /**
     * Draws a lane as a clickable card row with a mode subtitle, then its members as child rows
     * unless collapsed. All six arguments are compared and ORed into changed.
     */
    public final void renderLane(String tag, ProxyRow lane, boolean collapsed, functions.Callback onPick, functions.Action onClick, runtime.TreeComposer composer, int changed) {
        composer.beginRestartGroup(-34325395);
        int dirty = changed | (composer.valueChanged(tag) ? 4 : 2) | (composer.instanceChanged(lane) ? 32 : 16) | (composer.booleanChanged(collapsed) ? 256 : 128)
                | (composer.instanceChanged(onPick) ? 2048 : 1024) | (composer.instanceChanged(onClick) ? 16384 : 8192) | (composer.instanceChanged(this) ? 131072 : 65536);
        if ((0x12493 & dirty) == 74898 && composer.canSkip()) {
            composer.skipGroup();
        } else {
            app.settings.theme.DialogColors palette = app.settings.theme.Theme.currentColors(composer);
            List members = lane.members;
            String groupTag = lane.groupTag;
            String current = lane.current;
            // Mode text by member count: none gives modeEmpty, exactly one gives modeSingle, and
            // more than one gives modeManual or modeAuto depending on lane.manual.
            String mode = members.isEmpty() ? app.i18n.Strings.translate("proxies.modeEmpty")
                    : members.size() == 1 ? app.i18n.Strings.translate("proxies.modeSingle")
                    : lane.manual ? app.i18n.Strings.translate("proxies.modeManual") : app.i18n.Strings.translate("proxies.modeAuto");
            ProxyGroups groups = this.store;
            functions.Action testAction = null;
            int tested;
            // Same count as the group header: members that have a latency. With 2 of 4 tested in
            // auto mode, the subtitle is the auto text plus " (2/4)".
            if (members != null && members.isEmpty()) {
                tested = 0;
            } else {
                Iterator iterator = members.iterator();
                tested = 0;
                while (iterator.hasNext()) {
                    if (groups.latency((String) iterator.next()) != null && ++tested < 0) {
                        collections.Lists.countOverflow();
                        throw null;
                    }
                }
            }
            // Lane tests are keyed "lane:<tag>:<lane id>". testing is also true while the lane's
            // groupTag, if it has one, is under test.
            String laneKey = "lane:" + tag + ":" + lane.id;
            ui.ModifierChain clickable = extensions.Extensions.clickable(androidx.compose.foundation.layout.b_2.c(ui.EmptyModifier.INSTANCE, 1.0F), null, null, false, null, onClick,
                    28);
            layout.ColumnPolicy columnPolicy = layout.Columns.measurePolicy(layout.Arrangements.COLUMN_DEFAULT, ui.Alignments.COLUMN_MAIN, composer, 0);
            int hash = composer.compoundKeyHash;
            runtime.LocalMap locals = composer.currentLocals();
            ui.ModifierChain columnModifier = ui.Modifiers.materialize(composer, clickable);
            node.ComposeNode.COMPANION.getClass();
            node.NodeFactory factory = node.NodeSetters.CONSTRUCTOR;
            composer.beginNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            runtime.Updaters.set(composer, node.NodeSetters.SET_MEASURE_POLICY, columnPolicy);
            runtime.Updaters.set(composer, node.NodeSetters.SET_LOCALS, locals);
            node.NodeSetter setKeyHash = node.NodeSetters.SET_KEY_HASH;
            if (composer.inserting || !checks.Checks.areEqual(composer.rememberedValue(), hash)) {
                app.compose.material.GeneralUtils.configureWithGroup(hash, composer, hash, setKeyHash);
            }
            runtime.Updaters.set(composer, node.NodeSetters.SET_MODIFIER, columnModifier);
            app.shared.model.NodeIcon icon = lane.icon;
            String title = lane.title;
            String subtitle = mode + " (" + tested + "/" + members.size() + ")";
            // The trailing block is a remembered LaneIconContent built from the lane, the panel
            // and the palette.
            lambdas.ComposableBlock trailing = lambdas.ComposableLambdas.remember(-325300131, new app.ui.screen.ProxyListComposable(lane, this, palette, 2), composer);
            // The latency shown is the current member's. With no current member the badge gets
            // null.
            Integer latency = current != null ? groups.latency(current) : null;
            List tests = testTags;
            boolean testing = tests.contains(laneKey) || groupTag != null && tests.contains(groupTag);
            composer.beginReplaceGroup(113936300);
            if (selectable) {
                composer.beginReplaceGroup(-1224400529);
                // The lane test action is rebuilt when the lane, the panel or laneKey changed, or
                // the tag slot reads 4.
                boolean invalid = composer.instanceChanged(lane) | composer.instanceChanged(this) | composer.valueChanged(laneKey) | (dirty & 0xe) == 4;
                Object action = composer.rememberedValue();
                if (invalid || action == runtime.Markers.EMPTY) {
                    app.connection.ui.ActionRunnable laneTest = new app.connection.ui.ActionRunnable(lane, this, laneKey, tag, 1);
                    composer.updateRememberedValue(laneTest);
                    action = laneTest;
                }
                testAction = (functions.Action) action;
                composer.endGroup(false);
            }
            composer.endGroup(false);
            // Speed totals the lane's groupTag, or its current member when there is none; speedOf
            // returns 0 if both are null. cardRow gets the panel slot moved from bits 16–18 to
            // 25–27 and a preset trailing slot.
            cardRow(icon, title, subtitle, trailing, latency, testing, testAction, speedOf(groupTag == null ? current : groupTag), composer, dirty << 9 & 0xe000000 | 0xc00);
            composer.beginReplaceGroup(113945579);
            if (!collapsed && !members.isEmpty()) {
                // Child rows use the caller's onPick, lane.current as title and nested false;
                // defaults 16 leaves parentTag null. onPick and panel slots already sit where
                // childRows expects them, so masking passes them through.
                childRows(lane.members, lane.current, false, onPick, null, composer, dirty & 0x1c00 | 0x180 | 0x70000 & dirty, 16);
            }
            composer.endGroup(false);
            composer.endGroup(true);
        }
        runtime.RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new app.ui.screen.SetupLambda(this, tag, lane, collapsed, onPick, (f3.a_2) onClick, changed);
        }
    }

    /**
     * Draws a 46×46 group icon inside a box, or nothing when the icon is not present. Only the
     * icon slot takes part in the skip test: bits 0–1 read 2 when it is unchanged and bit 0 is
     * clear.
     */
    public final void groupIcon(app.shared.model.NodeIcon icon, runtime.TreeComposer composer, int changed) {
        composer.beginRestartGroup(437276395);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.valueChanged(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && composer.canSkip()) {
            composer.skipGroup();
        } else {
            // An absent icon ends the restart group at once and registers its own restart. The box
            // node is never opened, so this path needs no endGroup(true).
            if (!icon.hasSvg()) {
                runtime.RestartScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.block = new MemberContent(this, icon, changed, 0);
                    return;
                }
                return;
            }
            ui.ModifierChain boxModifier = androidx.compose.foundation.layout.b_2.n(androidx.compose.foundation.layout.b_2.p(ui.EmptyModifier.INSTANCE, 52),
                    0.0F, 2, 0.0F, 0.0F, 13);
            measure.BoxPolicy boxPolicy = layout.Boxes.measurePolicy(ui.Alignments.BOX_ICON, false);
            int hash = composer.compoundKeyHash;
            runtime.LocalMap locals = composer.currentLocals();
            ui.ModifierChain materialized = ui.Modifiers.materialize(composer, boxModifier);
            node.ComposeNode.COMPANION.getClass();
            node.NodeFactory factory = node.NodeSetters.CONSTRUCTOR;
            composer.beginNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            runtime.Updaters.set(composer, node.NodeSetters.SET_MEASURE_POLICY, boxPolicy);
            runtime.Updaters.set(composer, node.NodeSetters.SET_LOCALS, locals);
            node.NodeSetter setKeyHash = node.NodeSetters.SET_KEY_HASH;
            if (composer.inserting || !checks.Checks.areEqual(composer.rememberedValue(), hash)) {
                app.compose.material.GeneralUtils.configureWithGroup(hash, composer, hash, setKeyHash);
            }
            runtime.Updaters.set(composer, node.NodeSetters.SET_MODIFIER, materialized);
            float size = 46;
            // The same size is passed for width and height. The icon slot is forwarded with 0xD80
            // preset.
            images.GroupImages.icon(icon, null, size, size, composer, dirty & 0xe | 0xd80, 2);
            composer.endGroup(true);
        }
        runtime.RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new MemberContent(this, icon, changed, 1);
        }
    }

    /**
     * Draws the group tag as a clickable card row, with its member rows below unless collapsed.
     * Slots: parent 0xE, tag 0x70, index 0x380, collapsed 0x1C00, panel 0xE000; all are compared
     * and ORed into changed.
     */
    public final void renderGroup(String parent, String tag, int index, boolean collapsed, runtime.TreeComposer composer, int changed) {
        composer.beginRestartGroup(1794229557);
        int dirty = changed | (composer.valueChanged(parent) ? 4 : 2) | (composer.valueChanged(tag) ? 32 : 16) | (composer.intChanged(index) ? 256 : 128)
                | (composer.booleanChanged(collapsed) ? 2048 : 1024) | (composer.instanceChanged(this) ? 16384 : 8192);
        if ((dirty & 0x2493) == 9362 && composer.canSkip()) {
            composer.skipGroup();
        } else {
            app.settings.theme.DialogColors palette = app.settings.theme.Theme.currentColors(composer);
            ProxyGroups groups = this.store;
            List members = groups.memberTags(tag);
            int tested;
            if (members.isEmpty()) {
                tested = 0;
            } else {
                Iterator iterator = members.iterator();
                tested = 0;
                while (iterator.hasNext()) {
                    if (groups.latency((String) iterator.next()) != null && ++tested < 0) {
                        collections.Lists.countOverflow();
                        throw null;
                    }
                }
            }
            String pickTitle = groups.currentPick(tag);
            ui.ModifierChain fill = androidx.compose.foundation.layout.b_2.c(ui.EmptyModifier.INSTANCE, 1.0F);
            composer.beginReplaceGroup(-1224400529);
            // The click action captures index, panel, parent and collapsed. It is rebuilt when any
            // of them changed (slot values 4, 256, 2048 or a new panel instance). The tag is
            // neither captured nor checked.
            boolean invalid = (dirty & 0xe) == 4 | composer.instanceChanged(this) | (dirty & 0x380) == 256 | (dirty & 0x1c00) == 2048;
            Object click = composer.rememberedValue();
            runtime.EmptyMarker empty = runtime.Markers.EMPTY;
            if (invalid || click == empty) {
                click = new PenToggle(index, this, parent, collapsed);
                composer.updateRememberedValue(click);
            }
            functions.Action clickAction = (functions.Action) click;
            composer.endGroup(false);
            ui.ModifierChain clickable = extensions.Extensions.clickable(fill, null, null, false, null, clickAction, 28);
            layout.ColumnPolicy columnPolicy = layout.Columns.measurePolicy(layout.Arrangements.COLUMN_DEFAULT, ui.Alignments.COLUMN_MAIN, composer, 0);
            int hash = composer.compoundKeyHash;
            runtime.LocalMap locals = composer.currentLocals();
            ui.ModifierChain columnModifier = ui.Modifiers.materialize(composer, clickable);
            node.ComposeNode.COMPANION.getClass();
            node.NodeFactory factory = node.NodeSetters.CONSTRUCTOR;
            composer.beginNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            runtime.Updaters.set(composer, node.NodeSetters.SET_MEASURE_POLICY, columnPolicy);
            runtime.Updaters.set(composer, node.NodeSetters.SET_LOCALS, locals);
            node.NodeSetter setKeyHash = node.NodeSetters.SET_KEY_HASH;
            if (composer.inserting || !checks.Checks.areEqual(composer.rememberedValue(), hash)) {
                app.compose.material.GeneralUtils.configureWithGroup(hash, composer, hash, setKeyHash);
            }
            runtime.Updaters.set(composer, node.NodeSetters.SET_MODIFIER, columnModifier);
            app.shared.model.NodeIcon icon = groups.resolveStyle(tag);
            String name = groups.getDisplayName(tag);
            // The subtitle is the group's subtitle plus " (tested/total)", e.g. " (3/5)", using
            // the same latency count as the header.
            String subtitle = groups.subtitle(tag) + " (" + tested + "/" + members.size() + ")";
            // The trailing block is built from the current pick, the panel, the tag and the
            // palette.
            lambdas.ComposableBlock trailing = lambdas.ComposableLambdas.remember(-1828189371, new app.ui.screen.ScreenContentLambda2(pickTitle, this, tag, palette), composer);
            Integer latency = groups.latency(tag);
            boolean testing = testTags.contains(tag);
            composer.beginReplaceGroup(-1394498292);
            functions.Action testAction;
            if (selectable) {
                composer.beginReplaceGroup(-1633490746);
                // The test action depends only on the tag (slot value 32) and the panel instance.
                boolean invalid1 = (dirty & 0x70) == 32 | composer.instanceChanged(this);
                Object action = composer.rememberedValue();
                if (invalid1 || action == empty) {
                    action = new ActionRunner(this, tag, 1);
                    composer.updateRememberedValue(action);
                }
                testAction = (functions.Action) action;
                composer.endGroup(false);
            } else {
                testAction = null;
            }
            composer.endGroup(false);
            // cardRow gets the panel slot moved from bits 13–15 to 25–27 and a preset trailing
            // slot.
            cardRow(icon, name, subtitle, trailing, latency, testing, testAction, speedOf(tag), composer, dirty << 12 & 0xe000000 | 0xc00);
            composer.beginReplaceGroup(-1394494593);
            if (!collapsed && !members.isEmpty()) {
                // Child rows get the ordered members, the pick title, nested true, a picker
                // carrying this group's parent, and the tag as parent tag. The tag slot moves to
                // parentTag's position and the panel slot to childRows' panel position.
                childRows(groups.orderMembers(members), pickTitle, true, picker(tag, parent), tag, composer, dirty << 9 & 0xe000 | 0x180 | dirty << 3 & 0x70000, 0);
            }
            composer.endGroup(false);
            composer.endGroup(true);
        }
        runtime.RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new app.ui.screen.ListSectionLambda(this, parent, tag, index, collapsed, changed);
        }
    }

    /**
     * Wraps the member grid content in a box. The content is a remembered MemberGridContent of
     * meta, the panel, the members and the detail line. It skips when all four arguments are
     * unchanged and bit 0 is clear.
     */
    public final void memberGrid(List members, String meta, String detail, runtime.TreeComposer composer, int changed) {
        composer.beginRestartGroup(-342537983);
        if (((changed | (composer.instanceChanged(members) ? 4 : 2) | (composer.valueChanged(meta) ? 32 : 16) | (composer.valueChanged(detail) ? 256 : 128)
                | (composer.instanceChanged(this) ? 2048 : 1024)) & 0x493) == 1170 && composer.canSkip()) {
            composer.skipGroup();
        } else {
            layout.Layouts.box(androidx.compose.foundation.layout.b_2.n(androidx.compose.foundation.layout.b_2.c(ui.EmptyModifier.INSTANCE, 1.0F),
                    0.0F, 2, 0.0F, 4, 5), null, lambdas.ComposableLambdas.remember(-1342239893, new app.ui.screen.ScreenContent(meta, this, members, detail), composer),
                    composer, 3078, 6);
        }
        runtime.RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new app.ui.screen.SelectLambda(this, members, meta, detail, changed);
        }
    }

    /**
     * Draws a subscription section header: an optional divider and spacer, then a clickable row
     * with the section name weighted to fill and a latency badge with no latency value. All six
     * arguments are compared.
     */
    public final void renderSubHeader(GroupInfo section, boolean divider, String testKey, functions.Action onClick, functions.Action onTest,
            runtime.TreeComposer composer, int changed) {
        composer.beginRestartGroup(865236173);
        if (((changed | (composer.instanceChanged(section) ? 4 : 2) | (composer.booleanChanged(divider) ? 32 : 16) | (composer.valueChanged(testKey) ? 256 : 128)
                | (composer.instanceChanged(onClick) ? 2048 : 1024) | (composer.instanceChanged(onTest) ? 16384 : 8192)
                | (composer.instanceChanged(this) ? 131072 : 65536)) & 0x12493) == 74898 && composer.canSkip()) {
            composer.skipGroup();
        } else {
            app.settings.theme.DialogColors palette = app.settings.theme.Theme.currentColors(composer);
            ui.EmptyModifier base = ui.EmptyModifier.INSTANCE;
            ui.ModifierChain fill = androidx.compose.foundation.layout.b_2.c(base, 1.0F);
            layout.ColumnPolicy columnPolicy = layout.Columns.measurePolicy(layout.Arrangements.COLUMN_DEFAULT, ui.Alignments.COLUMN_MAIN, composer, 0);
            int hash = composer.compoundKeyHash;
            runtime.LocalMap locals = composer.currentLocals();
            ui.ModifierChain columnModifier = ui.Modifiers.materialize(composer, fill);
            node.ComposeNode.COMPANION.getClass();
            node.NodeFactory factory = node.NodeSetters.CONSTRUCTOR;
            composer.beginNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            node.NodeSetter setPolicy = node.NodeSetters.SET_MEASURE_POLICY;
            runtime.Updaters.set(composer, setPolicy, columnPolicy);
            node.NodeSetter setLocals = node.NodeSetters.SET_LOCALS;
            runtime.Updaters.set(composer, setLocals, locals);
            node.NodeSetter setKeyHash = node.NodeSetters.SET_KEY_HASH;
            if (composer.inserting || !checks.Checks.areEqual(composer.rememberedValue(), hash)) {
                app.compose.material.GeneralUtils.configureWithGroup(hash, composer, hash, setKeyHash);
            }
            node.NodeSetter setModifier = node.NodeSetters.SET_MODIFIER;
            runtime.Updaters.set(composer, setModifier, columnModifier);
            composer.beginReplaceGroup(-1993378181);
            // The divider and its spacer sit in their own replace group, so they can appear or
            // disappear without shifting the slots that follow.
            if (divider) {
                ProxyWidgets.sectionDivider(0, composer);
                layout.Layouts.spacer(composer, androidx.compose.foundation.layout.b_2.d(base, 4));
            }
            composer.endGroup(false);
            ui.ModifierChain rowClickable = extensions.Extensions.clickable(androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.layout.b_2.c(base,
                    1.0F), 40, 0.0F, 2), null, null, false, null, onClick, 28);
            ui.VerticalAlignment innerAlignment = ui.Alignments.ROW_INNER;
            layout.RowPolicy rowPolicy = layout.Rows.measurePolicy(layout.Arrangements.ROW_DEFAULT, innerAlignment, composer, 48);
            int hash1 = composer.compoundKeyHash;
            runtime.LocalMap locals1 = composer.currentLocals();
            ui.ModifierChain rowModifier = ui.Modifiers.materialize(composer, rowClickable);
            composer.beginNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            runtime.Updaters.set(composer, setPolicy, rowPolicy);
            runtime.Updaters.set(composer, setLocals, locals1);
            if (composer.inserting || !checks.Checks.areEqual(composer.rememberedValue(), hash1)) {
                app.compose.material.GeneralUtils.configureWithGroup(hash1, composer, hash1, setKeyHash);
            }
            runtime.Updaters.set(composer, setModifier, rowModifier);
            String name = section.label;
            long contentColor = palette.contentColor;
            long size = units.TextUnits.sp(16);
            H0.k_2 titleFont = H0.k_2.SemiBold;
            if (!(1.0F > 0.0)) {
                errors.Failures.illegalArgument("invalid weight; must be greater than zero");
            }
            // The section name uses the TITLE font at 16 sp and takes the row's free width ahead
            // of the badge.
            widgets.Texts.text(name, new LayoutWeightElement(1.0F, true), contentColor, size, titleFont, null, 0L, null, 0L, 2, false, 1, 0, null, composer,
                    199680, 3120, 120784);
            // The badge's testing state comes from testTags holding testKey. onTest is dropped
            // when the panel is not selectable.
            ProxyWidgets.latencyBadge(null, testTags.contains(testKey), selectable ? onTest : null, graphics.Color.withAlpha(0.5F, palette.outline), null, composer, 6, 16);
            composer.endGroup(true);
            composer.endGroup(true);
        }
        runtime.RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart uses SetupLambda, the same class laneCard uses, here with the
            // section-header argument list.
            scope.block = new app.ui.screen.SetupLambda(this, section, divider, testKey, (f3.a_2) onClick, (f3.a_2) onTest, changed);
        }
    }

    /**
     * Draws a subscription card. A header row holds the name, member count, optional disabled
     * chip, and test and refresh buttons; a footer holds update and schedule status and a usage
     * bar; child rows of members follow unless collapsed. maxTotal is the quota that maps to the
     * full bar width.
     */
    public final void renderSubscription(ViewSubscription subscription, ArrayList members, boolean collapsed, long maxTotal, functions.Action onClick,
            runtime.TreeComposer composer, int changed) {
        composer.beginRestartGroup(-457106680);
        int dirty = changed | (composer.instanceChanged(subscription) ? 4 : 2) | (composer.instanceChanged(members) ? 32 : 16) | (composer.booleanChanged(collapsed) ? 256 : 128)
                | (composer.longChanged(maxTotal) ? 2048 : 1024) | (composer.instanceChanged(onClick) ? 16384 : 8192) | (composer.instanceChanged(this) ? 131072 : 65536);
        if ((0x12493 & dirty) == 74898 && composer.canSkip()) {
            composer.skipGroup();
        } else {
            app.settings.theme.DialogColors palette = app.settings.theme.Theme.currentColors(composer);
            // now is read once, so the expiry check, the time-left text and the updated-ago text
            // all agree within one pass.
            long now = System.currentTimeMillis();
            String id = subscription.subscriptionId;
            boolean enabled = subscription.isOutboundNode;
            String testKey = "sub:" + id;
            boolean canTest = selectable;
            Integer hours = null;
            String schedule = null;
            String countText;
            // When selectable, the count is "tested/total" using the same latency test as the
            // other cards. Otherwise it is just the member count.
            if (canTest) {
                int tested;
                if (members.isEmpty()) {
                    tested = 0;
                } else {
                    int size = members.size();
                    int position = 0;
                    tested = 0;
                    while (position < size) {
                        Object item = members.get(position);
                        position++;
                        String member = (String) item;
                        if (this.store.latency(member) != null && ++tested < 0) {
                            collections.Lists.countOverflow();
                            throw null;
                        }
                    }
                }
                countText = tested + "/" + members.size();
            } else {
                countText = String.valueOf(members.size());
            }
            // Used traffic is upload plus download, floored at 0 when the sum is negative.
            long used = subscription.uploadBytes + subscription.downloadBytes;
            if (used < 0L) {
                used = 0L;
            }
            long total = subscription.totalBytes;
            Long totalValue = total;
            // A total of 0 or less means no quota. There is then no percent, the severity stays
            // Normal, and the usage text omits the total.
            if (total <= 0L) {
                totalValue = null;
            }
            Integer percent;
            if (totalValue != null) {
                // The percent is rounded and capped at 100. For example, 45 of 50 GB gives 90
                // (Warn), 60 of 50 gives 120 capped to 100 (Error), and 10 of 50 gives 20
                // (Normal).
                int rounded = extensions.Extensions.roundToInt(used * 100.0 / totalValue.longValue());
                percent = rounded > 100 ? 100 : rounded;
            } else {
                percent = null;
            }
            Severity severity = Severity.Normal;
            if (percent != null) {
                if (percent.intValue() >= 100) {
                    severity = Severity.Error;
                } else if (percent.intValue() >= 90) {
                    severity = Severity.Warn;
                }
            }
            String usage;
            // With a quota, left is total minus used, which goes negative once used passes total.
            // Without a quota, a usage-only text appears only if something was used; otherwise
            // usage is the empty string.
            if (totalValue != null) {
                J.h0_2 locale = app.i18n.Strings.language;
                kotlin.Pair[] args = new kotlin.Pair[3];
                String usedText = ProxyWidgets.formatBytes(used);
                args[0] = new kotlin.Pair("used", usedText);
                String totalText = ProxyWidgets.formatBytes(totalValue);
                args[1] = new kotlin.Pair("total", totalText);
                String leftText = ProxyWidgets.formatBytes(totalValue - used);
                args[2] = new kotlin.Pair("left", leftText);
                usage = app.i18n.Strings.format("proxies.usage", args);
            } else if (used > 0L) {
                J.h0_2 locale = app.i18n.Strings.language;
                kotlin.Pair[] args = new kotlin.Pair[1];
                String usedText = ProxyWidgets.formatBytes(used);
                args[0] = new kotlin.Pair("used", usedText);
                usage = app.i18n.Strings.format("proxies.usageNoTotal", args);
            } else {
                usage = "";
            }
            long expires = subscription.expireTime;
            Long expiresValue = expires;
            // An expiresAt of 0 or less means no expiry. Otherwise the subscription counts as
            // expired once that time is before now, and the text shows either the expired date or
            // the date with the relative time left.
            if (expires <= 0L) {
                expiresValue = null;
            }
            boolean expired;
            if (expiresValue != null && expiresValue < now) {
                expired = true;
            } else {
                expired = false;
            }
            String expiry;
            if (expiresValue != null) {
                long expiresAt = expiresValue.longValue();
                if (expired) {
                    J.h0_2 locale = app.i18n.Strings.language;
                    kotlin.Pair[] args = new kotlin.Pair[1];
                    String date = format.Formatting.formatDate(expiresAt);
                    args[0] = new kotlin.Pair("date", date);
                    expiry = app.i18n.Strings.format("proxies.expired", args);
                } else {
                    J.h0_2 locale = app.i18n.Strings.language;
                    kotlin.Pair[] args = new kotlin.Pair[2];
                    String date = format.Formatting.formatDate(expiresAt);
                    args[0] = new kotlin.Pair("date", date);
                    String left = ProxyWidgets.relativeTime(expiresAt, now, true);
                    args[1] = new kotlin.Pair("left", left);
                    expiry = app.i18n.Strings.format("proxies.expireAt", args);
                }
            } else {
                expiry = null;
            }
            UsageSummary summary;
            // With neither usage text nor expiry there is no summary, and the usage bar is not
            // drawn.
            if (usage.length() == 0 && expiry == null) {
                summary = null;
            } else {
                // Bar width relative to the largest total, at least 40 and at most 320
                int width = totalValue != null && maxTotal > 0L ? Math.max(40, extensions.Extensions.roundToInt(Math.min(totalValue.longValue(), maxTotal) * 320.0 / maxTotal)) : 320;
                // With total 50 GB and maxTotal 200 GB the width is 80. A 1 GB total rounds to 2
                // and is raised to 40. A card without a total, or any card when maxTotal is 0,
                // gets 320.
                summary = new UsageSummary(usage, severity, expiry, expired, percent, width);
            }
            StringBuilder builder = new StringBuilder();
            long updatedAt = subscription.updatedAt;
            // An updatedAt of 0 or less leaves out the updated-ago part of the status line.
            if (updatedAt > 0L) {
                J.h0_2 locale = app.i18n.Strings.language;
                kotlin.Pair[] args = new kotlin.Pair[1];
                String ago = ProxyWidgets.relativeTime(updatedAt, now, false);
                args[0] = new kotlin.Pair("time", ago);
                builder.append(app.i18n.Strings.format("proxies.updated", args));
            }
            SubscriptionAutoUpdate autoUpdate = subscription.autoUpdate;
            if (autoUpdate != null) {
                // A disabled auto-update is treated the same as none, so no schedule text is
                // added.
                if (!autoUpdate.enabled) {
                    autoUpdate = null;
                }
                if (autoUpdate != null) {
                    // Hourly schedules use hours when positive, else 6, so hours 0 shows every 6
                    // hours. Other units pad the hour to two digits and add ":00" (7 gives
                    // "07:00"), then use every N days when N is over 1, else daily.
                    if (checks.Checks.areEqual(autoUpdate.mode, "hours")) {
                        J.h0_2 locale = app.i18n.Strings.language;
                        int every = autoUpdate.hours;
                        Integer everyValue = every;
                        if (every > 0) {
                            hours = everyValue;
                        }
                        int interval = hours != null ? hours.intValue() : 6;
                        kotlin.Pair[] args = new kotlin.Pair[1];
                        Integer intervalValue = interval;
                        args[0] = new kotlin.Pair("hours", intervalValue);
                        schedule = app.i18n.Strings.format("proxies.autoHourly", args);
                    } else {
                        String time = app.compose.material.GeneralUtils.concat2(strings.Strings.padStart(2, String.valueOf(autoUpdate.hour)), ":00");
                        int days = autoUpdate.days;
                        if (days > 1) {
                            kotlin.Pair[] args = new kotlin.Pair[2];
                            Integer daysValue = days;
                            args[0] = new kotlin.Pair("days", daysValue);
                            args[1] = new kotlin.Pair("time", time);
                            schedule = app.i18n.Strings.format("proxies.autoEvery", args);
                        } else {
                            schedule = app.i18n.Strings.format("proxies.autoDaily", new kotlin.Pair("time", time));
                        }
                    }
                }
            }
            // The parts are joined with " · " only when both exist, so a lone schedule has no
            // leading separator and an empty builder gives "".
            if (schedule != null) {
                if (builder.length() > 0) {
                    builder.append(" \u00b7 ");
                }
                builder.append(schedule);
            }
            String status = builder.toString();
            ui.EmptyModifier base = ui.EmptyModifier.INSTANCE;
            ui.ModifierChain clickable = extensions.Extensions.clickable(androidx.compose.foundation.layout.b_2.c(base, 1.0F), null, null, false, null, onClick, 28);
            float gap = 4;
            layout.ColumnPolicy columnPolicy = layout.Columns.measurePolicy(layout.Arrangements.spacedBy(gap), ui.Alignments.COLUMN_MAIN, composer, 6);
            int hash = composer.compoundKeyHash;
            runtime.LocalMap locals = composer.currentLocals();
            ui.ModifierChain columnModifier = ui.Modifiers.materialize(composer, clickable);
            node.ComposeNode.COMPANION.getClass();
            node.NodeFactory factory = node.NodeSetters.CONSTRUCTOR;
            composer.beginNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            node.NodeSetter setPolicy = node.NodeSetters.SET_MEASURE_POLICY;
            runtime.Updaters.set(composer, setPolicy, columnPolicy);
            node.NodeSetter setLocals = node.NodeSetters.SET_LOCALS;
            runtime.Updaters.set(composer, setLocals, locals);
            node.NodeSetter setKeyHash = node.NodeSetters.SET_KEY_HASH;
            if (composer.inserting || !checks.Checks.areEqual(composer.rememberedValue(), hash)) {
                app.compose.material.GeneralUtils.configureWithGroup(hash, composer, hash, setKeyHash);
            }
            node.NodeSetter setModifier = node.NodeSetters.SET_MODIFIER;
            runtime.Updaters.set(composer, setModifier, columnModifier);
            ui.VerticalAlignment innerAlignment = ui.Alignments.ROW_INNER;
            float wideGap = 8;
            layout.RowPolicy headerPolicy = layout.Rows.measurePolicy(layout.Arrangements.spacedBy(wideGap), innerAlignment, composer, 54);
            int hash1 = composer.compoundKeyHash;
            runtime.LocalMap locals1 = composer.currentLocals();
            ui.ModifierChain headerModifier = ui.Modifiers.materialize(composer, base);
            composer.beginNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            runtime.Updaters.set(composer, setPolicy, headerPolicy);
            runtime.Updaters.set(composer, setLocals, locals1);
            if (composer.inserting || !checks.Checks.areEqual(composer.rememberedValue(), hash1)) {
                app.compose.material.GeneralUtils.configureWithGroup(hash1, composer, hash1, setKeyHash);
            }
            runtime.Updaters.set(composer, setModifier, headerModifier);
            if (!(1.0F > 0.0)) {
                errors.Failures.illegalArgument("invalid weight; must be greater than zero");
            }
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            layout.RowPolicy titlePolicy = layout.Rows.measurePolicy(layout.Arrangements.spacedBy(gap), innerAlignment, composer, 54);
            int hash2 = composer.compoundKeyHash;
            runtime.LocalMap locals2 = composer.currentLocals();
            ui.ModifierChain titleModifier = ui.Modifiers.materialize(composer, weight);
            composer.beginNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            runtime.Updaters.set(composer, setPolicy, titlePolicy);
            runtime.Updaters.set(composer, setLocals, locals2);
            if (composer.inserting || !checks.Checks.areEqual(composer.rememberedValue(), hash2)) {
                app.compose.material.GeneralUtils.configureWithGroup(hash2, composer, hash2, setKeyHash);
            }
            runtime.Updaters.set(composer, setModifier, titleModifier);
            String name = subscription.subscriptionName;
            // A blank name falls back to the id. Disabled subscriptions draw the name at half
            // alpha.
            widgets.Texts.text(strings.Strings.isBlank(name) ? id : name, null, enabled ? palette.contentColor : graphics.Color.withAlpha(0.5F, palette.contentColor), units.TextUnits.sp(16),
                    null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 3072, 3072, 122866);
            // The count label reads "(tested/total)" when selectable, else "(total)".
            String countLabel = app.compose.material.GeneralUtils.concat3("(", countText, ")");
            long contentColor = palette.contentColor;
            long textColor = palette.contentColor;
            long countColor = graphics.Color.withAlpha(0.6F, contentColor);
            long countSize = units.TextUnits.sp(12);
            if (!(1.0F > 0.0)) {
                errors.Failures.illegalArgument("invalid weight; must be greater than zero");
            }
            widgets.Texts.text(countLabel, new LayoutWeightElement(1.0F, false), countColor, countSize, null, null, 0L, null, 0L, 2, false, 1, 0, null,
                    composer, 3072, 3120, 120816);
            composer.beginReplaceGroup(-446902120);
            // The disabled chip is drawn only for disabled subscriptions. Its own replace group
            // keeps the test and refresh slots aligned either way.
            if (!enabled) {
                String disabled = app.i18n.Strings.translate("proxies.subDisabled");
                long disabledColor = graphics.Color.withAlpha(0.7F, textColor);
                long disabledSize = units.TextUnits.sp(11);
                float borderWidth = 1;
                widgets.Texts.text(disabled,
                        androidx.compose.foundation.layout.b_2.k(app.ui.policy.RoutingUtils.border(base, borderWidth, graphics.Color.withAlpha(0.3F, textColor), app.settings.theme.Theme.chipShape),
                                wideGap, borderWidth),
                        disabledColor, disabledSize, null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 3072, 3072, 122864);
            }
            composer.endGroup(false);
            composer.endGroup(true);
            boolean testing = testTags.contains(testKey);
            // The test button is enabled only when selectable and there are members. Its action is
            // still built, and is rebuilt when the panel, testKey or the members list instance
            // changed.
            boolean testEnabled = canTest && !members.isEmpty();
            composer.beginReplaceGroup(-1746271574);
            boolean invalid = composer.instanceChanged(this) | composer.valueChanged(testKey) | composer.instanceChanged(members);
            Object test = composer.rememberedValue();
            runtime.EmptyMarker empty = runtime.Markers.EMPTY;
            if (invalid || test == empty) {
                test = new app.profile.StateAction(this, testKey, members, 4);
                composer.updateRememberedValue(test);
            }
            functions.Action testAction = (functions.Action) test;
            composer.endGroup(false);
            app.ui.screen.NavComponents.TestButton(testing, testEnabled, testAction, composer, 0);
            // The refresh busy state comes from refreshing holding the subscription id. The
            // refresh action is rebuilt when the panel or the subscription instance changed.
            boolean refreshingNow = refreshing.contains(id);
            composer.beginReplaceGroup(-1633490746);
            boolean invalid1 = composer.instanceChanged(this) | composer.instanceChanged(subscription);
            Object refresh = composer.rememberedValue();
            if (invalid1 || refresh == empty) {
                refresh = new actions.SubscriptionRefreshAction(8, this, subscription);
                composer.updateRememberedValue(refresh);
            }
            functions.Action refreshAction = (functions.Action) refresh;
            composer.endGroup(false);
            ProxyWidgets.refreshButton(refreshingNow, this.autoRefresh, refreshAction, composer, 0);
            composer.endGroup(true);
            ui.VerticalAlignment rowAlignment = ui.Alignments.ROW_MAIN;
            layout.RowPolicy footerPolicy = layout.Rows.measurePolicy(layout.Arrangements.spacedBy(app.settings.theme.Theme.spacing), rowAlignment, composer, 54);
            int hash3 = composer.compoundKeyHash;
            runtime.LocalMap locals3 = composer.currentLocals();
            ui.ModifierChain footerModifier = ui.Modifiers.materialize(composer, base);
            composer.beginNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            runtime.Updaters.set(composer, setPolicy, footerPolicy);
            runtime.Updaters.set(composer, setLocals, locals3);
            if (composer.inserting || !checks.Checks.areEqual(composer.rememberedValue(), hash3)) {
                app.compose.material.GeneralUtils.configureWithGroup(hash3, composer, hash3, setKeyHash);
            }
            runtime.Updaters.set(composer, setModifier, footerModifier);
            long statusColor = graphics.Color.withAlpha(0.6F, textColor);
            long statusSize = units.TextUnits.sp(12);
            if (!(1.0F > 0.0)) {
                errors.Failures.illegalArgument("invalid weight; must be greater than zero");
            }
            // The status text is weighted to fill the footer row, so the usage bar, when present,
            // sits after it.
            widgets.Texts.text(status, new LayoutWeightElement(1.0F, true), statusColor, statusSize, null, null, 0L, null, 0L, 2, false, 1, 0, null, composer,
                    3072, 3120, 120816);
            composer.beginReplaceGroup(379027196);
            if (summary != null) {
                ProxyWidgets.usageBar(summary, composer, 0);
            }
            composer.endGroup(false);
            composer.endGroup(true);
            composer.beginReplaceGroup(-948971325);
            if (!collapsed && !members.isEmpty()) {
                // Child rows list the members with no title, nested true, no onPick and, through
                // defaults 16, no parent tag. The members slot moves from bits 4–6 to 1–3, 0xDB0
                // presets the title, nested and onPick slots, and the panel slot stays in place.
                childRows(members, null, true, null, null, composer, dirty >> 3 & 0xe | 0xdb0 | dirty & 0x70000, 16);
            }
            composer.endGroup(false);
            composer.endGroup(true);
        }
        runtime.RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ListContent(this, subscription, members, collapsed, maxTotal, (f3.a_2) onClick, changed);
        }
    }

    /**
     * Key into ProxyWidgets.expandedGroups, built from profileId, "|" and the tag. Both groupItems
     * and toggleExpanded derive it the same way.
     */
    public final String stateKey(String tag) {
        return app.compose.material.GeneralUtils.concat3(profileId, "|", tag);
    }

    /**
     * Splits members into rows with chunkRows and returns one keyed grid item per row. Keys are
     * key plus ":r" and the row index; the gap is firstGap for the first row and Theme.GAP after.
     * Key "c:main:s:x" with two rows gives "c:main:s:x:r0" and "c:main:s:x:r1".
     */
    public final ArrayList memberRows(String tag, List members, String key, float firstGap, String parent) {
        ArrayList rowList = collections.Iterables.chunkRows(members);
        // The initial capacity comes from sizeOrDefault with fallback 10. It affects only
        // allocation, not the result.
        int capacity = collections.CollectionSizes.sizeOrDefault(rowList, 10);
        ArrayList items = new ArrayList<>(capacity);
        int size = rowList.size();
        int index = 0;
        int position = 0;
        while (position < size) {
            Object item = rowList.get(position);
            position++;
            int next = index + 1;
            // The index guard fires only if the row count passes Integer.MAX_VALUE.
            if (index < 0) {
                collections.Lists.indexOverflow();
                throw null;
            }
            List row = (List) item;
            String rowKey = key + ":r" + index;
            float gap = index == 0 ? firstGap : app.settings.theme.Theme.spacing;
            // Each row's content gets the row's member tags, the panel, the group tag and the
            // parent.
            app.ui.screen.ScreenContentLambda2 content = new app.ui.screen.ScreenContentLambda2(row, this, tag, parent, 4);
            lambdas.ComposableBlock block = new lambdas.ComposableBlock(421070919, content, true);
            items.add(new app.ui.screen.KeyedEntry(rowKey, gap, block));
            index = next;
        }
        return items;
    }

    /**
     * Builds the flat item list for one top-level group: the header, the members when expanded,
     * then the pen section listing the chain of nested groups with one layer each. Every key
     * starts with "c:" plus the tag, so keys from different groups never collide.
     */
    public final ArrayList groupItems(String tag, boolean showAction) {
        String current = tag;
        checks.Checks.parameterNotNull(tag, "tag");
        app.ui.screen.KeyedEntry[] header = new app.ui.screen.KeyedEntry[1];
        String prefix = "c:".concat(tag);
        // The group counts as expanded only when the stored value is Boolean.TRUE; a missing key
        // means collapsed and yields just the header.
        boolean expanded = checks.Checks.areEqual(ProxyWidgets.expandedGroups.get(stateKey(tag)), Boolean.TRUE);
        String headerKey = app.compose.material.GeneralUtils.concat2(prefix, ":h");
        BlockContent headerContent = new BlockContent(this, tag, showAction, expanded);
        lambdas.ComposableBlock headerBlock = new lambdas.ComposableBlock(698311697, headerContent, true);
        header[0] = new app.ui.screen.KeyedEntry(headerKey, 0, headerBlock);
        ArrayList items = collections.Lists.mutableOf(header);
        if (expanded) {
            // Top-level members use first gap 12 and, through withLane true, include the active
            // lane's details.
            collections.MutableLists.addAll(items, memberItems(tag, prefix, null, true, 12));
            // picks holds one Map per top-level tag. With no map there are no picks, so each chain
            // step falls back to the first visible nested group.
            Map picked = (Map) picks.get(tag);
            if (picked == null) {
                picked = kotlin.collections.MapsKt.emptyMap();
            }
            ProxyGroups groups = this.store;
            groups.getClass();
            // Follow the picked member from group to nested group, stopping at a repeat
            ArrayList chain = new ArrayList<>();
            // seen starts with the top-level tag, so a chain that leads back to it stops instead
            // of looping.
            Set seen = collections.Sets.mutableOf(new String[]{tag});
            while (true) {
                String nextTag = (String) picked.get(current);
                // A pick is followed only when it is not built in, is listed in the current
                // group's configured members, and is itself a group. A stale pick is ignored
                // rather than breaking the chain.
                if (nextTag != null && !ProxyGroups.isBuiltin(nextTag)) {
                    app.shared.model.OutboundView config = groups.config(current);
                    List configured;
                    if (config != null) {
                        configured = config.members;
                    } else {
                        configured = null;
                    }
                    if (configured == null) {
                        configured = kotlin.collections.EmptyList.INSTANCE;
                    }
                    if (!configured.contains(nextTag) || !groups.isGroup(nextTag)) {
                        nextTag = null;
                    }
                } else {
                    nextTag = null;
                }
                // Without a usable pick, the chain takes the first visible member that is a group
                // and not built in. If there is none, the chain ends.
                if (nextTag == null) {
                    Iterator iterator = groups.visibleMembers(current).iterator();
                    Object found;
                    String candidate;
                    do {
                        if (!iterator.hasNext()) {
                            found = null;
                            break;
                        }
                        found = iterator.next();
                        candidate = (String) found;
                    } while (!groups.isGroup(candidate) || ProxyGroups.isBuiltin(candidate));
                    nextTag = (String) found;
                    if (nextTag == null) {
                        break;
                    }
                }
                current = nextTag;
                // Example: main picks asia, asia has no pick and its first nested group is hk, and
                // hk leads back to asia. The chain is [asia, hk], and the repeat of asia stops the
                // loop.
                if (!seen.add(current)) {
                    break;
                }
                chain.add(current);
            }
            // With no nested groups the list holds only the header and the members, and no pen
            // item appears.
            if (chain.isEmpty()) {
                return items;
            }
            // The pen item is added whenever a chain exists. Its open state is pinned[tag] ==
            // TRUE, so it starts closed.
            boolean penOpen = checks.Checks.areEqual(pinned.get(tag), Boolean.TRUE);
            String penKey = app.compose.material.GeneralUtils.concat2(prefix, ":pen");
            float headerGap = 10;
            ToggleContent penContent = new ToggleContent(penOpen, this, tag);
            lambdas.ComposableBlock penBlock = new lambdas.ComposableBlock(1095470871, penContent, true);
            items.add(new app.ui.screen.KeyedEntry(penKey, headerGap, penBlock));
            if (penOpen) {
                app.ui.screen.KeyedEntry[] layerHead = new app.ui.screen.KeyedEntry[1];
                String dividerKey = app.compose.material.GeneralUtils.concat2(prefix, ":pdiv");
                lambdas.ComposableBlock penDivider = Dividers.PEN_DIVIDER;
                layerHead[0] = new app.ui.screen.KeyedEntry(dividerKey, 8, penDivider);
                ArrayList layers = collections.Lists.mutableOf(layerHead);
                int size = chain.size();
                int position = 0;
                int index = 0;
                while (position < size) {
                    Object item = chain.get(position);
                    position++;
                    // Layers are numbered from 1. For tag main this gives "c:main:L1", then
                    // "c:main:L2", which is preceded by the divider "c:main:L2:div".
                    int layer = index + 1;
                    if (index < 0) {
                        collections.Lists.indexOverflow();
                        throw null;
                    }
                    String layerTag = (String) item;
                    String layerKey = prefix + ":L" + layer;
                    if (index > 0) {
                        String layerDividerKey = app.compose.material.GeneralUtils.concat2(layerKey, ":div");
                        float gap = app.settings.theme.Theme.spacing;
                        lambdas.ComposableBlock layerDivider = Dividers.LAYER_DIVIDER;
                        layers.add(new app.ui.screen.KeyedEntry(layerDividerKey, gap, layerDivider));
                    }
                    String openKey = "pen:" + tag + ":" + layer;
                    // A layer is open unless layerOpen holds an explicit false for
                    // "pen:<tag>:<layer>".
                    Boolean openValue = (Boolean) layerOpen.get(openKey);
                    boolean open;
                    if (openValue != null) {
                        open = openValue;
                    } else {
                        open = true;
                    }
                    String layerHeaderKey = app.compose.material.GeneralUtils.concat2(layerKey, ":h");
                    LabelContent layerContent = new LabelContent(this, tag, layerTag, layer, open);
                    lambdas.ComposableBlock layerBlock = new lambdas.ComposableBlock(-1292554758, layerContent, true);
                    layers.add(new app.ui.screen.KeyedEntry(layerHeaderKey, headerGap, layerBlock));
                    if (open) {
                        // Layer members use first gap 6, pass the top-level tag as parent and
                        // leave out lane details (withLane false). Lanes are added separately just
                        // below.
                        collections.MutableLists.addAll(layers, memberItems(layerTag, layerKey, tag, false, 6));
                    }
                    // For a layer that uses lanes, an active lane adds a divider and its lane
                    // items under layerKey + ":ld", the same suffix memberItems uses.
                    if (groups.usesLanes(layerTag)) {
                        ProxyRow lane = groups.activeLane(layerTag, groups.lanes(layerTag));
                        if (lane != null) {
                            String laneDividerKey = app.compose.material.GeneralUtils.concat2(layerKey, ":ldiv");
                            float gap = app.settings.theme.Theme.spacing;
                            lambdas.ComposableBlock laneDivider = Dividers.LAYER_LANE_DIVIDER;
                            layers.add(new app.ui.screen.KeyedEntry(laneDividerKey, gap, laneDivider));
                            collections.MutableLists.addAll(layers, laneItems(layerTag, lane, layerKey + ":ld", headerGap));
                        }
                    }
                    index = layer;
                }
                // Layers are collected in their own list, which starts with the pen divider, and
                // appended only when the pen is open.
                collections.MutableLists.addAll(items, layers);
            }
            return items;
        }
        return items;
    }

    /**
     * Builds a lane's header item, its member rows while the lane is open, and an invalid-members
     * item when lane.invalid is not empty. The first row gap is 6 and the following ones 8.
     */
    public final ArrayList laneItems(String tag, ProxyRow lane, String key, float firstGap) {
        String openKey = app.compose.material.GeneralUtils.concat3(tag, ":", lane.id);
        Boolean openValue = (Boolean) laneOpen.get(openKey);
        boolean open = openValue != null ? openValue.booleanValue() : true;
        String groupTag = lane.groupTag;
        // owner is the lane's groupTag if set, else the tag. Every row receives it.
        String owner = groupTag == null ? tag : groupTag;
        app.profile.ActionDispatcher onPick;
        // Picking is offered only for manual lanes backed by a group. Otherwise the header and the
        // rows get a null onPick.
        if (lane.manual && groupTag != null) {
            onPick = new app.profile.ActionDispatcher(13, this, groupTag);
        } else {
            onPick = null;
        }
        app.ui.screen.KeyedEntry[] header = new app.ui.screen.KeyedEntry[1];
        String headerKey = app.compose.material.GeneralUtils.concat2(key, ":h");
        app.ui.screen.TabRowContent headerContent = new app.ui.screen.TabRowContent(this, tag, lane, open, onPick, openKey);
        lambdas.ComposableBlock headerBlock = new lambdas.ComposableBlock(-1428810016, headerContent, true);
        header[0] = new app.ui.screen.KeyedEntry(headerKey, firstGap, headerBlock);
        ArrayList items = collections.Lists.mutableOf(header);
        if (open) {
            ArrayList rowList = collections.Iterables.chunkRows(lane.members);
            int size = rowList.size();
            int index = 0;
            int position = 0;
            while (position < size) {
                Object item = rowList.get(position);
                position++;
                int next = index + 1;
                if (index < 0) {
                    collections.Lists.indexOverflow();
                    throw null;
                }
                List row = (List) item;
                String rowKey = key + ":r" + index;
                float gap = index == 0 ? (float) 6 : 8;
                ProxyScreenContent content = new ProxyScreenContent(row, this, lane, owner, onPick, 1);
                lambdas.ComposableBlock block = new lambdas.ComposableBlock(402895875, content, true);
                items.add(new app.ui.screen.KeyedEntry(rowKey, gap, block));
                index = next;
            }
        }
        // The invalid item does not depend on open, so it still shows when the lane is closed.
        if (!((Collection) lane.invalid).isEmpty()) {
            String invalidKey = app.compose.material.GeneralUtils.concat2(key, ":inv");
            app.ui.screen.ContentWrapper invalidContent = new app.ui.screen.ContentWrapper(2, lane);
            lambdas.ComposableBlock invalidBlock = new lambdas.ComposableBlock(-1394207295, invalidContent, true);
            items.add(new app.ui.screen.KeyedEntry(invalidKey, 6, invalidBlock));
        }
        return items;
    }

    /**
     * Builds the items for a group's members. Without lanes, members are grouped into sections by
     * owning subscription. With lanes, the lanes are laid out in rows, optionally followed by the
     * active lane's details.
     */
    public final ArrayList memberItems(String tag, String key, String parent, boolean withLane, float firstGap) {
        ArrayList items = new ArrayList<>();
        ProxyGroups groups = this.store;
        if (!groups.usesLanes(tag)) {
            String pickTitle = groups.currentPick(tag);
            ArrayList ordered = groups.orderMembers(groups.memberTags(tag));
            // Members grouped by the subscription they come from; "" for none
            LinkedHashMap bySubscription = new LinkedHashMap<>();
            int size = ordered.size();
            int position = 0;
            while (true) {
                // Reset on every pass, so a member with no owning subscription lands in the ""
                // bucket instead of the previous member's bucket.
                String subscriptionId = "";
                if (position >= size) {
                    break;
                }
                Object item = ordered.get(position);
                position++;
                String member = (String) item;
                // Ownership comes from subscriptionByTag. Members keep their ordered position
                // within each bucket.
                ViewSubscription owner = (ViewSubscription) groups.subscriptionByTag.get(member);
                String ownerId;
                if (owner != null) {
                    ownerId = owner.subscriptionId;
                } else {
                    ownerId = null;
                }
                if (ownerId != null) {
                    subscriptionId = ownerId;
                }
                Collection collection = (List) bySubscription.get(subscriptionId);
                if (collection == null) {
                    collection = new ArrayList<>();
                    bySubscription.put(subscriptionId, collection);
                }
                collection.add(member);
            }
            // The LinkedHashMap keeps first-seen order, but the ids are then sorted by
            // SubscriptionOrder, which decides the display order.
            Iterable ids = collections.Iterables.sortedWith((Iterable) bySubscription.keySet(), new sorting.SubscriptionOrder(1, groups));
            int capacity = collections.CollectionSizes.sizeOrDefault(ids, 10);
            ArrayList sections = new ArrayList<>(capacity);
            for (String subscriptionId : (Iterable<String>) ids) {
                // A section's name comes from the profile's subscription with that id: its name,
                // or its id when the name is blank. No match, the "" bucket included, gives "".
                Iterator iterator = groups.profile.subscriptions.iterator();
                Object found;
                do {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                } while (!checks.Checks.areEqual(((ViewSubscription) found).subscriptionId, subscriptionId));
                ViewSubscription subscription = (ViewSubscription) found;
                String name;
                if (subscription != null) {
                    name = subscription.subscriptionName;
                    if (strings.Strings.isBlank(name)) {
                        name = subscription.subscriptionId;
                    }
                } else {
                    name = null;
                }
                if (name == null) {
                    name = "";
                }
                // Every id here came from the map's own keys, so the lookup always finds its
                // members.
                List sectionMembers = (List) collections.Maps.getValue(subscriptionId, bySubscription);
                sections.add(new GroupInfo(subscriptionId, name, sectionMembers));
            }
            int count = sections.size();
            int sectionPosition = 0;
            int index = 0;
            while (sectionPosition < count) {
                Object item = sections.get(sectionPosition);
                sectionPosition++;
                int next = index + 1;
                if (index < 0) {
                    collections.Lists.indexOverflow();
                    throw null;
                }
                GroupInfo section = (GroupInfo) item;
                String sectionKey = app.compose.material.GeneralUtils.concat3(key, ":s:", section.groupId);
                // A section with an empty name gets no title. Its rows start at firstGap when it
                // is first, else at 12.
                if (section.label.length() == 0) {
                    List sectionMembers = section.members;
                    float gap;
                    if (index == 0) {
                        gap = firstGap;
                    } else {
                        gap = 12;
                    }
                    collections.MutableLists.addAll(items, memberRows(tag, sectionMembers, sectionKey, gap, parent));
                } else {
                    // A named section's collapse state is keyed "<tag>::<id>". Its title gap when
                    // first is max(firstGap − 8, 0), so 12 gives 4 and 6 gives 0; later sections
                    // use 12.
                    String collapseKey = app.compose.material.GeneralUtils.concat3(tag, "::", section.groupId);
                    boolean collapsed = checks.Checks.areEqual(sectionCollapsed.get(collapseKey), Boolean.TRUE);
                    String titleKey = app.compose.material.GeneralUtils.concat2(sectionKey, ":t");
                    float gap = index == 0 ? ((dimensions.Dimension) format.Formatting.maxOf(new dimensions.Dimension(firstGap - 8), new dimensions.Dimension(0))).value : 12;
                    StatusRow titleContent = new StatusRow(this, section, index, tag, collapseKey, collapsed);
                    lambdas.ComposableBlock titleBlock = new lambdas.ComposableBlock(-788555270, titleContent, true);
                    items.add(new app.ui.screen.KeyedEntry(titleKey, gap, titleBlock));
                    // A collapsed section shows one dots item at gap 0, built with the pick title,
                    // instead of its rows. An open section shows its rows starting at gap 4.
                    if (collapsed) {
                        String dotsKey = app.compose.material.GeneralUtils.concat2(sectionKey, ":dots");
                        ProxyScreenContent dotsContent = new ProxyScreenContent(this, section, pickTitle, tag, parent, 2);
                        lambdas.ComposableBlock dotsBlock = new lambdas.ComposableBlock(-1319002648, dotsContent, true);
                        items.add(new app.ui.screen.KeyedEntry(dotsKey, 0, dotsBlock));
                    } else {
                        collections.MutableLists.addAll(items, memberRows(tag, section.members, sectionKey, 4, parent));
                    }
                }
                index = next;
            }
            return items;
        }
        // Lanes are chunked into rows keyed key + ":lane" + index, e.g. "c:main:lane0". Each row
        // gets the tag and the active lane.
        ArrayList lanes = groups.lanes(tag);
        ProxyRow active = groups.activeLane(tag, lanes);
        ArrayList laneRows = collections.Iterables.chunkRows(lanes);
        int size = laneRows.size();
        int position = 0;
        int index = 0;
        while (position < size) {
            Object item = laneRows.get(position);
            position++;
            int next = index + 1;
            if (index < 0) {
                collections.Lists.indexOverflow();
                throw null;
            }
            List row = (List) item;
            String rowKey = key + ":lane" + index;
            float gap = index == 0 ? firstGap : app.settings.theme.Theme.spacing;
            app.ui.screen.ScreenContentLambda2 content = new app.ui.screen.ScreenContentLambda2(row, this, tag, active, 5);
            lambdas.ComposableBlock block = new lambdas.ComposableBlock(-474525520, content, true);
            items.add(new app.ui.screen.KeyedEntry(rowKey, gap, block));
            index = next;
        }
        // Only when withLane is set and an active lane exists: a divider at gap 8, then laneItems
        // under key + ":ld" with first gap 10.
        if (withLane && active != null) {
            String dividerKey = app.compose.material.GeneralUtils.concat2(key, ":lanediv");
            lambdas.ComposableBlock laneDivider = Dividers.LANE_DIVIDER;
            items.add(new app.ui.screen.KeyedEntry(dividerKey, 8, laneDivider));
            collections.MutableLists.addAll(items, laneItems(tag, active, key + ":ld", 10));
            return items;
        }
        return items;
    }

    /**
     * Picker for a selector group that has no lanes; otherwise null.
     */
    public final selection.GroupPicker picker(String group, String parent) {
        // The type is read from the config only, unlike groupHeader, which tries groupInfo first.
        // A group without a config never gets a picker.
        ProxyGroups groups = this.store;
        groups.getClass();
        checks.Checks.parameterNotNull(group, "group");
        app.shared.model.OutboundView config = groups.config(group);
        if (checks.Checks.areEqual(config != null ? config.type : null, "selector") && !groups.usesLanes(group)) {
            return new selection.GroupPicker(this, group, parent, 7);
        }
        return null;
    }

    /**
     * Sums the speeds of all entries whose tag list contains the tag.
     */
    public final long speedOf(String tag) {
        // A null tag gives 0 before speeds is touched, which covers laneCard's case of a lane with
        // neither groupTag nor current member.
        if (tag == null) {
            return 0L;
        }
        Iterator iterator = speeds.iterator();
        long total = 0L;
        // Each entry adds its value at most once, however often the tag appears in its list. For
        // example, entries ([a, b], 100) and ([b], 50) give 150 for b and 100 for a.
        while (iterator.hasNext()) {
            kotlin.Pair entry = (kotlin.Pair) iterator.next();
            List tags = (List) entry.getFirst();
            long value = ((Number) entry.getSecond()).longValue();
            if (!tags.contains(tag)) {
                value = 0L;
            }
            total += value;
        }
        return total;
    }

    /**
     * Flips the expanded flag stored under stateKey(tag). A missing entry counts as closed, so the
     * first toggle opens the group.
     */
    public final void toggleCollapsed(String tag) {
        state.StateMap expanded = ProxyWidgets.expandedGroups;
        boolean open = checks.Checks.areEqual(expanded.get(stateKey(tag)), Boolean.TRUE);
        Boolean value = !open;
        expanded.put(stateKey(tag), value);
        // Closing also drops the pen state and the picks for this tag. Reopening then starts with
        // the pen closed and the chain rebuilt from defaults. Both maps are keyed by the bare tag,
        // not by stateKey.
        if (open) {
            pinned.remove(tag);
            picks.remove(tag);
        }
    }
}
