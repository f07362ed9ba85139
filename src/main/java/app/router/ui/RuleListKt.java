/*
 * Renders a policy's custom routing rules as a chip that opens a dialog with a searchable,
 * category-filtered, sortable rule table, plus the row and icon composables for that table.
 * RulePanel keeps a remembered visibility flag and composes RuleFilterTable only while it is true.
 * RuleFilterTable turns policy.rules into RuleEntry records with display labels, narrows them by
 * search terms and then by category, and finally sorts them. Each of these stages is memoised in
 * the composer and recomputed only when its own inputs change. RuleRowItem draws one RuleEntry and
 * resolves the outbound icon through the same group, policy and built-in lookups that
 * RuleFilterTable uses for labels. Every composable stores a restart lambda in its scope, built
 * from its own arguments.
 */
package app.router.ui;

import app.shared.model.BundleView;
import app.shared.model.ClientBundle;
import app.shared.model.CustomRuleView;
import app.shared.model.FieldSelector;
import app.shared.model.LazyEndpoint;
import app.shared.model.NodeIcon;
import app.shared.model.ViewItem;

import app.contentfilter.CursorUtils;

import app.ui.icon.SizeModifiers;

import app.compose.material.GeneralUtils;

import app.pairing.ResetAction;
import app.pairing.ScreenLambda;

import app.ui.screen.ActionDispatchLambda;
import app.ui.screen.DialogComposables;
import app.ui.screen.DispatchLambda;
import app.ui.screen.NavComponents;
import app.ui.screen.ScreenContentLambda;

import J.U_2;
import J.Z_2;
import J.l0_2;
import J.r0_2;

import app.connection.ui.ActionHandlerE;

import app.settings.theme.DialogColors;
import app.settings.theme.ShapeTokens;

import app.settings.components.AppUtilsKt;

import app.i18n.Strings;

import androidx.compose.foundation.layout.LayoutWeightElement;

import graphics.A_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import t.d0_2;
import t.f0_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds only static composables and layout constants for the rule list; being abstract, it is not
 * itself instantiated.
 */
public abstract class RuleListKt {
    /**
     * Fixed width of the type-label column at the left of each row; RuleRowItem also adds an end
     * padding of 6 to it.
     */
    public static final float LabelColumnWidth = 72;
    /**
     * Despite its name, this sizes the outbound cell at the right of each row in RuleRowItem; the
     * rule value and description take the weighted space between the two fixed columns.
     */
    public static final float ValueColumnWidth = 104;

