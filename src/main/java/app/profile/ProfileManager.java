/*
 * Holds the app's persisted settings as an AppData value, loaded once from "app.json", and turns
 * them into the JSON document that starts a tunnel. The constructor decodes and normalises the
 * stored data, then publishes it through the dataFlow channel; the static helpers read that
 * snapshot to choose the current profile, node, region group and rules. Router profiles are backed
 * by per-profile ClientBundle files, loaded and saved under the shared lock, while share profiles
 * carry their own nodes and take routing from routerRegions. buildProfileJson is where these paths
 * meet, producing either a "full" or a "share" document.
 */
package app.profile;

import app.compose.material.GeneralUtils;
import app.dnd.DropCallback;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.flow.FlowFactory;
import app.i18n.Strings;
import app.json.DocumentParser;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonLiteral;
import kotlinx.serialization.json.JsonObject;
import app.pairing.SelectionMapper;
import app.settings.components.AppUtilsKt;
import app.shared.model.BundleFlag;
import app.shared.model.BundleRuleSet;
import app.shared.model.BundleView;
import app.shared.model.ClientBundle;
import app.shared.model.CountryNames;
import app.shared.model.LinkInfo;
import app.shared.model.NetworkRules;
import app.shared.model.NodeIcon;
import app.shared.model.OutboundView;
import app.shared.model.PhoneSubscriptions;
import app.shared.model.Profile;
import app.shared.model.ProfileSync;
import app.shared.model.RegionCatalog;
import app.shared.model.RegionDns;
import app.shared.model.RegionGroup;
import app.shared.model.RegionRule;
import app.shared.model.RouterInfo;
import app.shared.model.RouterNodeMeta;
import app.shared.model.RouterRegions;
import app.shared.model.RuleItem;
import app.shared.model.ServerCard;
import app.shared.model.ShareLinkParser;
import app.shared.model.ShareNode;
import app.shared.model.TestSettings;
import app.shared.model.UserRule;
import app.shared.model.ViewItem;
import app.storage.FileStore;
import app.ui.policy.ActionHandler;
import app.ui.policy.RoutingUtils;
import app.util.Gate;
import workers.MapBuilder;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Every bundle load, bundle save, update task and ActionRunner call synchronizes on the same lock
 * object, so those operations never run at the same time within one instance.
 */
public final class ProfileManager {
    /**
     * Per-instance counter feeding generateId; it starts at 0 and is only ever incremented, once
     * per generated id.
     */
    public int idCounter;
    /**
     * Optional mapper that buildProfileJson applies to a router bundle's source plus its current
     * selections; while it is null, no "entry" key is written.
     */
    public SelectionMapper entryCache;
    /**
     * Its monitor is what loadProfile, loadProfileFresh, saveProfile, submitUpdate and localize
     * synchronize on.
     */
    public final Gate lock = new Gate(1, false);
    public final FileStore storage;
    /**
     * Allocated empty by the constructor and not touched by any method in this class.
     */
    public final LinkedHashMap cacheMap;
    /**
     * Keyed by profile id; saveProfile stores the bundle it was given here, including null when
     * the local bundle file was deleted.
     */
    public final LinkedHashMap profileCache;
    /**
     * State channel seeded by the constructor with the normalised AppData; every static helper
     * that takes a ProfileManager reads its current value.
     */
    public final MutableStateFlow<AppData> dataFlow;
    /**
     * Refers to the very same channel object as dataFlow.
     */
    public final MutableStateFlow<AppData> dataState;

    /**
     * Reads and repairs the stored settings before any other method can run, so every later reader
     * sees data that already satisfies the rules enforced here.
     */
    public ProfileManager(FileStore fileStore) {
        this.storage = fileStore;
        AppData appData;
        Object appData2;
        // A null read means there is no stored file yet, which leads to the default AppData below.
        String read = fileStore.read("app.json");
        List emptyList = R2.v_2.e;
        Map map = R2.w_2.e;
        if (read == null) {
            appData2 = null;
        } else {
            try {
                // A decoding exception is caught and wrapped as a Result failure instead of
                // propagating, so a corrupt or outdated app.json never stops construction.
                appData2 = (AppData) NetworkRules.lazyDefaults.decodeFromString(AppData.Companion.serializer(), read);
            } catch (Throwable th) {
                appData2 = ResultKt.createFailure(th);
            }
            // Any failure collapses to null, which then takes the same default path as a missing
            // file.
            if (appData2 instanceof Result.Failure) {
                appData2 = null;
            }
        }
        AppData appData3 = (AppData) appData2;
        // Defaults apply only when nothing could be decoded; a decoded AppData is kept as it is
        // and only patched by the steps below.
        if (appData3 == null) {
            appData = new AppData(emptyList, null, null, null, emptyList, "zh-CN", "system", map, false, emptyList, false, true, false, true, map, map, map, false, false, false, "exclude", emptyList, emptyList);
        } else {
            appData = appData3;
        }
        // Router profiles keep no share nodes of their own
        List list = appData.profiles;
        if (list != null && !list.isEmpty()) {
            Iterator it = list.iterator();
            while (true) {
                if (it.hasNext()) {
                    Profile profile = (Profile) it.next();
                    // The scan stops at the first router profile that still has nodes; at that
                    // point every router profile in the list is copied, not just the one found,
                    // and the rebuilt list replaces profiles.
                    if (Objects.equals(profile.kind, "router") && !profile.nodes.isEmpty()) {
                        ArrayList arrayList = new ArrayList(R2.o_2.V(list, 10));
                        Iterator it2 = list.iterator();
                        while (it2.hasNext()) {
                            Profile profile2 = (Profile) it2.next();
                            if (Objects.equals(profile2.kind, "router")) {
                                profile2 = Profile.copy$default(profile2, emptyList, null, null, null, false, false, 8167);
                            }
                            arrayList.add(profile2);
                        }
                        // AppData is treated as immutable: each repair builds a new copy, and only
                        // the final copy is published.
                        appData = AppData.copy$default(appData, arrayList, null, null, null, null, null, null, null, false, null, false, false, false, false, null, null, null, false, false, false, null, null, null, 8388606);
                        break;
                    }
                } else {
                    break;
                }
            }
        }
        // Apps listed both as included and excluded are dropped from the list the current mode does not use
        List list2 = appData.appsExclude;
        List list3 = appData.appsInclude;
        // mutableSet ends up holding the packages that are in both appsInclude and appsExclude;
        // when it is empty neither list is touched.
        Set set = R2.m_2.E0(list2);
        LinkedHashSet mutableSet = new LinkedHashSet(list3);
        mutableSet.retainAll(R2.s_2.Y(set));
        if (!mutableSet.isEmpty()) {
            // In "include" mode it is the exclude list that gets rewritten; in any other mode,
            // including the default "exclude", the include list is rewritten.
            if (Objects.equals(appData.appsMode, "include")) {
                appData = AppData.copy$default(appData, null, null, null, null, null, null, null, null, false, null, false, false, false, false, null, null, null, false, false, false, null, null, R2.m_2.q0(list2, mutableSet), 4194303);
            } else {
                appData = AppData.copy$default(appData, null, null, null, null, null, null, null, null, false, null, false, false, false, false, null, null, null, false, false, false, null, R2.m_2.q0(list3, mutableSet), null, 6291455);
            }
        }
        List list4 = appData.profiles;
        Map map2 = appData.profileSettings;
        if (map2 != null) {
            map = map2;
        }
        // A missing profileSettings map is replaced by the fallback map before copying, so the
        // mutable map always exists.
        LinkedHashMap mutableMap = R2.B_2.h0(map);
        // Profiles with no settings entry get ConfigMapping.extractSettings(appData); existing
        // entries stay untouched in this loop.
        Iterator it3 = list4.iterator();
        while (it3.hasNext()) {
            String str = ((Profile) it3.next()).id;
            if (!mutableMap.containsKey(str)) {
                mutableMap.put(str, mapping.ConfigMapping.extractSettings(appData));
            }
        }
        Object obj;
        // Same lookup as findCurrentProfile: match activeProfileId first, then fall back to
        // R2.m_2.i0 over the profile list.
        Iterator it4 = list4.iterator();
        while (true) {
            if (!it4.hasNext()) {
                obj = null;
                break;
            } else {
                obj = it4.next();
                if (Objects.equals(((Profile) obj).id, appData.activeProfileId)) {
                    break;
                }
            }
        }
        Profile profile3 = (Profile) obj;
        if (profile3 == null) {
            profile3 = (Profile) R2.m_2.i0(list4);
        }
        // Unlike the loop above, this put replaces any stored settings entry for the chosen
        // current profile with freshly built defaults.
        if (profile3 != null) {
            mutableMap.put(profile3.id, mapping.ConfigMapping.extractSettings(appData));
        }
        // The patched settings map is folded into the last AppData copy before it becomes the
        // channel's initial value.
        this.dataFlow = FlowFactory.stateOf(AppData.copy$default(appData, null, null, mutableMap, null, null, null, null, null, false, null, false, false, false, false, null, null, null, false, false, false, null, null, null, 8388603));
        this.dataState = this.dataFlow;
        String str2 = ((AppData) this.dataState.getValue()).locale;
        // The stored locale is pushed to Strings.language right away, so translations used by
        // later calls follow the saved language.
        Strings.language.setValue(str2);
        // Both caches start empty on every construction; nothing is read back from storage into
        // them here.
        this.cacheMap = new LinkedHashMap();
        this.profileCache = new LinkedHashMap();
    }

