/*
 * Turns an applied router route into the next `AppData` state. It finds a stored router
 * profile with the same router id, reuses its id or generates a new one, and merges the LAN and
 * public addresses and the sync info. It also raises the selection version when the stored
 * selections differ from those in the current config. The chosen id is written to `stateHolder.e`
 * before anything reads it, so the caller can see it after `g` returns. The JSON write, cache put
 * and `saveProfile` call happen during `g` even if the returned state is never used.
 */
package app.profile;

import app.shared.model.ClientBundle;
import app.core.JsonFormats;
import app.shared.model.Profile;
import app.shared.model.ProfileSync;
import app.shared.model.RouterInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class RouteStateUpdater implements f3.c_2 {
    public final ClientBundle currentConfig;
    public final RouterInfo fallback;
    public final ProfileManager repository;
    public final ClientBundle routeConfig;
    public final g3.t_2 stateHolder;
    /**
     * When true, the returned state makes this profile the active one; otherwise the previous
     * active id is kept.
     */
    public final boolean setCurrent;
    /**
     * When non-null, this replaces the stored profile's sync info; when null, the existing sync
     * info, if any, is kept.
     */
    public final ProfileSync lastInfo;

    public RouteStateUpdater(g3.t_2 stateHolder, ProfileManager repository, RouterInfo fallback, ClientBundle routeConfig, ClientBundle currentConfig, ProfileSync lastInfo, boolean setCurrent) {
        this.stateHolder = stateHolder;
        this.repository = repository;
        this.fallback = fallback;
        this.routeConfig = routeConfig;
        this.currentConfig = currentConfig;
        this.lastInfo = lastInfo;
        this.setCurrent = setCurrent;
    }

    @Override
    public final Object g(Object obj) {
        AppData unavailable = (AppData) obj;
        Intrinsics.checkNotNullParameter(unavailable, "data");
        Map map = unavailable.selections;
        List<Profile> list = unavailable.profiles;
        Iterator<Profile> it = list.iterator();
        Object obj2;

        // Find the router profile whose router id matches the route's router
        while (true) {
            // The first router profile with a matching router id wins; profiles of other kinds are
            // skipped even if their router id matches.
            if (!it.hasNext()) {
                obj2 = null;
                break;
            } else {
                obj2 = it.next();
                Profile profile = (Profile) obj2;
                if (Intrinsics.areEqual(profile.kind, "router")) {
                    RouterInfo routerInfo = profile.router;
                    if (Intrinsics.areEqual(routerInfo != null ? routerInfo.id : null, this.routeConfig.router.id)) {
                        break;
                    }
                }
            }
        }
        Profile profile2 = (Profile) obj2;

        // Reuse the matched profile's id, otherwise generate a new one
        ProfileManager profileManager = this.repository;
        String str = profile2 != null ? profile2.id : null;
        if (str == null) {
            str = profileManager.generateId();
        }
        // Every later step keys on `stateHolder.e`: the selection lookup, list replacement, file
        // name, cache and active id.
        this.stateHolder.e = str;

        // LAN address: non-empty fallback, then non-empty stored value, then the route's router
        RouterInfo routerInfo2 = this.fallback;
        // An empty fallback LAN string counts as missing. So a fallback of "" with a stored value
        // of "192.x" gives "192.x", and with no stored value gives the route's own LAN address.
        String str2 = (routerInfo2 == null || (str2 = routerInfo2.lan) == null || str2.length() <= 0) ? null : str2;
        if (str2 == null) {
            RouterInfo routerInfo3 = profile2 == null ? null : profile2.router;
            String str3 = routerInfo3 == null ? null : routerInfo3.lan;
            if (!(str3 != null && str3.length() > 0)) {
                str3 = null;
            }
            str2 = str3 == null ? this.routeConfig.router.lan : str3;
        }

        // Public address: non-empty fallback, then stored value, then empty
        RouterInfo routerInfo4 = this.fallback;
        // Unlike the LAN address, a stored public address is used even when empty, and a missing
        // one becomes "" rather than a value from the route.
        String str5 = (routerInfo4 == null || (str5 = routerInfo4.pub) == null || str5.length() <= 0) ? null : str5;
        if (str5 == null) {
            RouterInfo routerInfo5 = profile2 == null ? null : profile2.router;
            String str6 = routerInfo5 == null ? null : routerInfo5.pub;
            str5 = str6 == null ? "" : str6;
        }

        // Bump the selection version when the stored selections differ from the config's
        this.repository.getClass();
        ClientBundle clientBundle = this.currentConfig;
        Map<String, String> collectSelections = ProfileManager.collectSelections(clientBundle);
        long j2 = profile2 != null ? profile2.selectionVersion : 0L;
        Map map2 = (Map) map.get(this.stateHolder.e);
        if (map2 == null) {
            map2 = R2.w_2.e;
        }
        // The version only ever rises by at most 1 per call. For example, stored version 4 with
        // differing selections gives 5, while equal selections keep 4, and a new profile starts
        // from 0. When no selections are stored for the id, `R2.w_2.e` is compared instead.
        long j3 = (!map2.equals(collectSelections) ? 1 : 0) + j2;

        // Fall back to the default name when the router's name is blank
        String str8 = this.routeConfig.router.name;
        if (o3.n_2.x0(str8)) {
            str8 = "Open-Box";
        }

        // The creation time is kept from the existing profile; only a new profile gets the current
        // time.
        long j4 = profile2 == null ? System.currentTimeMillis() : profile2.createdAt;
        Profile profile3 = new Profile(
                (String) this.stateHolder.e,
            str8,
            null,
            null,
            j4,
            new RouterInfo(this.routeConfig.router.panelPort, this.routeConfig.router.id, this.routeConfig.router.name, str2, str5),
            this.lastInfo == null ? (profile2 == null ? null : profile2.sync) : this.lastInfo,
            this.routeConfig.fingerprint,
            System.currentTimeMillis(),
            j3,
            6168
        );

        // Append the new profile, or replace the existing one with the same id
        List<Profile> list2;
        if (profile2 == null) {
            // A new profile is added to the list built by `R2.m_2.r0`, while an existing one is
            // replaced where it already sits, so list order is preserved.
            list2 = R2.m_2.r0(list, profile3);
        } else {
            list2 = new ArrayList(R2.o_2.V(list, 10));
            Iterator<Profile> it2 = list.iterator();
            while (it2.hasNext()) {
                Profile profile4 = (Profile) it2.next();
                list2.add(Intrinsics.areEqual(profile4.id, this.stateHolder.e) ? profile3 : profile4);
            }
        }

        // The selections from the current config are stored under the profile id, whether or not
        // they differed.
        Map map3 = R2.B_2.d0(map, new kotlin.Pair(this.stateHolder.e, collectSelections));
        // Persist the config as JSON and cache it under the profile id
        this.repository.storage.write(ProfileManager.bundleFileName((String) this.stateHolder.e), JsonFormats.json.encodeToString((kotlinx.serialization.KSerializer) ClientBundle.Companion.serializer(), clientBundle));
        // The file is written before the cache and `saveProfile` are updated; if serialization or
        // the write throws, neither later step runs and no new state is returned.
        this.repository.cacheMap.put(this.stateHolder.e, this.currentConfig);
        this.repository.saveProfile(null, (String) this.stateHolder.e);

        // The state returned carries the updated profile list, selection map and active id.
        String str10 = this.setCurrent ? (String) this.stateHolder.e : unavailable.activeProfileId;
        return AppData.copy$default(unavailable, list2, str10, null, null, null, null, null, null, false, null, false, false, false, false, map3, null, null, false, false, false, null, null, null, 8372220);
    }
}