    /**
     * Shows a clickable chip for the policy and, while the remembered visible flag is true, the
     * rule dialog. The flag lives in a composer slot, so it survives recomposition and starts at
     * false on first composition.
     */
    public static final void RulePanel(ClientBundle bundle, LazyEndpoint policy, J.o_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        Intrinsics.checkNotNullParameter(policy, "policy");
        composer.U(2061994056);
        // Change bits: bundle contributes 4 when composer.j reports a change and 2 otherwise, and
        // policy contributes 32 or 16; the caller's bits are merged in.
        int dirty = (composer.j(bundle) ? 4 : 2) | changed | (composer.j(policy) ? 32 : 16);
        // Skips only when both parameters report unchanged, the caller's low bit is clear and
        // composer.y() allows it. Example: both unchanged gives 0x12, which masks to 18 and may
        // skip; bundle changed gives 0x14, which masks to 0x10 and recomposes.
        if ((dirty & 0x13) == 18 && composer.y()) {
            composer.O();
        } else {
            DialogColors colors = ShapeTokens.currentColors(composer);
            composer.T(1849434622);
            // Remember pattern: the first pass finds the empty sentinel, creates a state holding
            // false and stores it with d0, and later passes read the same state back.
            Object visibleSlot = composer.I();
            U_2 empty = J.k_2.a;
            if (visibleSlot == empty) {
                visibleSlot = J.b_2.t(Boolean.FALSE);
                composer.d0(visibleSlot);
            }
            Z_2 visible = (Z_2) visibleSlot;
            composer.q(false);
            composer.T(5004770);
            Object openSlot = composer.I();
            if (openSlot == empty) {
                // The open action is created once and cached so that clickable receives the same
                // instance on every pass; it captures the visible state.
                openSlot = new ResetAction(visible, 7);
                composer.d0(openSlot);
            }
            f3.a_2 onOpen = (f3.a_2) openSlot;
            composer.q(false);
            // The chip's content is a keyed composable lambda built from the policy and the
            // current theme colors, and onOpen is the click handler.
            NavComponents.Chip(AppUtilsKt.clickable(V.m_2.a, false, null, onOpen, 7), false, null, 0.0F,
                    R.j_2.d(2084687340, new ScreenContentLambda(3, policy, colors), composer), (runtime.Composer) composer, 24576, 14);
            // The dialog is composed only while visible holds true, so the search, category and
            // sort states remembered inside it are dropped when it leaves and start fresh on the
            // next open.
            if ((Boolean) visible.getValue()) {
                composer.T(5004770);
                Object dismissSlot = composer.I();
                if (dismissSlot == empty) {
                    // A separate cached action over the same visible state serves as the dialog's
                    // dismiss handler.
                    dismissSlot = new ResetAction(visible, 8);
                    composer.d0(dismissSlot);
                }
                f3.a_2 onDismiss = (f3.a_2) dismissSlot;
                composer.q(false);
                // Forwards the bundle and policy change bits (masks 0xe and 0x70) and sets the
                // constant 0x180 for onDismiss, since that lambda is remembered and does not
                // change between passes.
                RuleFilterTable(bundle, policy, onDismiss, composer, dirty & 0xe | 0x180 | dirty & 0x70);
            }
        }
        // The restart lambda is built from the original changed bits and both arguments, so a
        // later re-run of this scope starts from the same inputs.
        r0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ActionDispatchLambda(changed, 3, bundle, policy);
        }
    }

    /**
     * Builds the rule dialog in three memoised stages: entries with labels, then search filtering,
     * then category filtering and sorting. Each stage compares its inputs with composer.h and
     * reuses the stored list when nothing differs, so changing the sort does not re-run the search
     * and a new query does not rebuild the labels.
     */
    public static final void RuleFilterTable(ClientBundle bundle, LazyEndpoint policy, f3.a_2 onDismiss, J.o_2 composer, int changed) {
        composer.U(-1296829937);
        // Recomposes unless bundle and policy are unchanged, the caller's bits for onDismiss also
        // say unchanged and composer.y() allows a skip; onDismiss itself is never compared here.
        if (((changed | (composer.j(bundle) ? 4 : 2) | (composer.j(policy) ? 32 : 16)) & 0x93) != 146 || !composer.y()) {
            DialogColors colors = ShapeTokens.currentColors(composer);
            composer.T(1849434622);
            Object inputSlot = composer.I();
            U_2 empty = J.k_2.a;
            if (inputSlot == empty) {
                inputSlot = J.b_2.t("");
                composer.d0(inputSlot);
            }
            // The typed search text is kept for the content lambda, while the filter stage below
            // reads only searchQuery.
            Z_2 searchInput = (Z_2) inputSlot;
            // Each further state follows the same create-once pattern through
            // GeneralUtils.setupFlagsAndGet, and the last group is closed by
            // composer.q(false).
            Object querySlot = GeneralUtils.setupFlagsAndGet(1849434622, composer, false);
            if (querySlot == empty) {
                querySlot = J.b_2.t("");
                composer.d0(querySlot);
            }
            Z_2 searchQuery = (Z_2) querySlot;
            Object categorySlot = GeneralUtils.setupFlagsAndGet(1849434622, composer, false);
            if (categorySlot == empty) {
                // The category starts at all, which the sort stage treats as no category filter.
                categorySlot = J.b_2.t("all");
                composer.d0(categorySlot);
            }
            Z_2 selectedCategory = (Z_2) categorySlot;
            Object sortKeySlot = GeneralUtils.setupFlagsAndGet(1849434622, composer, false);
            if (sortKeySlot == empty) {
                // A null sort key leaves the rows in their source order.
                sortKeySlot = J.b_2.t(null);
                composer.d0(sortKeySlot);
            }
            Z_2 sortKey = (Z_2) sortKeySlot;
            Object sortOrderSlot = GeneralUtils.setupFlagsAndGet(1849434622, composer, false);
            if (sortOrderSlot == empty) {
                // Only the exact string asc selects the ascending comparator below.
                sortOrderSlot = J.b_2.t("asc");
                composer.d0(sortOrderSlot);
            }
            Z_2 sortOrder = (Z_2) sortOrderSlot;
            composer.q(false);
            // The language is read so that a change of UI language re-translates the type and
            // outbound labels stored in each RuleEntry.
            String language = Strings.currentLanguage();
            composer.T(-1746271574);
            // Entries are rebuilt when bundle, policy or language differs from the stored values,
            // or on the first pass while the slot is still empty.
            boolean entriesInputsChanged = composer.h(bundle) | composer.h(policy) | composer.h(language);
            Object entriesSlot = composer.I();
            if (entriesInputsChanged || entriesSlot == empty) {
                // One RuleEntry is produced per rule, in the same order as the policy's current
                // rule list.
                Iterable rules = (List) policy.lazyDelegate.getValue();
                int capacity = R2.o_2.V(rules, 10);
                ArrayList entries = new ArrayList<>(capacity);
                entriesSlot = entries;
                for (CustomRuleView rule : (Iterable<CustomRuleView>) rules) {
                    String type = rule.type;
                    // Category used by the filter chips
                    String category;
                    // Example: a geosite rule lands in domain and geoip in ip, while port,
                    // ruleUrl, ruleset or any unknown type lands in other.
                    switch (type) {
                        case "domainSuffix":
                        case "domain":
                        case "geosite":
                        case "domainKeyword":
                            category = "domain";
                            break;
                        case "ipCidr":
                        case "geoip":
                            category = "ip";
                            break;
                        default:
                            category = "other";
                            break;
                    }
                    String typeLabel = rule.type;
                    // Known types get the translated label for custom.type plus the type, such as
                    // custom.type.geoip; unknown types are shown as their raw string.
                    switch (typeLabel) {
                        case "domainSuffix":
                        case "domain":
                        case "ipCidr":
                        case "geosite":
                        case "port":
                        case "geoip":
                        case "domainKeyword":
                        case "ruleUrl":
                        case "ruleset":
                            typeLabel = Strings.translate("custom.type.".concat(typeLabel));
                            break;
                        default:
                            break;
                    }
                    String outbound = rule.outbound;
                    // Special handling applies to direct and block; any other tag is looked up as
                    // a group name, then as a policy name, and otherwise stays as the raw tag.
                    if (!outbound.equals("direct")) {
                        if (outbound.equals("block")) {
                            // "block" shows the first built-in outbound that is not the direct one
                            Iterator keys = ((Iterable) bundle.view.builtins.keySet()).iterator();
                            Object key;
                            do {
                                if (!keys.hasNext()) {
                                    key = null;
                                    break;
                                }
                                key = keys.next();
                            } while (Intrinsics.areEqual((String) key, bundle.directTag));
                            outbound = (String) key;
                            // With no such key, the translated route.exitReject text is shown.
                            if (outbound == null) {
                                outbound = Strings.translate("route.exitReject");
                            }
                        } else {
                            // The first group whose tag equals the outbound wins, and later
                            // duplicates are ignored.
                            Iterator groups = bundle.view.groups.iterator();
                            Object foundGroup;
                            do {
                                if (!groups.hasNext()) {
                                    foundGroup = null;
                                    break;
                                }
                                foundGroup = groups.next();
                            } while (!Intrinsics.areEqual(((ViewItem) foundGroup).tag, outbound));
                            ViewItem group = (ViewItem) foundGroup;
                            resolveName: {
                                String name;
                                if (group != null) {
                                    name = group.name;
                                    if (name != null) {
                                        // A name that o3.n_2.x0 rejects counts as missing, so the
                                        // lookup falls through to the policies.
                                        if (o3.n_2.x0(name)) {
                                            name = null;
                                        }
                                        if (name != null) {
                                            outbound = name;
                                            break resolveName;
                                        }
                                    }
                                }
                                // This point is reached when no group matched or the group's name
                                // was unusable; policies are then searched with the same tag under
                                // the same name rule.
                                Iterator policies = bundle.view.policies.iterator();
                                Object foundPolicy;
                                do {
                                    if (!policies.hasNext()) {
                                        foundPolicy = null;
                                        break;
                                    }
                                    foundPolicy = policies.next();
                                } while (!Intrinsics.areEqual(((ViewItem) foundPolicy).tag, outbound));
                                ViewItem policyItem = (ViewItem) foundPolicy;
                                if (policyItem == null || (name = policyItem.name) == null || o3.n_2.x0(name)) {
                                    name = null;
                                }
                                // If neither lookup produced a name, outbound keeps the rule's raw
                                // tag, so a tag with no group or policy entry is shown as it is.
                                if (name != null) {
                                    outbound = name;
                                }
                            }
                        }
                    } else {
                        // direct shows the bundle's direct tag, and uses the translated
                        // conn.direct text when that tag is empty.
                        outbound = bundle.directTag;
                        if (outbound.length() == 0) {
                            outbound = Strings.translate("conn.direct");
                        }
                    }
                    // Each entry keeps the original rule plus the computed category, type label
                    // and outbound label, which the search, the chips and the rows all read.
                    entries.add(new RuleEntry(rule, category, typeLabel, outbound));
                }
                composer.d0(entriesSlot);
            }
            List entryList = (List) entriesSlot;
            composer.q(false);
            String query = (String) searchQuery.getValue();
            composer.T(-1633490746);
            // The search stage depends on the entry list's identity and the query text, so a
            // rebuilt entry list forces a new search even when the query is the same.
            boolean entriesChanged = composer.h(entryList);
            boolean filterInputsChanged = composer.h(query) | entriesChanged;
            Object filteredSlot = composer.I();
            if (filterInputsChanged || filteredSlot == empty) {
                // Example: the query "  Geo  proxy" lowercases with Locale.ROOT and splits on
                // single spaces into empty and non-empty parts; dropping the empty parts leaves
                // the terms geo and proxy.
                String lowerQuery = ((String) searchQuery.getValue()).toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerQuery, "toLowerCase(...)");
                Iterable parts = o3.n_2.H0(lowerQuery, new char[]{' '});
                ArrayList terms = new ArrayList<>();
                for (Object part : parts) {
                    if (((String) part).length() > 0) {
                        terms.add(part);
                    }
                }
                // With no terms, the stage returns entryList itself rather than a copy.
                if (terms.isEmpty()) {
                    filteredSlot = entryList;
                } else {
                    // An entry matches when every search term occurs in its text
                    ArrayList matches = new ArrayList<>();
                    filteredSlot = matches;
                    Iterator iterator = entryList.iterator();
                    nextEntry: while (iterator.hasNext()) {
                        String[] fields = new String[4];
                        Object next = iterator.next();
                        RuleEntry entry = (RuleEntry) next;
                        CustomRuleView rule = entry.rule;
                        fields[0] = rule.value;
                        fields[1] = entry.typeLabel;
                        fields[2] = entry.outboundLabel;
                        fields[3] = rule.note;
                        // The rule value, type label, outbound label and description are joined
                        // with newlines and lowercased; because of the newline separator, a term
                        // without a newline can only match within one field, never across two.
                        String haystack = R2.m_2.m0(R2.n_2.Q(fields), "\n", null, null, null, 62).toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(haystack, "toLowerCase(...)");
                        if (!terms.isEmpty()) {
                            int size = terms.size();
                            int termIndex = 0;
                            while (termIndex < size) {
                                Object term = terms.get(termIndex);
                                termIndex++;
                                // The terms are already lowercase, so this check matches
                                // case-insensitively; the first term that n0 does not find skips
                                // to the next entry, so every term must appear somewhere in the
                                // entry.
                                if (!o3.n_2.n0(haystack, (String) term, false)) {
                                    continue nextEntry;
                                }
                            }
                        }
                        matches.add(next);
                    }
                }
                composer.d0(filteredSlot);
            }
            List filtered = (List) filteredSlot;
            composer.q(false);
            // Chip counts come from the search result, so each number counts the rows matching the
            // current query before the category filter.
            String allLabel = Strings.translate("penetration.all");
            Integer allCount = filtered.size();
            kotlin.Triple allOption = new kotlin.Triple("all", allLabel, allCount);
            String domainLabel = Strings.translate("penetration.domain");
            int domainCount;
            if (filtered.isEmpty()) {
                domainCount = 0;
            } else {
                Iterator iterator = filtered.iterator();
                domainCount = 0;
                while (iterator.hasNext()) {
                    // Counts entries whose category equals domain; the ip and other counts below
                    // repeat the same loop.
                    if (((RuleEntry) iterator.next()).category.equals("domain") && ++domainCount < 0) {
                        R2.n_2.T();
                        throw null;
                    }
                }
            }
            Integer domainTotal = domainCount;
            kotlin.Triple domainOption = new kotlin.Triple("domain", domainLabel, domainTotal);
            String ipLabel = Strings.translate("penetration.ip");
            int ipCount;
            if (filtered.isEmpty()) {
                ipCount = 0;
            } else {
                Iterator iterator = filtered.iterator();
                ipCount = 0;
                while (iterator.hasNext()) {
                    if (((RuleEntry) iterator.next()).category.equals("ip") && ++ipCount < 0) {
                        R2.n_2.T();
                        throw null;
                    }
                }
            }
            Integer ipTotal = ipCount;
            kotlin.Triple ipOption = new kotlin.Triple("ip", ipLabel, ipTotal);
            String otherLabel = Strings.translate("penetration.type.other");
            int otherCount;
            if (filtered.isEmpty()) {
                otherCount = 0;
            } else {
                Iterator iterator = filtered.iterator();
                otherCount = 0;
                while (iterator.hasNext()) {
                    if (((RuleEntry) iterator.next()).category.equals("other") && ++otherCount < 0) {
                        R2.n_2.T();
                        throw null;
                    }
                }
            }
            // Each option holds a key, a label and a count, which are read back through fields e
            // and g.
            kotlin.Triple[] options = new kotlin.Triple[4];
            options[0] = allOption;
            options[1] = domainOption;
            options[2] = ipOption;
            Integer otherTotal = otherCount;
            options[3] = new kotlin.Triple("other", otherLabel, otherTotal);
            Iterable allOptions = R2.n_2.Q(options);
            // usedCategories collects the specific categories, excluding all, that have at least
            // one matching row.
            ArrayList usedCategories = new ArrayList<>();
            List visibleOptions = usedCategories;
            for (Object option : allOptions) {
                kotlin.Triple triple = (kotlin.Triple) option;
                if (!Intrinsics.areEqual(triple.getFirst(), "all") && ((Number) triple.getThird()).intValue() > 0) {
                    usedCategories.add(option);
                }
            }
            // With no entries only "all" is offered; with a single used category only that one
            if (filtered.isEmpty()) {
                // The list built above is replaced by the leading element of allOptions.
                visibleOptions = R2.m_2.y0(allOptions, 1);
            } else if (usedCategories.size() != 1) {
                usedCategories = new ArrayList<>();
                visibleOptions = usedCategories;
                for (Object option : allOptions) {
                    if (((Number) ((kotlin.Triple) option).getThird()).intValue() > 0) {
                        usedCategories.add(option);
                    }
                }
            }
            // Keeps the user's choice while it is still visible, and otherwise uses the first
            // visible option; visibleOptions always has at least one element here, so g0 finds
            // one.
            Iterator optionIterator = visibleOptions.iterator();
            Object matchedOption;
            do {
                if (!optionIterator.hasNext()) {
                    matchedOption = null;
                    break;
                }
                matchedOption = optionIterator.next();
            } while (!Intrinsics.areEqual(((kotlin.Triple) matchedOption).getFirst(), (String) selectedCategory.getValue()));
            kotlin.Triple selectedOption = (kotlin.Triple) matchedOption;
            String category;
            // The state is not rewritten, so the earlier choice returns once its category
            // reappears. Example: with ip selected and a search that leaves only domain rows,
            // visibleOptions is just domain and category becomes domain.
            if (selectedOption == null || (category = (String) selectedOption.getFirst()) == null) {
                category = (String) ((kotlin.Triple) R2.m_2.g0(visibleOptions)).getFirst();
            }
            String sortKeyValue = (String) sortKey.getValue();
            String sortOrderValue = (String) sortOrder.getValue();
            composer.T(-1224400529);
            // Sorting depends on the search result, the effective category, the sort key and the
            // sort order.
            boolean listInputsChanged = composer.h(filtered) | composer.h(category);
            boolean sortInputsChanged = composer.h(sortKeyValue) | listInputsChanged | composer.h(sortOrderValue);
            Object sortedSlot = composer.I();
            if (sortInputsChanged || sortedSlot == empty) {
                // A specific category narrows the rows to entries of that category; all keeps
                // every search result.
                if (!Intrinsics.areEqual(category, "all")) {
                    ArrayList inCategory = new ArrayList<>();
                    Iterator iterator = filtered.iterator();
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        if (((RuleEntry) next).category.equals(category)) {
                            inCategory.add(next);
                        }
                    }
                    filtered = inCategory;
                }
                String sortField = (String) sortKey.getValue();
                FieldSelector selector;
                // Only type, value and outbound have selectors; a null or any other key leaves the
                // rows in search order.
                if (sortField != null) {
                    switch (sortField) {
                        case "type":
                            selector = new FieldSelector(15);
                            break;
                        case "value":
                            selector = new FieldSelector(16);
                            break;
                        case "outbound":
                            selector = new FieldSelector(17);
                            break;
                        default:
                            selector = null;
                            break;
                    }
                } else {
                    selector = null;
                }
                if (selector == null) {
                    sortedSlot = filtered;
                } else {
                    // w0 produces the sorted list from the category-filtered rows: asc uses
                    // KeyComparator mode 0, and every other order string uses mode 1.
                    sortedSlot = Intrinsics.areEqual((String) sortOrder.getValue(), "asc") ? R2.m_2.w0(filtered, new KeyComparator(selector, 0))
                            : R2.m_2.w0(filtered, new KeyComparator(selector, 1));
                }
                composer.d0(sortedSlot);
            }
            List sorted = (List) sortedSlot;
            composer.q(false);
            // The dialog is titled with the policy name. Its content lambda receives the
            // remembered states so it can change them, along with the visible options, the
            // effective category, the full entry list and the sorted rows.
            DialogComposables.AlertDialog(policy.name, "", onDismiss, null, false, false, false, null, null, null, false,
                    R.j_2.d(1550337191, new ScreenLambda(2, bundle, policy), composer),
                    R.j_2.d(215655832, new PenetrationSheet(colors, searchInput, searchQuery, visibleOptions, category, selectedCategory, policy, entryList, sorted, sortKey, sortOrder, bundle), composer), composer,
                    432, 3504, 2040);
        } else {
            composer.O();
        }
        r0_2 scope = composer.s();
        if (scope != null) {
            // The restart lambda captures onDismiss and the original changed bits along with both
            // data arguments.
            scope.d = new ActionHandlerE(bundle, policy, onDismiss, changed, 1);
        }
    }

    /**
     * Draws the icon for a rule type: a node icon of size 20 when findIcon returns non-empty SVG
     * text, an inline SVG for misc:pin, and nothing otherwise. Each branch opens its own group
     * key, so the slot layout stays consistent when the chosen branch changes.
     */
    public static final void RuleTypeIcon(BundleView bundleView, String type, J.o_2 composer, int changed) {
        composer.U(1892453857);
        // type is compared by value through composer.h while bundleView goes through composer.j;
        // the skip test matches the one in RulePanel.
        if ((((composer.j(bundleView) ? 4 : 2) | changed | (composer.h(type) ? 32 : 16)) & 0x13) == 18 && composer.y()) {
            composer.O();
        } else {
            NodeIcon icon = bundleView.findIcon(type);
            if (icon.svg.length() > 0) {
                composer.T(-1942708736);
                float size;
                // Width and height are both 20.
                SizeModifiers.NodeIconView(icon, null, size = 20, size, composer, 3456, 2);
                composer.q(false);
            } else if (type.equals("misc:pin")) {
                composer.T(1876997756);
                // The painter comes from the inline markup through rememberSvgPainter, and a null
                // result leaves the pin branch empty.
                g0.b_2 painter = CursorUtils.rememberSvgPainter("<svg xmlns=\"http://www.w3.org/2000/svg\" viewBox=\"0 0 36 36\"><path fill=\"#BE1931\" d=\"M23.651 23.297 12.702 12.348l9.386-7.821 9.385 9.385z\"/><path fill=\"#DD2E44\" d=\"M34.6 13.912a4.42 4.42 0 0 1-6.255 0l-6.257-6.256a4.426 4.426 0 0 1 6.257-6.258L34.6 7.656a4.423 4.423 0 0 1 0 6.256\"/><path fill=\"#99AAB5\" d=\"M14 17.823S-.593 35.029.188 35.813 18.177 22 18.177 22z\"/><path fill=\"#DD2E44\" d=\"M25.215 27.991a4.423 4.423 0 0 1-6.258 0L8.009 17.041a4.425 4.425 0 0 1 6.258-6.256l10.948 10.949a4.424 4.424 0 0 1 0 6.257\"/></svg>",
                        composer, 6);
                if (painter != null) {
                    k0.c_2.e(painter, null, androidx.compose.foundation.layout.b_2.p(V.m_2.a, 20), null, q0.i_2.a, 0.0F, composer,
                            25008, 104);
                }
                composer.q(false);
            } else {
                composer.T(-1942462751);
                // An empty group still takes up the slot, so switching between an icon type and an
                // unknown type keeps the later slots aligned.
                composer.q(false);
            }
        }
        r0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ActionDispatchLambda(changed, 4, bundleView, type);
        }
    }

    /**
     * Draws one table row: a fixed-width type label, a weighted column with the rule value and an
     * optional description, and a fixed-width outbound cell with an icon and a label. The outbound
     * tag is resolved again from the raw rule to pick the icon, while the text comes from
     * entry.outboundLabel.
     */
    public static final void RuleRowItem(ClientBundle bundle, int index, RuleEntry entry, J.o_2 composer, int changed) {
        composer.U(1277187657);
        int dirty;
        // A parameter's bits are computed only when the caller left its bit slot at zero;
        // otherwise the caller's bits are used as they are.
        if ((changed & 6) == 0) {
            dirty = (composer.j(bundle) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // index is compared as an int through composer.f.
            dirty |= composer.f(index) ? 32 : 16;
        }
        // Skips when all three parameters report unchanged, that is, the 0x93 mask equals 146, and
        // composer.y() allows skipping.
        if ((((changed & 0x180) == 0 ? dirty | (composer.h(entry) ? 256 : 128) : dirty) & 0x93) != 146 || !composer.y()) {
            DialogColors colors = ShapeTokens.currentColors(composer);
            // Background example: index 0 or 2 uses colors.cardBackground, while index 1 or 3 uses
            // colors.chipBackground combined with 0.55 by c0.n_2.b.
            V.m_2 modifierCompanion = V.m_2.a;
            // Alternating row backgrounds
            V.p_2 rowModifier = androidx.compose.foundation.layout.b_2.k(androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.b_2.c(modifierCompanion,
                    1.0F), index % 2 == 0 ? colors.cardBackground : c0.n_2.b(0.55F, colors.chipBackground), A_2.a), 36, 0.0F, 2), 12, 7);
            V.g_2 centerVertically = V.c_2.o;
            t.L_2 arrangementStart = t.j_2.a;
            f0_2 rowPolicy = d0_2.a(arrangementStart, centerVertically, composer, 48);
            int rowKeyHash = composer.P;
            l0_2 rowLocals = composer.n();
            V.p_2 rowMaterialized = V.a_2.c(composer, rowModifier);
            s0.h_2 nodeFactory = s0.i_2.b;
            // Emits the row node: composer.O chooses between creating a node with nodeFactory and
            // reusing the current one. Then the measure policy, the locals, the composite key hash
            // and the modifier are applied in that order, and the column and outbound cell below
            // repeat this sequence with the same setters.
            composer.W();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.g0();
            }
            s0.g_2 setMeasurePolicy = s0.i_2.f;
            J.b_2.x(composer, setMeasurePolicy, rowPolicy);
            s0.g_2 setLocals = s0.i_2.e;
            J.b_2.x(composer, setLocals, rowLocals);
            s0.g_2 setKeyHash = s0.i_2.g;
            // The key hash is written only when inserting or when the stored value differs from
            // the current one.
            if (composer.O || !Intrinsics.areEqual(composer.I(), rowKeyHash)) {
                GeneralUtils.configureWithGroup(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            s0.g_2 setModifier = s0.i_2.d;
            J.b_2.x(composer, setModifier, rowMaterialized);
            String typeLabel = entry.typeLabel;
            CustomRuleView rule = entry.rule;
            String description = rule.note;
            long textColor = colors.textColor;
            long fontSize = k0.c_2.M(13);
            H0.k_2 fontWeight = H0.k_2.h;
            // The label column has the fixed LabelColumnWidth and the gap of 6 as end padding.
            V.p_2 labelModifier = androidx.compose.foundation.layout.b_2.t(modifierCompanion, RuleListKt.LabelColumnWidth);
            float gap = 6;
            G.j_2.a(typeLabel, androidx.compose.foundation.layout.b_2.n(labelModifier, 0.0F, 0.0F, gap, 0.0F, 11), textColor, fontSize, fontWeight, null, 0L,
                    null, 0L, 0, false, 0, 0, null, composer, 199728, 0, 131024);
            if (!(1.0F > 0.0)) {
                u.a_2.a("invalid weight; must be greater than zero");
            }
            // The value column takes weight 1 of the width left after the two fixed columns, with
            // the same end gap.
            V.p_2 valueModifier = androidx.compose.foundation.layout.b_2.n(new LayoutWeightElement(1.0F, true), 0.0F, 0.0F, gap,
                    0.0F, 11);
            // Children stack vertically with a spacing of 2 between the value and the description.
            t.u_2 columnPolicy = t.t_2.a(t.j_2.g(2), V.c_2.q, composer, 6);
            int columnKeyHash = composer.P;
            l0_2 columnLocals = composer.n();
            V.p_2 columnMaterialized = V.a_2.c(composer, valueModifier);
            composer.W();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.g0();
            }
            J.b_2.x(composer, setMeasurePolicy, columnPolicy);
            J.b_2.x(composer, setLocals, columnLocals);
            if (composer.O || !Intrinsics.areEqual(composer.I(), columnKeyHash)) {
                GeneralUtils.configureWithGroup(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            J.b_2.x(composer, setModifier, columnMaterialized);
            G.j_2.a(rule.value, null, colors.textColor, k0.c_2.M(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0,
                    131058);
            composer.T(-1861223612);
            // The description line is emitted only when it is non-empty, and its surrounding group
            // keeps the slots stable when a description appears or disappears.
            if (description.length() > 0) {
                G.j_2.a(description, null, colors.mutedText, k0.c_2.M(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0,
                        131058);
            }
            composer.q(false);
            // Closes the value column node opened above.
            composer.q(true);
            V.p_2 outboundModifier = androidx.compose.foundation.layout.b_2.t(modifierCompanion, RuleListKt.ValueColumnWidth);
            f0_2 outboundPolicy = d0_2.a(arrangementStart, centerVertically, composer, 48);
            int outboundKeyHash = composer.P;
            l0_2 outboundLocals = composer.n();
            V.p_2 outboundMaterialized = V.a_2.c(composer, outboundModifier);
            composer.W();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.g0();
            }
            J.b_2.x(composer, setMeasurePolicy, outboundPolicy);
            J.b_2.x(composer, setLocals, outboundLocals);
            if (composer.O || !Intrinsics.areEqual(composer.I(), outboundKeyHash)) {
                GeneralUtils.configureWithGroup(outboundKeyHash, composer, outboundKeyHash, setKeyHash);
            }
            J.b_2.x(composer, setModifier, outboundMaterialized);
            String outbound = rule.outbound;
            BundleView view = bundle.view;
            String directTag = bundle.directTag;
            // The tag is resolved like the label code in RuleFilterTable, except that direct maps
            // to directTag with no translated fallback and an unresolved block becomes an empty
            // string.
            if (outbound.equals("direct")) {
                outbound = directTag;
            } else if (outbound.equals("block")) {
                Iterator keys = ((Iterable) view.builtins.keySet()).iterator();
                Object key;
                do {
                    if (!keys.hasNext()) {
                        key = null;
                        break;
                    }
                    key = keys.next();
                } while (Intrinsics.areEqual((String) key, directTag));
                outbound = (String) key;
                if (outbound == null) {
                    outbound = "";
                }
            }
            // Unlike the label code, the group and policy lookups also run after the direct or
            // block substitution, using the resolved tag.
            Iterator groups = view.groups.iterator();
            Object foundGroup;
            do {
                if (!groups.hasNext()) {
                    foundGroup = null;
                    break;
                }
                foundGroup = groups.next();
            } while (!Intrinsics.areEqual(((ViewItem) foundGroup).tag, outbound));
            ViewItem group = (ViewItem) foundGroup;
            // Icon lookup: group, then policy, then built-in outbound
            NodeIcon outboundIcon;
            resolveIcon: {
                String iconKey;
                if (group != null) {
                    iconKey = group.icon;
                    if (iconKey != null) {
                        if (iconKey.length() == 0) {
                            iconKey = null;
                        }
                        if (iconKey != null) {
                            outboundIcon = view.findIcon(iconKey);
                            break resolveIcon;
                        }
                    }
                }
                Iterator policies = view.policies.iterator();
                Object foundPolicy;
                do {
                    if (!policies.hasNext()) {
                        foundPolicy = null;
                        break;
                    }
                    foundPolicy = policies.next();
                } while (!Intrinsics.areEqual(((ViewItem) foundPolicy).tag, outbound));
                ViewItem policyItem = (ViewItem) foundPolicy;
                if (policyItem == null || (iconKey = policyItem.icon) == null || iconKey.length() == 0) {
                    iconKey = null;
                }
                // As the last fallback, the built-in map's value for the tag becomes the icon key;
                // with none, NodeIcon(3, null) is used and hasSvg below decides whether anything
                // is drawn.
                if (iconKey == null && (iconKey = (String) view.builtins.get(outbound)) == null) {
                    outboundIcon = new NodeIcon(3, null);
                } else {
                    outboundIcon = view.findIcon(iconKey);
                }
            }
            composer.T(1637571954);
            // The icon and a spacer 4 wide appear only when the resolved icon reports hasSvg;
            // otherwise the label starts at the cell's left edge.
            if (outboundIcon.hasSvg()) {
                float iconSize;
                SizeModifiers.NodeIconView(outboundIcon, null, iconSize = 14, iconSize, composer, 3456, 2);
                t.c_2.d(composer, androidx.compose.foundation.layout.b_2.t(modifierCompanion, 4));
            }
            composer.q(false);
            // The text is the translated label stored in RuleEntry, not the tag used for the icon
            // lookup.
            G.j_2.a(entry.outboundLabel, null, colors.accent, k0.c_2.M(12), null, null, 0L, null, 0L, 2, false, 2, 0, null, composer, 3072, 3120,
                    120818);
            // These two closes end the outbound cell and then the outer row.
            composer.q(true);
            composer.q(true);
        } else {
            composer.O();
        }
        r0_2 scope = composer.s();
        if (scope != null) {
            // The restart lambda keeps the row's bundle, index, entry and caller bits.
            scope.d = new DispatchLambda(bundle, index, entry, changed);
        }
    }
}