    /**
     * Bits in i act as default-argument flags: bit 4 set replaces routerInfo with null and bit 8
     * set forces z to true, whatever was passed. The ActionRunner is then invoked while holding
     * the manager's lock, and its result is returned cast to String.
     */
    public static String localize(ProfileManager profileManager, ClientBundle clientBundle, ProfileSync profileSync, RouterInfo routerInfo, boolean z, int i) {
        if ((i & 4) != 0) {
            routerInfo = null;
        }
        if ((i & 8) != 0) {
            z = true;
        }
        Gate gate = profileManager.lock;
        ActionRunner actionRunner = new ActionRunner(clientBundle, profileManager, routerInfo, profileSync, z);
        Object result;
        synchronized (gate) {
            result = actionRunner.invoke();
        }
        return (String) result;
    }

    /**
     * Builds the flat list of (profile, node) pairs over all non-router profiles, with the current
     * profile placed ahead of the others when it is a share profile.
     */
    public static ArrayList expandNodes(AppData appData) {
        List list = appData.profiles;
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (true) {
            // obj2 is reset to null on every pass, and it stays null for the whole filter when
            // there is no non-router current profile, so then no profile is excluded below.
            Object obj2 = null;
            if (it.hasNext()) {
                Object next = it.next();
                if (!Objects.equals(((Profile) next).kind, "router")) {
                    arrayList.add(next);
                }
            } else {
                Profile findCurrentProfile = findCurrentProfile(appData);
                // A router current profile is ignored here, because router profiles contribute no
                // share nodes to this list.
                if (findCurrentProfile == null || Objects.equals(findCurrentProfile.kind, "router")) {
                    findCurrentProfile = null;
                }
                List mutableList = findCurrentProfile != null ? RoutingUtils.toMutableList(findCurrentProfile) : R2.v_2.e;
                ArrayList arrayList2 = new ArrayList();
                Iterator it2 = arrayList.iterator();
                while (it2.hasNext()) {
                    Object next2 = it2.next();
                    String str = ((Profile) next2).id;
                    if (findCurrentProfile != null) {
                        obj2 = findCurrentProfile.id;
                    }
                    // The current profile is taken out of the remaining profiles so it is not
                    // listed twice once combined with mutableList.
                    if (!Objects.equals(str, obj2)) {
                        arrayList2.add(next2);
                    }
                }
                ArrayList plus = R2.m_2.s0(mutableList, arrayList2);
                ArrayList arrayList3 = new ArrayList();
                for (Object obj : plus) {
                    Profile profile = (Profile) obj;
                    // Each profile's nodes come in sortedNodes order, so the result follows the
                    // router's node order wherever a match list exists.
                    List sortedNodes = sortedNodes(profile, appData);
                    ArrayList arrayList4 = new ArrayList(R2.o_2.V(sortedNodes, 10));
                    Iterator it3 = sortedNodes.iterator();
                    while (it3.hasNext()) {
                        arrayList4.add(new Pair(profile, (ShareNode) it3.next()));
                    }
                    R2.s_2.X(arrayList3, arrayList4);
                }
                return arrayList3;
            }
        }
    }

    /**
     * Bits in i select defaults: bit 1 replaces profile with the current profile and bit 2
     * replaces appData with the live channel value.
     */
    public static TestSettings getRouting(ProfileManager profileManager, Profile profile, AppData appData, int i) {
        if ((i & 1) != 0) {
            profile = getCurrentProfile(profileManager);
        }
        if ((i & 2) != 0) {
            appData = (AppData) profileManager.dataFlow.getValue();
        }
        // Router profiles take their test settings from their loaded bundle and get a fresh
        // TestSettings when the bundle cannot be loaded.
        if (Objects.equals(profile == null ? null : profile.kind, "router")) {
            ClientBundle loadProfile = profileManager.loadProfile(profile.id);
            return loadProfile != null ? ActionHandler.getConnectivityConfig(loadProfile) : new TestSettings();
        }
        Map map = appData.routerRegions;
        RouterInfo routerInfo = profile == null ? null : profile.router;
        // A null profile or a profile without a router looks up the null key; when no entry or no
        // testSettings turns up, a new TestSettings is returned.
        RouterRegions routerRegions = (RouterRegions) map.get(routerInfo != null ? routerInfo.id : null);
        TestSettings testSettings = routerRegions != null ? routerRegions.testSettings : null;
        return testSettings == null ? new TestSettings() : testSettings;
    }

