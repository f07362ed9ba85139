/*
 * Runs one of four actions chosen by the variant code when invoked. Variant 0 validates and
 * normalizes a typed rule value and adds it as a user rule. Variants 1 and 2 clear a flag state
 * and pass a ProfileImportFunction to the engine's primary or secondary picker. Any other variant
 * resets a download progress state and launches a RuleSetDownloadTask. The untyped fields target,
 * payload and callback hold different objects per variant and are cast back in the matching
 * branch, so each constructor must put its arguments where that branch expects them.
 */
package app.proxy;

import app.shared.model.Profile;
import app.shared.model.RegionRule;
import app.shared.model.NetworkRules;
import app.shared.model.UserRule;
import app.core.EngineHolder;
import app.core.PickerCallback;
import app.core.RuleSetStore;
import app.i18n.Strings;
import app.profile.ProfileManager;
import app.profile.Toasts;
import app.update.UpdateDownloadProgress;
import app.ruleset.RuleSetSource;
import app.profile.AppData;
import app.profile.ItemFilter;
import app.list.ProfileImportFunction;
import app.pairing.SyncManager;
import app.ruleset.RuleSetDownloadTask;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public final class AddRuleAction implements f3.a_2 {
    /**
     * Selects the branch of invoke. The scope-first constructor fixes it at 3 and the
     * SyncManager-first one at 0, while the payload-first one takes it from its caller. The switch
     * sends every value other than 0, 1 and 2 to the download branch.
     */
    public final int variant;
    /**
     * Per variant: the SyncManager for 0, 1 and 2, and the coroutine scope for the download
     * branch.
     */
    public final Object target;
    /**
     * Per variant: the rule group name for 0, an EngineHolder for 1 and 2, and a RuleSetStore for
     * the download branch.
     */
    public final Object payload;
    /**
     * Per variant: the action run after a rule is added for 0, the scope handed to
     * ProfileImportFunction for 1 and 2, and the RuleSetSource for the download branch.
     */
    public final Object callback;
    /**
     * Holds the rule type for 0, a Boolean set to false before the picker is used for 1 and 2, and
     * the progress value for the download branch.
     */
    public final J.Z_2 firstState;
    /**
     * Holds the raw rule value for 0; for the other variants it is handed on to
     * ProfileImportFunction or RuleSetDownloadTask.
     */
    public final J.Z_2 secondState;
    /**
     * Holds the rule tag for 0. For the download branch it receives the launched job and is also
     * given to the task.
     */
    public final J.Z_2 thirdState;

    public AddRuleAction(kotlinx.coroutines.CoroutineScope scope, J.Z_2 firstState, RuleSetStore ruleSetStore, RuleSetSource source, J.Z_2 secondState, J.Z_2 thirdState) {
        this.variant = 3;
        this.target = scope;
        this.firstState = firstState;
        this.payload = ruleSetStore;
        this.callback = source;
        this.secondState = secondState;
        this.thirdState = thirdState;
    }
    public AddRuleAction(SyncManager manager, String group, f3.a_2 onAdded, J.Z_2 typeState, J.Z_2 valueState, J.Z_2 tagState) {
        this.variant = 0;
        this.target = manager;
        this.payload = group;
        this.callback = onAdded;
        this.firstState = typeState;
        this.secondState = valueState;
        this.thirdState = tagState;
    }
    public AddRuleAction(Object payload, J.Z_2 firstState, SyncManager manager, kotlinx.coroutines.CoroutineScope scope, J.Z_2 secondState, J.Z_2 thirdState, int variant) {
        this.variant = variant;
        this.payload = payload;
        this.firstState = firstState;
        this.target = manager;
        this.callback = scope;
        this.secondState = secondState;
        this.thirdState = thirdState;
    }
    @Override
    public final Object invoke() {
        int variant = this.variant;
        J.Z_2 tagState = this.thirdState;
        J.Z_2 valueState = this.secondState;
        J.Z_2 typeState = this.firstState;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int index = 0;
        Object callback = this.callback;
        Object payload = this.payload;
        Object target = this.target;
        switch (variant) {
            case 0: {
                SyncManager manager = (SyncManager) target;
                String group = (String) payload;
                f3.a_2 callbackAction = (f3.a_2) callback;
                // Type and value are read once here for validation; the rule type and tag are read
                // again from their states when the rule is built.
                String type = (String) typeState.getValue();
                String value = (String) valueState.getValue();
                Intrinsics.checkNotNullParameter(type, "type");
                Intrinsics.checkNotNullParameter(value, "value");
                String trimmed = o3.n_2.P0(value).toString();
                // R2.v_2.e is reused both as the empty group list in the IPv6 split and as the
                // last RegionRule argument.
                kotlin.collections.EmptyList emptyList = R2.v_2.e;
                // Normalized rule value, or null when the input does not fit the rule type
                String normalized;
                // Every path out of this block leaves normalized set. A valid value leaves by
                // breaking validation directly, while rejected input reaches one of the two null
                // assignments, at the end of the invalid block or at the end of this block.
                validation: {
                    // An empty input goes straight to the null result.
                    if (trimmed.length() != 0) {
                        int pos = 0;
                        // Every character is first checked with B2.x_2.i0. The first character it
                        // accepts ends the loop and rejects the input, so only a full pass reaches
                        // the type switch.
                        scan: while (true) {
                            if (pos >= trimmed.length()) {
                                invalid: {
                                    domain: {
                                        // domain and domainSuffix share the host-name checks after
                                        // the domain block, and ipcidr normalizes an address with
                                        // a prefix. geosite and geoip share the lowercase check
                                        // after the switch, and any other type is invalid.
                                        switch (type) {
                                            case "domainSuffix":
                                                break domain;
                                            case "domain":
                                                break domain;
                                            case "ipcidr": {
                                                // A negative slash is taken as no prefix given: the
                                                // whole input is the address, and the full-length
                                                // prefix is appended further down.
                                                int slash = o3.n_2.u0(trimmed, '/', 0, 6);
                                                String address;
                                                if (slash < 0) {
                                                    address = trimmed;
                                                } else {
                                                    address = trimmed.substring(0, slash);
                                                }
                                                int maxPrefix;
                                                // An address accepted by NetworkRules.parseIpv4
                                                // allows prefixes up to 32. Anything else must pass
                                                // the IPv6 group checks, which allow up to 128.
                                                if (NetworkRules.parseIpv4(address) != null) {
                                                    maxPrefix = 32;
                                                } else {
                                                    if (!o3.n_2.o0(address, ':')) {
                                                        break invalid;
                                                    }
                                                    // A valid address yields at most two halves around
                                                    // '::'; a third piece means '::' appeared twice.
                                                    List halves = o3.n_2.G0(address, new String[]{"::"});
                                                    if (halves.size() > 2) {
                                                        break invalid;
                                                    }
                                                    String head = (String) halves.get(0);
                                                    // An empty head or tail, as when the address starts
                                                    // or ends with '::', adds the empty list instead of
                                                    // being passed to o3.n_2.H0.
                                                    List headGroups = head.length() == 0 ? emptyList
                                                            : o3.n_2.H0(head, new char[]{});
                                                    String tail;
                                                    List tailGroups;
                                                    if (halves.size() == 2
                                                            && (tail = (String) halves.get(1)).length() != 0) {
                                                        tailGroups = o3.n_2.H0(tail, new char[]{});
                                                    } else {
                                                        tailGroups = emptyList;
                                                    }
                                                    List groups = R2.m_2.s0(headGroups, tailGroups);
                                                    String last = (String) R2.m_2.o0(groups);
                                                    // An IPv6 address may end with an embedded IPv4 part
                                                    boolean embeddedIpv4 = last != null && o3.n_2.o0(last, '.');
                                                    // The trailing dotted part must parse as IPv4. When
                                                    // it does, groups is replaced by R2.m_2.e0(groups)
                                                    // before the hex checks, and the part is counted
                                                    // back in as two groups further down.
                                                    if (embeddedIpv4) {
                                                        if (NetworkRules.parseIpv4(last) == null) {
                                                            break invalid;
                                                        }
                                                    }
                                                    if (embeddedIpv4) {
                                                        groups = R2.m_2.e0(groups);
                                                    }
                                                    // Each remaining group needs one to four characters,
                                                    // each a digit or a letter from a to f in either
                                                    // case; 'g' and above fail the range check.
                                                    for (String part : (List<String>) groups) {
                                                        if (part.length() == 0) {
                                                            break invalid;
                                                        }
                                                        if (part.length() > 4) {
                                                            break invalid;
                                                        }
                                                        for (int charIndex = 0; charIndex < part.length(); charIndex++) {
                                                            char c = part.charAt(charIndex);
                                                            if (!Character.isDigit(c)) {
                                                                char lower = Character.toLowerCase(c);
                                                                if ('a' > lower || lower >= 'g') {
                                                                    break invalid;
                                                                }
                                                            }
                                                        }
                                                    }
                                                    // An embedded IPv4 part counts as two groups. With
                                                    // '::' present, the written groups may total at most
                                                    // 7, because '::' must cover at least one group.
                                                    // Without it exactly 8 are required, for example six
                                                    // groups plus an embedded IPv4 part.
                                                    int groupCount = groups.size() + (embeddedIpv4 ? 2 : 0);
                                                    if (halves.size() == 2 ? groupCount > 7 : groupCount != 8) {
                                                        break invalid;
                                                    }
                                                    maxPrefix = 128;
                                                }
                                                // With no slash the maximum prefix is appended, so
                                                // an IPv4 address gains '/32' and an IPv6 address
                                                // gains '/128'.
                                                if (slash < 0) {
                                                    normalized = address + "/" + maxPrefix;
                                                    break validation;
                                                }
                                                // The prefix must be one to three decimal digits,
                                                // with no leading zero unless it is just '0', and no
                                                // larger than maxPrefix. So '/08', and '/33' on
                                                // IPv4, are rejected, while '/0' is kept.
                                                String prefix = trimmed.substring(slash + 1);
                                                if (prefix.length() == 0 || prefix.length() > 3) {
                                                    break invalid;
                                                }
                                                for (int charIndex = 0; charIndex < prefix.length(); charIndex++) {
                                                    if (!Character.isDigit(prefix.charAt(charIndex))) {
                                                        break invalid;
                                                    }
                                                }
                                                if (prefix.length() > 1 && prefix.charAt(0) == '0'
                                                        || Integer.parseInt(prefix) > maxPrefix) {
                                                    break invalid;
                                                }
                                                // The accepted prefix is passed to C2.a_2.l with the
                                                // address exactly as typed.
                                                normalized = C2.a_2.l(address, "/", prefix);
                                                break validation;
                                            }
                                            case "geosite":
                                                break;
                                            case "geoip":
                                                break;
                                            default:
                                                break invalid;
                                        }
                                        // geosite and geoip values are lowercased with
                                        // Locale.ROOT, so the result does not depend on the device
                                        // locale. A character that is neither a letter nor a digit
                                        // and also fails the o3.n_2.o0 check breaks out of scan,
                                        // which leads to the null result. index is the
                                        // method-level counter and starts at 0.
                                        normalized = trimmed.toLowerCase(Locale.ROOT);
                                        for (; index < normalized.length(); index++) {
                                            char c = normalized.charAt(index);
                                            if (!Character.isLetterOrDigit(c) && !o3.n_2.o0("", c)) {
                                                break scan;
                                            }
                                        }
                                        break validation;
                                    }
                                    // Host names are lowercased and passed through o3.n_2.D0 with
                                    // '.', and the result must be non-empty. o3.n_2.n0 must report
                                    // false for '://'. Each character must be a letter, a digit,
                                    // '-', '.' or '_', and n0 must report false for '..'. Failing
                                    // any of these falls through to the null result.
                                    String lower = trimmed.toLowerCase(Locale.ROOT);
                                    normalized = o3.n_2.D0(lower, ".");
                                    if (normalized.length() > 0 && !o3.n_2.n0(trimmed, "://", false)) {
                                        int charIndex = 0;
                                        while (true) {
                                            if (charIndex >= normalized.length()) {
                                                if (!o3.n_2.n0(normalized, "..", false)) {
                                                    break validation;
                                                }
                                                break;
                                            }
                                            char c = normalized.charAt(charIndex);
                                            if (!Character.isLetterOrDigit(c) && c != '-' && c != '.'
                                                    && c != '_') {
                                                break;
                                            }
                                            charIndex++;
                                        }
                                    }
                                }
                                // Every rejection inside the invalid block ends here.
                                normalized = null;
                                break validation;
                            }
                            if (B2.x_2.i0(trimmed.charAt(pos))) {
                                break;
                            }
                            pos++;
                        }
                    }
                    // Reached for empty input, for a character rejected by the first scan, and for
                    // a geosite or geoip character that fails its check.
                    normalized = null;
                }
                String ruleSetTag;
                // A geo rule key is derived only for a valid value. A null key skips the rule-set
                // existence check below.
                if (normalized != null) {
                    String ruleType = (String) typeState.getValue();
                    String tag = (String) tagState.getValue();
                    new UserRule(group, ruleType, normalized, tag);
                    ruleSetTag = NetworkRules.geoRuleKey(new RegionRule(ruleType, normalized, tag, emptyList));
                } else {
                    ruleSetTag = null;
                }
                // Checks run in this order: invalid value, then a needed rule set missing from
                // manager.context.ruleSets, then a duplicate. Each shows its own toast and adds
                // nothing.
                if (normalized == null) {
                    Toasts.show(Strings.translate("rules.invalid"));
                } else if (ruleSetTag != null && !manager.context.ruleSets.getRuleSetTags().contains(ruleSetTag)) {
                    Toasts.show(Strings.format("rules.noRuleSet", new kotlin.Pair("tag", ruleSetTag)));
                } else {
                    String ruleType = (String) typeState.getValue();
                    String tag = (String) tagState.getValue();
                    UserRule rule = new UserRule(group, ruleType, normalized, tag);
                    ProfileManager profileManager = manager.store;
                    List rules = ((AppData) profileManager.dataFlow.getValue()).userRules;
                    if (rules == null || !rules.isEmpty()) {
                        Iterator iterator = rules.iterator();
                        while (iterator.hasNext()) {
                            UserRule existing = (UserRule) iterator.next();
                            // A duplicate is an existing rule with the same group, type and value.
                            // The tag is not compared, so the same value with another tag is
                            // refused.
                            if (Intrinsics.areEqual(existing.group, rule.group) && Intrinsics.areEqual(existing.type, rule.type)
                                    && Intrinsics.areEqual(existing.value, rule.value)) {
                                Toasts.show(Strings.translate("rules.exists"));
                                return unit;
                            }
                        }
                    }
                    // After the update is submitted, refreshIfNeeded is launched in manager.scope
                    // only when there is a current profile. The caller's action runs last.
                    profileManager.submitUpdate(new ItemFilter(rule, 1));
                    Profile activeProfile = ProfileManager.getCurrentProfile(profileManager);
                    if (activeProfile != null) {
                        r3.B_2.x(manager.scope, null, null, (kotlin.jvm.functions.Function2) (s, c) -> manager.refreshIfNeeded(activeProfile.id, (kotlin.coroutines.Continuation) c), 3);
                    }
                    callbackAction.invoke();
                }
                return unit;
            }
            case 1: {
                EngineHolder engineHolder = (EngineHolder) payload;
                SyncManager manager2 = (SyncManager) target;
                kotlinx.coroutines.CoroutineScope appScope = (kotlinx.coroutines.CoroutineScope) callback;
                // The flag is cleared before the picker is used. When the engine has no primary
                // picker, the function runs at once with null.
                typeState.setValue(Boolean.FALSE);
                ProfileImportFunction importFunction = new ProfileImportFunction(manager2, appScope, (J.MutableState) valueState, (J.MutableState) tagState);
                PickerCallback picker = engineHolder.engine.primaryPicker;
                if (picker != null) picker.g(importFunction);
                else importFunction.invoke(null);
                return unit;
            }
            case 2: {
                EngineHolder engineHolder2 = (EngineHolder) payload;
                SyncManager manager3 = (SyncManager) target;
                kotlinx.coroutines.CoroutineScope appScope2 = (kotlinx.coroutines.CoroutineScope) callback;
                // Same steps as variant 1, but with the engine's secondary picker.
                typeState.setValue(Boolean.FALSE);
                ProfileImportFunction exportFunction = new ProfileImportFunction(manager3, appScope2, (J.MutableState) valueState, (J.MutableState) tagState);
                PickerCallback picker2 = engineHolder2.engine.secondaryPicker;
                if (picker2 != null) picker2.g(exportFunction);
                else exportFunction.invoke(null);
                return unit;
            }
            default: {
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) target;
                RuleSetStore ruleSetStore = (RuleSetStore) payload;
                RuleSetSource source = (RuleSetSource) callback;
                // A new UpdateDownloadProgress replaces any earlier progress before the task
                // starts. The job returned by r3.B_2.x is stored in jobState, and the task is
                // given the same three state holders.
                UpdateDownloadProgress downloadState = new UpdateDownloadProgress(0, null, null, 14);
                J.Z_2 stateHolder = this.firstState;
                stateHolder.setValue(downloadState);
                J.Z_2 resultState = this.secondState;
                J.Z_2 jobState = this.thirdState;
                jobState.setValue(r3.B_2.x(scope, null, null, new RuleSetDownloadTask(ruleSetStore, source, stateHolder, resultState, jobState, null), 3));
                return unit;
            }
        }
    }
}