    /**
     * Makes node tags unique while keeping their order: a repeated tag gets " 2", " 3" and so on
     * appended, with the counter restarting at 2 for each node. For tags A, A, A the result is A,
     * A 2, A 3. Because the suffix is built from the node's own tag, a list A, A 2, A gives A, A
     * 2, then A 3 (A 2 is taken), and a later literal "A 2" becomes "A 2 2".
     */
    public static ArrayList uniqueTags(List list) {
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        ArrayList arrayList = new ArrayList(R2.o_2.V(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            ShareNode shareNode = (ShareNode) it.next();
            String str = shareNode.tag;
            int i = 2;
            while (!linkedHashSet.add(str)) {
                str = shareNode.tag + " " + i;
                i++;
            }
            // Only the tag changes; every other field of the node is carried over through
            // ShareNode.copy.
            arrayList.add(ShareNode.copy(shareNode, str, null, null, null, null, 126));
        }
        return arrayList;
    }

    /**
     * Returns the user rules whose group equals str in their original order; a null str matches
     * only rules whose group is also null.
     */
    public static ArrayList filterRulesByGroup(String str, AppData appData) {
        List list = appData.userRules;
        ArrayList arrayList = new ArrayList();
        for (Object obj : list) {
            if (Objects.equals(((UserRule) obj).group, str)) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }

    /**
     * Returns null when wifi pause is switched off or no SSIDs are listed, and callers then leave
     * out the "wifiPause" key; otherwise the result is {"ssids": [...]}.
     */
    public static JsonObject buildWifiPause(AppData appData) {
        List list = appData.pauseWifis;
        if (!appData.wifiPause || list.isEmpty()) {
            return null;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        ArrayList arrayList = new ArrayList(R2.o_2.V(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(DocumentParser.primitive((String) it.next()));
        }
        linkedHashMap.put("ssids", new JsonArray(arrayList));
        return new JsonObject(linkedHashMap);
    }

    /** Makes the region group with this id the one share mode routes by. */
    public final void selectRegionGroup(String id) {
        submitUpdate(data -> AppData.copy$default((AppData) data, null, null, null, id, null, null, null, null, false, null, false, false,
                false, false, null, null, null, false, false, false, null, null, null, 8388599));
    }

    /**
     * Picks the region group for share mode in three steps: the group whose id equals
     * regionGroupId, then the first group flagged isDefault, then whatever R2.m_2.g0 returns for
     * the list.
     */
    public static RegionGroup selectGroup(AppData appData) {
        List list = getActiveGroup(appData).groups;
        Iterator it = list.iterator();
        Object obj;
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            Object next = it.next();
            if (Objects.equals(((RegionGroup) next).id, appData.regionGroupId)) {
                obj = next;
                break;
            }
        }
        RegionGroup regionGroup = (RegionGroup) obj;
        if (regionGroup == null) {
            Object obj2;
            Iterator it2 = list.iterator();
            while (true) {
                if (it2.hasNext()) {
                    obj2 = it2.next();
                    if (((RegionGroup) obj2).isDefault) {
                        break;
                    }
                } else {
                    obj2 = null;
                    break;
                }
            }
            RegionGroup regionGroup2 = (RegionGroup) obj2;
            return regionGroup2 == null ? (RegionGroup) R2.m_2.g0(list) : regionGroup2;
        }
        return regionGroup;
    }

    /**
     * Finds the profile whose id equals activeProfileId and otherwise falls back to R2.m_2.i0 over
     * the profile list; callers such as buildProfileJson still check the result for null.
     */
    public static Profile findCurrentProfile(AppData appData) {
        List list = appData.profiles;
        Iterator it = list.iterator();
        Object obj;
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            Object next = it.next();
            if (Objects.equals(((Profile) next).id, appData.activeProfileId)) {
                obj = next;
                break;
            }
        }
        Profile profile = (Profile) obj;
        return profile == null ? (Profile) R2.m_2.i0(list) : profile;
    }

    public static Profile getCurrentProfile(ProfileManager profileManager) {
        AppData appData = (AppData) profileManager.dataFlow.getValue();
        return findCurrentProfile(appData);
    }

    /**
     * An activeNode tag that no longer matches any node falls back to R2.m_2.i0 applied to
     * sortedNodes, so the fallback respects the router's ordering.
     */
    public static ShareNode findActiveNode(Profile profile, AppData appData) {
        Iterator it = profile.nodes.iterator();
        Object obj;
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                if (Objects.equals(((ShareNode) next).tag, profile.activeNode)) {
                    obj = next;
                    break;
                }
            } else {
                obj = null;
                break;
            }
        }
        ShareNode shareNode = (ShareNode) obj;
        return shareNode == null ? (ShareNode) R2.m_2.i0(sortedNodes(profile, appData)) : shareNode;
    }

    /**
     * A null or empty app list gives null, so callers leave out the "apps" key; otherwise appsMode
     * goes out as "mode" next to the package names.
     */
    public static JsonObject buildAppsFilter(AppData appData) {
        List activeApps = appData.getActiveApps();
        if (activeApps.isEmpty()) {
            activeApps = null;
        }
        if (activeApps == null) {
            return null;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put("mode", DocumentParser.primitive(appData.appsMode));
        ArrayList arrayList = new ArrayList(R2.o_2.V(activeApps, 10));
        Iterator it = activeApps.iterator();
        while (it.hasNext()) {
            arrayList.add(DocumentParser.primitive((String) it.next()));
        }
        linkedHashMap.put("packages", new JsonArray(arrayList));
        return new JsonObject(linkedHashMap);
    }

    /**
     * Produces the tunnel start document for the current profile as a JSON string, or null when
     * there is no current profile, when it is unpaired or rotated, when a router bundle cannot be
     * loaded or when a share profile has no active node. linkedHashSet holds the rule-set tags
     * that rules may reference; filterRules drops anything outside it.
     */
    public static String buildProfileJson(ProfileManager profileManager, LinkedHashSet linkedHashSet) {
        AppData appData = (AppData) profileManager.dataFlow.getValue();
        // The four option flags are captured once from the same snapshot, so the "full" and
        // "share" documents both use identical values.
        boolean z = appData.googleCnRewrite;
        boolean z2 = appData.allTraffic;
        boolean z3 = appData.blockQuic;
        boolean z4 = appData.ipv6;
        Profile findCurrentProfile = findCurrentProfile(appData);
        if (findCurrentProfile == null) {
            return null;
        }
        String str = findCurrentProfile.id;
        String str2 = findCurrentProfile.name;
        RouterInfo routerInfo = findCurrentProfile.router;
        if (!findCurrentProfile.unpaired && !findCurrentProfile.rotated) {
            String str3 = "";
            // Router profiles build a "full" document around their own bundle; every other kind
            // falls through to the "share" document below.
            if (Objects.equals(findCurrentProfile.kind, "router")) {
                ClientBundle loadProfile = profileManager.loadProfile(str);
                if (loadProfile == null) {
                    return null;
                }
                MapBuilder mapBuilder = new MapBuilder(2);
                // MapBuilder.put takes the value first and the key second throughout this method.
                mapBuilder.put(loadProfile.config, "config");
                List<Pair<String, Boolean>> flags = profileManager.getFlags(str, appData);
                ArrayList arrayList = new ArrayList(R2.o_2.V(flags, 10));
                for (Pair<String, Boolean> pair : flags) {
                    String component1 = pair.component1();
                    boolean booleanValue = pair.component2().booleanValue();
                    LinkedHashMap linkedHashMap = new LinkedHashMap();
                    linkedHashMap.put("tag", DocumentParser.primitive(component1));
                    // Each flag becomes {"tag": ..., "on": true|false}, with "on" taken from
                    // getFlags, where a resolved selection that is not the direct tag counts as
                    // on.
                    linkedHashMap.put("on", new JsonLiteral(Boolean.valueOf(booleanValue), false, null));
                    arrayList.add(new JsonObject(linkedHashMap));
                }
                mapBuilder.put(new JsonArray(arrayList), "flags");
                List list = loadProfile.view.groups;
                ArrayList arrayList2 = new ArrayList();
                for (Object obj : list) {
                    // Failover groups are collected so that their selections can be dropped: they
                    // are left out of the saved "selections" object.
                    if (Objects.equals(((ViewItem) obj).type, "failover")) {
                        arrayList2.add(obj);
                    }
                }
                ArrayList arrayList3 = new ArrayList(R2.o_2.V(arrayList2, 10));
                Iterator it = arrayList2.iterator();
                while (it.hasNext()) {
                    arrayList3.add(((ViewItem) it.next()).tag);
                }
                Set set = R2.m_2.E0(arrayList3);
                Map selections = profileManager.getSelections(str, appData);
                LinkedHashMap linkedHashMap2 = new LinkedHashMap();
                for (Map.Entry entry : (Set<Map.Entry>) selections.entrySet()) {
                    if (!set.contains((String) entry.getKey())) {
                        linkedHashMap2.put(entry.getKey(), entry.getValue());
                    }
                }
                LinkedHashMap linkedHashMap3 = new LinkedHashMap(R2.B_2.Z(linkedHashMap2.size()));
                Iterator it2 = linkedHashMap2.entrySet().iterator();
                while (it2.hasNext()) {
                    Map.Entry entry2 = (Map.Entry) it2.next();
                    linkedHashMap3.put(entry2.getKey(), DocumentParser.primitive((String) entry2.getValue()));
                }
                mapBuilder.put(new JsonObject(linkedHashMap3), "selections");
                // cacheId takes the form "full-<profile id>-<selectionVersion>", so profile p1 at
                // selection version 3 gives "full-p1-3"; a new selection version changes the id.
                mapBuilder.put(DocumentParser.primitive("full-" + str + "-" + findCurrentProfile.selectionVersion), "cacheId");
                mapBuilder.put(loadProfile.ruleFiles, "ruleFiles");
                JsonObject source = loadProfile.source;
                if (source != null) {
                    SelectionMapper selectionMapper = profileManager.entryCache;
                    JsonObject jsonObject = null;
                    if (selectionMapper != null) {
                        // getSelections is called a second time here, so the bundle is loaded
                        // again and the selections are resolved afresh rather than reusing the
                        // earlier map.
                        jsonObject = (JsonObject) selectionMapper.apply(source, profileManager.getSelections(str, appData));
                    }
                    if (jsonObject != null) {
                        mapBuilder.put(jsonObject, "entry");
                    }
                }
                mapBuilder.put(DocumentParser.primitive(loadProfile.directTag), "directTag");
                // The same four option flags are written by AppUtilsKt.putBooleanOrNull in both
                // branches.
                AppUtilsKt.putBooleanOrNull(mapBuilder, "ipv6", z4);
                AppUtilsKt.putBooleanOrNull(mapBuilder, "blockQuic", z3);
                AppUtilsKt.putBooleanOrNull(mapBuilder, "allTraffic", z2);
                AppUtilsKt.putBooleanOrNull(mapBuilder, "googleCnRewrite", z);
                JsonArray failover = loadProfile.failover;
                // Failover is written only when the bundle has a non-empty failover array.
                if (failover != null && !failover.isEmpty()) {
                    mapBuilder.put(failover, "failover");
                }
                JsonObject build = mapBuilder.build();
                MapBuilder mapBuilder2 = new MapBuilder(2);
                mapBuilder2.put(DocumentParser.primitive("full"), "mode");
                mapBuilder2.put(DocumentParser.primitive(str), "profileId");
                // contentFilterRouterId is the router's id when known and the empty string
                // otherwise; str3 starts as "" and only one of the two branches ever assigns it.
                if (routerInfo != null && routerInfo.id != null) {
                    str3 = routerInfo.id;
                }
                mapBuilder2.put(DocumentParser.primitive(str3), "contentFilterRouterId");
                ServerCard profileInfo = profileManager.getProfileInfo(findCurrentProfile, appData);
                String title;
                // The title prefers the server name from getProfileInfo and falls back to the
                // profile's own name.
                if (profileInfo == null || (title = profileInfo.name) == null) {
                    title = str2;
                }
                mapBuilder2.put(DocumentParser.primitive(title), "title");
                // Router mode passes no protocol label and no node, so its description is built
                // from the mode name and the server region only.
                mapBuilder2.put(DocumentParser.primitive(profileManager.buildDescription(Strings.translate("mode.local"), findCurrentProfile, appData, null, null)), "text");
                mapBuilder2.put(DocumentParser.primitive(Strings.format("tunnel.pausedText", new Pair("mode", Strings.translate("mode.local")))), "pausedText");
                mapBuilder2.put(DocumentParser.primitive("info"), "logLevel");
                mapBuilder2.put(build, "full");
                JsonObject buildWifiPause = buildWifiPause(appData);
                if (buildWifiPause != null) {
                    mapBuilder2.put(buildWifiPause, "wifiPause");
                }
                JsonObject buildAppsFilter = buildAppsFilter(appData);
                if (buildAppsFilter != null) {
                    mapBuilder2.put(buildAppsFilter, "apps");
                }
                return mapBuilder2.build().toString();
            }
            // Share mode needs an active node; findActiveNode falls back to the sorted nodes, so
            // null comes back only when the profile has no nodes at all.
            ShareNode findActiveNode = findActiveNode(findCurrentProfile, appData);
            if (findActiveNode == null) {
                return null;
            }
            RegionGroup selectGroup = selectGroup(appData);
            MapBuilder mapBuilder3 = new MapBuilder(2);
            List<ShareNode> list2 = findCurrentProfile.nodes;
            ArrayList arrayList4 = new ArrayList(R2.o_2.V(list2, 10));
            // Every node goes into "nodes" as {tag, link}, in stored order rather than sorted
            // order.
            for (ShareNode shareNode : list2) {
                LinkedHashMap linkedHashMap4 = new LinkedHashMap();
                linkedHashMap4.put("tag", DocumentParser.primitive(shareNode.tag));
                linkedHashMap4.put("link", DocumentParser.primitive(shareNode.link));
                arrayList4.add(new JsonObject(linkedHashMap4));
            }
            mapBuilder3.put(new JsonArray(arrayList4), "nodes");
            mapBuilder3.put(DocumentParser.primitive(findActiveNode.tag), "active");
            MapBuilder mapBuilder4 = new MapBuilder(2);
            mapBuilder4.put(DocumentParser.primitive(selectGroup.id), "id");
            mapBuilder4.put(DocumentParser.primitive(selectGroup.catchAll), "catchAll");
            Json jsonCodec = NetworkRules.lazyDefaults;
            // Group rules are filtered against linkedHashSet before they are encoded, so a rule
            // referring to a rule set outside the set never reaches the document.
            mapBuilder4.put(jsonCodec.encodeToJsonElement(k0.c_2.h(RegionRule.Companion.serializer()), filterRules(linkedHashSet, selectGroup.rules)), "rules");
            List list3 = selectGroup.regions;
            ArrayList arrayList5 = new ArrayList(R2.o_2.V(list3, 10));
            Iterator it3 = list3.iterator();
            while (it3.hasNext()) {
                arrayList5.add(DocumentParser.primitive((String) it3.next()));
            }
            mapBuilder4.put(new JsonArray(arrayList5), "regions");
            mapBuilder4.put(DocumentParser.primitive(selectGroup.regionMatch), "regionMatch");
            mapBuilder4.put(jsonCodec.encodeToJsonElement(RegionDns.Companion.serializer(), selectGroup.dns), "dns");
            mapBuilder3.put(mapBuilder4.build(), "group");
            kotlinx.serialization.internal.ArrayListSerializer ruleListSerializer = k0.c_2.h(RegionRule.Companion.serializer());
            ArrayList groupRules = filterRulesByGroup(selectGroup.id, appData);
            ArrayList arrayList6 = new ArrayList(R2.o_2.V(groupRules, 10));
            Iterator it4 = groupRules.iterator();
            while (it4.hasNext()) {
                UserRule userRule = (UserRule) it4.next();
                // User rules of the selected group are turned into RegionRule values with type,
                // value and action copied across and R2.v_2.e passed as their items, then go
                // through the same filter as the group rules.
                arrayList6.add(new RegionRule(userRule.type, userRule.value, userRule.action, R2.v_2.e));
            }
            mapBuilder3.put(jsonCodec.encodeToJsonElement(ruleListSerializer, filterRules(linkedHashSet, arrayList6)), "userRules");
            AppUtilsKt.putBooleanOrNull(mapBuilder3, "ipv6", z4);
            AppUtilsKt.putBooleanOrNull(mapBuilder3, "blockQuic", z3);
            AppUtilsKt.putBooleanOrNull(mapBuilder3, "allTraffic", z2);
            AppUtilsKt.putBooleanOrNull(mapBuilder3, "googleCnRewrite", z);
            // The "router" object holding lan and panelPort is written only when the profile's
            // router reports a non-null URL.
            if ((routerInfo == null ? null : routerInfo.getUrl()) != null) {
                LinkedHashMap linkedHashMap5 = new LinkedHashMap();
                linkedHashMap5.put("lan", DocumentParser.primitive(routerInfo.lan));
                linkedHashMap5.put("panelPort", DocumentParser.number(routerInfo.panelPort));
                mapBuilder3.put(new JsonObject(linkedHashMap5), "router");
            }
            JsonObject build2 = mapBuilder3.build();
            MapBuilder mapBuilder5 = new MapBuilder(2);
            mapBuilder5.put(DocumentParser.primitive("share"), "mode");
            mapBuilder5.put(DocumentParser.primitive(str), "profileId");
            if (routerInfo != null && routerInfo.id != null) {
                str3 = routerInfo.id;
            }
            mapBuilder5.put(DocumentParser.primitive(str3), "contentFilterRouterId");
            ShareNode findActiveNode2 = findActiveNode(findCurrentProfile, appData);
            String nodeTitle;
            // The title comes from getNodeTitle, falling back to the profile name when that yields
            // null.
            if (findActiveNode2 == null || (nodeTitle = profileManager.getNodeTitle(findCurrentProfile, findActiveNode2, appData)) == null) {
                nodeTitle = str2;
            }
            mapBuilder5.put(DocumentParser.primitive(nodeTitle), "title");
            String translate = Strings.translate("mode.share");
            String str4 = null;
            if (findActiveNode2 != null) {
                // The protocol label comes from the scheme of the active node's share link; a link
                // that does not parse leaves it null.
                LinkInfo parseLink = ShareLinkParser.parseLink(findActiveNode2.link);
                if (parseLink != null) {
                    str4 = ShareLinkParser.protocolLabel(parseLink.scheme);
                }
            }
            mapBuilder5.put(DocumentParser.primitive(profileManager.buildDescription(translate, findCurrentProfile, appData, str4, findActiveNode2)), "text");
            mapBuilder5.put(DocumentParser.primitive(Strings.format("tunnel.pausedText", new Pair("mode", Strings.translate("mode.share")))), "pausedText");
            mapBuilder5.put(DocumentParser.primitive("info"), "logLevel");
            mapBuilder5.put(build2, "share");
            JsonObject buildWifiPause2 = buildWifiPause(appData);
            if (buildWifiPause2 != null) {
                mapBuilder5.put(buildWifiPause2, "wifiPause");
            }
            JsonObject buildAppsFilter2 = buildAppsFilter(appData);
            if (buildAppsFilter2 != null) {
                mapBuilder5.put(buildAppsFilter2, "apps");
            }
            return mapBuilder5.build().toString();
        }
        return null;
    }

    // Keeps only rules whose rule sets are among the given tags
    public static final ArrayList filterRules(LinkedHashSet linkedHashSet, List list) {
        ArrayList arrayList = new ArrayList();
        for (Object obj : list) {
            RegionRule regionRule = (RegionRule) obj;
            if (Objects.equals(regionRule.type, "ruleUrl")) {
                ArrayList arrayList2 = new ArrayList();
                for (Object obj2 : NetworkRules.filterRules(regionRule)) {
                    if (linkedHashSet.contains(((RuleItem) obj2).tag)) {
                        arrayList2.add(obj2);
                    }
                }
                String str = regionRule.type;
                String str2 = regionRule.value;
                String str3 = regionRule.action;
                regionRule = new RegionRule(str, str2, str3, arrayList2);
                if (arrayList2.isEmpty()) {
                    regionRule = null;
                }
            } else {
                String geoRuleKey = NetworkRules.geoRuleKey(regionRule);
                if (geoRuleKey != null && !linkedHashSet.contains(geoRuleKey)) {
                    regionRule = null;
                }
            }
            if (regionRule != null) {
                arrayList.add(regionRule);
            }
        }
        return arrayList;
    }

    /**
     * Gives the stored bundle name for a profile id, so "p1" maps to "bundle-p1.json".
     */
    public static String bundleFileName(String str) {
        return "bundle-" + str + ".json";
    }

    /**
     * Gives the name of the local bundle file, such as "bundle-p1.local.json", which saveProfile
     * writes and deletes.
     */
    public static String localBundleFileName(String str) {
        return "bundle-" + str + ".local.json";
    }

    /**
     * Gives the position of the router metadata that describes this node, or -1 when there is
     * none. A node that has a sid is matched only by metadata id; a node without one is matched by
     * a non-empty metadata name equal to its tag. For a node tagged "HK" with no sid and metadata
     * named ["", "HK"], the result is 1.
     */
    public static int indexOfMatch(ShareNode shareNode, List list) {
        int i = 0;
        if (shareNode.sid.length() > 0) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                if (Objects.equals(((RouterNodeMeta) it.next()).id, shareNode.sid)) {
                    return i;
                }
                i++;
            }
            return -1;
        }
        Iterator it2 = list.iterator();
        while (it2.hasNext()) {
            RouterNodeMeta routerNodeMeta = (RouterNodeMeta) it2.next();
            if (routerNodeMeta.name.length() > 0 && Objects.equals(routerNodeMeta.name, shareNode.tag)) {
                return i;
            }
            i++;
        }
        return -1;
    }

    /**
     * Reorders a profile's nodes to follow the router's node metadata and returns the stored list
     * unchanged when it has fewer than two nodes or the match list is empty.
     */
    public static List sortedNodes(Profile profile, AppData appData) {
        List list = profile.nodes;
        if (list.size() < 2) {
            return list;
        }
        List matchList = getMatchList(profile, appData);
        if (matchList.isEmpty()) {
            return list;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        LinkedHashMap linkedHashMap2 = new LinkedHashMap();
        int i = 0;
        for (Object obj : matchList) {
            int i2 = i + 1;
            // i becomes negative only after int overflow, and that case throws instead of
            // recording a wrong position.
            if (i < 0) {
                R2.n_2.U();
                throw null;
            }
            RouterNodeMeta routerNodeMeta = (RouterNodeMeta) obj;
            String str = routerNodeMeta.id;
            String str2 = routerNodeMeta.name;
            // Only the first position for each non-empty id and each non-empty name is recorded,
            // so a later duplicate never moves a node.
            if (str.length() > 0 && linkedHashMap.get(routerNodeMeta.id) == null) {
                linkedHashMap.put(routerNodeMeta.id, Integer.valueOf(i));
            }
            if (str2.length() > 0 && linkedHashMap2.get(str2) == null) {
                linkedHashMap2.put(str2, Integer.valueOf(i));
            }
            i = i2;
        }
        // The comparator receives the two position maps; the ordering itself is produced through
        // R2.m_2.w0 and EntryComparator.
        return R2.m_2.w0(list, new EntryComparator(0, linkedHashMap, linkedHashMap2));
    }

    public static String phoneSubsFileName(String str) {
        return "phone-subs-" + str + ".json";
    }

    /**
     * Returns the profile node that corresponds to the metadata R2.m_2.i0 takes from the match
     * list, matched by sid where the node has one and otherwise by tag against a non-empty name.
     * Profiles with fewer than two nodes always give null.
     */
    public static ShareNode findMatchedNode(Profile profile, AppData appData) {
        List list = profile.nodes;
        if (list.size() < 2) {
            return null;
        }
        List matchList = getMatchList(profile, appData);
        Object obj = null;
        RouterNodeMeta routerNodeMeta = (RouterNodeMeta) R2.m_2.i0(matchList);
        if (routerNodeMeta == null) {
            return null;
        }
        String str = routerNodeMeta.name;
        Iterator it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            ShareNode shareNode = (ShareNode) next;
            if (shareNode.sid.length() > 0) {
                if (Objects.equals(shareNode.sid, routerNodeMeta.id)) {
                    obj = next;
                    break;
                }
            } else {
                if (str.length() > 0 && Objects.equals(shareNode.tag, str)) {
                    obj = next;
                    break;
                }
            }
        }
        return (ShareNode) obj;
    }

    /**
     * Collects every rule-set tag that can be referenced: tags from the rule sets of each router
     * profile's bundle, then the rule item tags found in all rules of every router region group.
     * The result is the kind of set buildProfileJson and filterRules expect. Each router profile
     * triggers its own loadProfile call under the lock.
     */
    public static LinkedHashSet collectReferencedTags(ProfileManager profileManager) {
        AppData appData = (AppData) profileManager.dataFlow.getValue();
        List list = appData.profiles;
        ArrayList arrayList = new ArrayList();
        for (Object obj : list) {
            if (Objects.equals(((Profile) obj).kind, "router")) {
                arrayList.add(obj);
            }
        }
        ArrayList arrayList2 = new ArrayList();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            ClientBundle loadProfile = profileManager.loadProfile(((Profile) it.next()).id);
            Iterable list2 = loadProfile == null ? null : loadProfile.ruleSets;
            // A bundle that fails to load adds no tags instead of aborting the collection.
            if (list2 == null) {
                list2 = R2.v_2.e;
            }
            ArrayList arrayList3 = new ArrayList(R2.o_2.V(list2, 10));
            for (BundleRuleSet bundleRuleSet : (Iterable<BundleRuleSet>) list2) {
                arrayList3.add(bundleRuleSet.tag);
            }
            R2.s_2.X(arrayList2, arrayList3);
        }
        Set set = R2.m_2.E0(arrayList2);
        ArrayList arrayList4 = new ArrayList();
        for (RouterRegions routerRegions : (Iterable<RouterRegions>) appData.routerRegions.values()) {
            Iterable list3 = routerRegions.groups;
            ArrayList arrayList5 = new ArrayList();
            for (RegionGroup regionGroup : (Iterable<RegionGroup>) list3) {
                Iterable list4 = regionGroup.rules;
                ArrayList arrayList6 = new ArrayList();
                for (RegionRule regionRule : (Iterable<RegionRule>) list4) {
                    Iterable filterRules = NetworkRules.filterRules(regionRule);
                    ArrayList arrayList7 = new ArrayList(R2.o_2.V(filterRules, 10));
                    Iterator it2 = filterRules.iterator();
                    while (it2.hasNext()) {
                        arrayList7.add(((RuleItem) it2.next()).tag);
                    }
                    R2.s_2.X(arrayList6, arrayList7);
                }
                R2.s_2.X(arrayList5, arrayList6);
            }
            R2.s_2.X(arrayList4, arrayList5);
        }
        return R2.E_2.b0(set, arrayList4);
    }

    /**
     * Uses the region groups stored for the current profile's router and falls back to the
     * NetworkRules.lazyLookup catalog when there is no current profile, no router, no stored entry
     * or an empty group list.
     */
    public static RegionCatalog getActiveGroup(AppData appData) {
        List list;
        Profile findCurrentProfile = findCurrentProfile(appData);
        if (findCurrentProfile != null) {
            RouterInfo routerInfo = findCurrentProfile.router;
            if (routerInfo == null) {
                return (RegionCatalog) NetworkRules.lazyLookup.getValue();
            }
            RouterRegions routerRegions = (RouterRegions) appData.routerRegions.get(routerInfo.id);
            if (routerRegions == null) {
                list = null;
            } else {
                list = routerRegions.groups;
            }
            if (list == null) {
                list = R2.v_2.e;
            }
            return list.isEmpty() ? (RegionCatalog) NetworkRules.lazyLookup.getValue() : new RegionCatalog(list);
        }
        return (RegionCatalog) NetworkRules.lazyLookup.getValue();
    }

    /**
     * Gives the router's node metadata for the profile and R2.v_2.e when the profile has no
     * router, the router has no stored regions or those regions have no nodes.
     */
    public static List getMatchList(Profile profile, AppData appData) {
        RouterRegions routerRegions;
        List list;
        RouterInfo routerInfo = profile.router;
        return (routerInfo == null || (routerRegions = (RouterRegions) appData.routerRegions.get(routerInfo.id)) == null || (list = routerRegions.nodes) == null) ? R2.v_2.e : list;
    }

    /**
     * Works out the default choice for every selector outbound in a bundle, skipping failover
     * groups and names with no outbound. The fallback is used only when it is one of the members,
     * and otherwise the choice comes from R2.m_2.i0 over the members; outbounds where neither
     * gives a value are left out of the map.
     */
    public static Map collectSelections(ClientBundle clientBundle) {
        List list = clientBundle.view.groups;
        ArrayList arrayList = new ArrayList();
        for (Object obj : list) {
            if (Objects.equals(((ViewItem) obj).type, "failover")) {
                arrayList.add(obj);
            }
        }
        ArrayList arrayList2 = new ArrayList(R2.o_2.V(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            arrayList2.add(((ViewItem) it.next()).tag);
        }
        Set set = R2.m_2.E0(arrayList2);
        List selectorNames = clientBundle.getSelectorNames();
        ArrayList arrayList3 = new ArrayList();
        Iterator it2 = selectorNames.iterator();
        while (it2.hasNext()) {
            OutboundView node = clientBundle.getNode((String) it2.next());
            if (node != null) {
                arrayList3.add(node);
            }
        }
        ArrayList arrayList4 = new ArrayList();
        for (Object obj2 : arrayList3) {
            if (!set.contains(((OutboundView) obj2).tag)) {
                arrayList4.add(obj2);
            }
        }
        ArrayList arrayList5 = new ArrayList();
        Iterator it3 = arrayList4.iterator();
        while (it3.hasNext()) {
            OutboundView outboundView = (OutboundView) it3.next();
            String str = outboundView.fallback;
            List list2 = outboundView.members;
            if (str != null) {
                if (!list2.contains(str)) {
                    str = null;
                }
                if (str == null) {
                    str = (String) R2.m_2.i0(list2);
                }
            } else {
                str = (String) R2.m_2.i0(list2);
            }
            Pair pair = str != null ? new Pair(outboundView.tag, str) : null;
            if (pair != null) {
                arrayList5.add(pair);
            }
        }
        return R2.B_2.e0(arrayList5);
    }

    /**
     * Resolves the member used for one outbound of a profile's bundle: first the saved choice from
     * appData.selections, then the fallback, in each case only while it is still one of the
     * members. With members [a, b], a saved choice c and fallback b, the answer is b. When neither
     * applies, only outbounds of type "selector" fall back to R2.m_2.i0 of the members and every
     * other type yields null. A missing bundle or outbound also yields null.
     */
    public final String resolveSelection(String str, String str2, AppData appData) {
        Object obj = null;
        ClientBundle loadProfile = loadProfile(str);
        String str3 = null;
        if (loadProfile == null) {
            return null;
        }
        OutboundView node = loadProfile.getNode(str2);
        if (node == null) {
            return null;
        }
        List list = node.members;
        Map map = (Map) appData.selections.get(str);
        if (map != null) {
            String str4 = (String) map.get(str2);
            if (str4 != null) {
                if (!list.contains(str4)) {
                    str4 = null;
                }
                if (str4 != null) {
                    return str4;
                }
            }
        }
        String str5 = node.fallback;
        if (str5 != null && list.contains(str5)) {
            str3 = str5;
        }
        if (str3 != null) {
            return str3;
        }
        Object firstOrNull = R2.m_2.i0(list);
        if (node.type.equals("selector")) {
            obj = firstOrNull;
        }
        return (String) obj;
    }

    /**
     * Router profiles take the server card from their loaded bundle's view; share profiles take it
     * from routerRegions under their router's id, and a profile without a router gets null.
     */
    public final ServerCard getProfileInfo(Profile profile, AppData appData) {
        if (Objects.equals(profile.kind, "router")) {
            ClientBundle loadProfile = loadProfile(profile.id);
            if (loadProfile != null) {
                BundleView view = loadProfile.view;
                if (view != null) {
                    return view.server;
                }
            }
            return null;
        }
        RouterInfo routerInfo = profile.router;
        if (routerInfo == null) {
            return null;
        }
        RouterRegions routerRegions = (RouterRegions) appData.routerRegions.get(routerInfo.id);
        return routerRegions != null ? routerRegions.server : null;
    }

    /**
     * Submits a ConfigFilter only when a profile with this id exists and its unpaired value
     * differs from z, so a call that would change nothing submits no update.
     */
    public final void setProfileEnabled(String str, boolean z) {
        Object obj;
        Iterator it = ((AppData) this.dataFlow.getValue()).profiles.iterator();
        while (true) {
            obj = null;
            if (it.hasNext()) {
                Object next = it.next();
                if (!Objects.equals(((Profile) next).id, str)) {
                    next = null;
                }
                if (next != null) {
                    obj = next;
                    break;
                }
            } else {
                break;
            }
        }
        Profile profile = (Profile) obj;
        if (profile == null || profile.unpaired == z) {
            return;
        }
        submitUpdate(new ConfigFilter(str, z));
    }

    /**
     * Builds a server card for a share node when getProfileInfo has none, taking the icon code and
     * svg from the matching router metadata, or else code 2 with the node's own icon. Each missing
     * value turns into an empty string, so the card never carries nulls.
     */
    public final ServerCard getNodeInfo(Profile profile, ShareNode shareNode, AppData appData) {
        NodeIcon nodeIcon;
        ServerCard profileInfo = getProfileInfo(profile, appData);
        if (profileInfo != null) {
            return profileInfo;
        }
        if (shareNode != null) {
            List matchList = getMatchList(profile, appData);
            RouterNodeMeta routerNodeMeta = (RouterNodeMeta) R2.m_2.j0(indexOfMatch(shareNode, matchList), matchList);
            nodeIcon = routerNodeMeta != null ? new NodeIcon(routerNodeMeta.icon, routerNodeMeta.iconSvg) : new NodeIcon(2, shareNode.icon);
        } else {
            nodeIcon = null;
        }
        String str = nodeIcon != null ? nodeIcon.code : null;
        String str2 = str == null ? "" : str;
        String str3 = nodeIcon != null ? nodeIcon.svg : null;
        String str4 = str3 == null ? "" : str3;
        String str5 = shareNode != null ? shareNode.region : null;
        return new ServerCard(str2, str4, str5 == null ? "" : str5);
    }

    /**
     * Without profile info the title is just the node tag. Otherwise the server name is joined
     * through GeneralUtils.concat3 with " | " to the matching metadata name, unless o3.n_2.x0
     * rejects that name, in which case the tag is used; server Home with metadata name HK-1 gives
     * the pieces Home, " | " and HK-1.
     */
    public final String getNodeTitle(Profile profile, ShareNode shareNode, AppData appData) {
        String str = shareNode.tag;
        ServerCard profileInfo = getProfileInfo(profile, appData);
        if (profileInfo == null) {
            return str;
        }
        String str2 = profileInfo.name;
        List matchList = getMatchList(profile, appData);
        RouterNodeMeta routerNodeMeta = (RouterNodeMeta) R2.m_2.j0(indexOfMatch(shareNode, matchList), matchList);
        if (routerNodeMeta != null) {
            String str3 = routerNodeMeta.name;
            if (str3 != null) {
                if (!o3.n_2.x0(str3)) {
                    str = str3;
                }
            }
        }
        return GeneralUtils.concat3(str2, " | ", str);
    }

    /**
     * Runs the update task synchronously while holding the lock, so updates never overlap with
     * bundle loads or saves.
     */
    public final void submitUpdate(DropCallback dropCallback) {
        Gate gate = this.lock;
        DispatchLambda updateTask = new DispatchLambda(0, this, dropCallback);
        synchronized (gate) {
            updateTask.invoke();
        }
    }

    /**
     * Loads the profile's bundle through CachedLookup while holding the lock; it differs from
     * loadProfileFresh only in the third constructor argument.
     */
    public final ClientBundle loadProfile(String str) {
        Gate gate = this.lock;
        CachedLookup bundleLoadTask = new CachedLookup(this, str, 0);
        Object result;
        synchronized (gate) {
            result = bundleLoadTask.invoke();
        }
        return (ClientBundle) result;
    }

    /**
     * Maps each selector name in the profile's bundle to its resolved member, leaving out names
     * that do not resolve; a missing bundle gives R2.w_2.e.
     */
    public final Map getSelections(String str, AppData appData) {
        ClientBundle loadProfile = loadProfile(str);
        if (loadProfile == null) {
            return R2.w_2.e;
        }
        List selectorNames = loadProfile.getSelectorNames();
        ArrayList arrayList = new ArrayList();
        Iterator it = selectorNames.iterator();
        while (it.hasNext()) {
            String str2 = (String) it.next();
            String resolveSelection = resolveSelection(str, str2, appData);
            Pair pair = resolveSelection != null ? new Pair(str2, resolveSelection) : null;
            if (pair != null) {
                arrayList.add(pair);
            }
        }
        return R2.B_2.e0(arrayList);
    }

    /**
     * Each bundle flag is on when its selector resolves to anything other than the bundle's
     * directTag; with directTag "direct", a resolution to "direct" turns it off, and an unresolved
     * selector keeps the flag's stored value.
     */
    public final List getFlags(String str, AppData appData) {
        ClientBundle loadProfile = loadProfile(str);
        if (loadProfile == null) {
            return R2.v_2.e;
        }
        List<BundleFlag> list = loadProfile.flags;
        ArrayList arrayList = new ArrayList(R2.o_2.V(list, 10));
        for (BundleFlag bundleFlag : list) {
            String resolveSelection = resolveSelection(str, bundleFlag.selector, appData);
            arrayList.add(new Pair(bundleFlag.tag, resolveSelection == null ? bundleFlag.on : Boolean.valueOf(!resolveSelection.equals(loadProfile.directTag))));
        }
        return arrayList;
    }

    /**
     * An id is "p" followed by the current time in milliseconds and then the counter, both written
     * in base 36. Counter 35 adds "z" and counter 36 adds "10", and because there is no separator
     * the time and counter parts run together.
     */
    public final String generateId() {
        long currentTimeMillis = System.currentTimeMillis();
        String l = Long.toString(currentTimeMillis, 36);
        int i = this.idCounter;
        this.idCounter = i + 1;
        String num = Integer.toString(i, 36);
        return "p" + l + num;
    }

    /**
     * Router profiles describe their server and share profiles their node. A non-null region that
     * o3.n_2.x0 does not reject becomes a country name in the stored locale, and the mode name,
     * that country and the protocol label go through R2.l_2.b1 and are joined with " · ".
     */
    public final String buildDescription(String str, Profile profile, AppData appData, String str2, ShareNode shareNode) {
        ServerCard profileInfo;
        if (Objects.equals(profile.kind, "router")) {
            profileInfo = getProfileInfo(profile, appData);
        } else {
            profileInfo = getNodeInfo(profile, shareNode, appData);
        }
        String str3 = null;
        if (profileInfo != null) {
            String str4 = profileInfo.region;
            if (str4 != null) {
                if (o3.n_2.x0(str4)) {
                    str4 = null;
                }
                if (str4 != null) {
                    str3 = CountryNames.countryName(str4, appData.locale);
                }
            }
        }
        return R2.m_2.m0(R2.l_2.b1(new String[]{str, str3, str2}), " · ", null, null, null, 62);
    }

    /**
     * Yields new PhoneSubscriptions(R2.w_2.e) when the file is missing or fails to decode, so
     * callers never see null.
     */
    public final PhoneSubscriptions loadPhoneSubs(String str) {
        Object result;
        String read = this.storage.read(phoneSubsFileName(str));
        PhoneSubscriptions phoneSubscriptions = null;
        if (read != null) {
            try {
                result = (PhoneSubscriptions) NetworkRules.lazyDefaults.decodeFromString(PhoneSubscriptions.Companion.serializer(), read);
            } catch (Throwable th) {
                result = ResultKt.createFailure(th);
            }
            if (!(result instanceof Result.Failure)) {
                phoneSubscriptions = (PhoneSubscriptions) result;
            }
        }
        return phoneSubscriptions == null ? new PhoneSubscriptions(R2.w_2.e) : phoneSubscriptions;
    }

    /**
     * Same locking as loadProfile; the only difference is the third CachedLookup argument.
     */
    public final ClientBundle loadProfileFresh(String str) {
        Gate gate = this.lock;
        CachedLookup bundleLoadTask = new CachedLookup(this, str, 1);
        Object result;
        synchronized (gate) {
            result = bundleLoadTask.invoke();
        }
        return (ClientBundle) result;
    }

    /**
     * A null bundle deletes the local bundle file; either way the cache entry for this id is
     * overwritten under the same lock, so the file and cache change together.
     */
    public final void saveProfile(ClientBundle clientBundle, String str) {
        synchronized (this.lock) {
            if (clientBundle == null) {
                this.storage.delete(localBundleFileName(str));
            } else {
                this.storage.write(localBundleFileName(str), NetworkRules.lazyDefaults.encodeToString(ClientBundle.Companion.serializer(), clientBundle));
            }
            this.profileCache.put(str, clientBundle);
        }
    }

    /**
     * Writes the encoded subscriptions straight to the profile's phone-subs file; unlike bundle
     * saves, this call does not take the lock.
     */
    public final void savePhoneSubs(String str, PhoneSubscriptions phoneSubscriptions) {
        this.storage.write(phoneSubsFileName(str), NetworkRules.lazyDefaults.encodeToString(PhoneSubscriptions.Companion.serializer(), phoneSubscriptions));
    }

    /**
     * Puts the nodes of updated in place of the nodes of profile id that have the same tags,
     * keeping the order and every other node and profile.
     */
    public final void replaceNodes(String id, Map<String, ShareNode> updated) {
        submitUpdate(data -> {
            AppData appData = (AppData) data;
            ArrayList<Profile> profiles = new ArrayList<>();
            for (Profile profile : appData.profiles) {
                if (Objects.equals(profile.id, id)) {
                    ArrayList<ShareNode> nodes = new ArrayList<>();
                    for (ShareNode node : profile.nodes) {
                        nodes.add(updated.getOrDefault(node.tag, node));
                    }
                    // 6352 keeps every replaceable field but nodes.
                    profile = Profile.copy$default(profile, nodes, null, null, null, false, false, 6352);
                }
                profiles.add(profile);
            }
            // 8388606 keeps every field but profiles.
            return AppData.copy$default(appData, profiles, null, null, null, null, null, null, null, false, null, false, false,
                    false, false, null, null, null, false, false, false, null, null, null, 8388606);
        });
    }
}
