/*
 * Builds an updated copy of AppData in one of two ways, picked by which constructor made the
 * object. Kind 0 rebuilds the app list of the current appsMode from routerId and include. Kind 1
 * copies include into every profile whose id is routerId. The input is never changed; each branch
 * returns a new AppData.
 */
package app.profile;

import app.shared.model.Profile;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ConfigFilter implements f3.c_2 {
    public final int kind;
    public final boolean include;
    public final String routerId;

    /**
     * String-then-boolean arguments give kind 1 (profiles). The boolean-first constructor below
     * gives kind 0, so swapping the argument order silently changes what g does.
     */
    public ConfigFilter(String str, boolean z) {
        this.kind = 1;
        this.routerId = str;
        this.include = z;
    }

    public ConfigFilter(boolean z, String str) {
        this.kind = 0;
        this.include = z;
        this.routerId = str;
    }

    @Override
    public final Object g(Object obj) {
        switch (kind) {
            case 0:
                AppData appData = (AppData) obj;
                Intrinsics.checkNotNullParameter(appData, "data");
                String str = appData.appsMode;
                boolean z = this.include;
                String str2 = this.routerId;
                // This early exit applies only when include is true. If routerId is already in the
                // opposite mode's list (appsExclude when the mode is "include", otherwise
                // appsInclude), the data is returned unchanged. For example, with mode "include"
                // and the id in appsExclude, nothing is done.
                if (z && (Intrinsics.areEqual(str, "include") ? appData.appsExclude : appData.appsInclude).contains(str2)) {
                    return appData;
                }
                List<String> list = appData.getActiveApps();
                // Which helper chain runs depends only on include, not on the mode.
                List list2 = z ? R2.m_2.c0(R2.m_2.r0(list, str2)) : R2.m_2.p0(list, str2);
                List list3;
                int i;
                // The updated list goes into the slot that belongs to the current mode
                if (Intrinsics.areEqual(str, "include")) {
                    list3 = null;
                    i = 6291455;
                } else {
                    // Any appsMode other than exactly "include" lands here. The new list moves to
                    // the last copy argument and the second-to-last is null, so only one of the
                    // two list slots is replaced.
                    i = 4194303;
                    list3 = list2;
                    list2 = null;
                }
                return AppData.copy$default(appData, null, null, null, null, null, null, null, null, false, null, false, false, false, false, null, null, null, false, false, false, null, list2, list3, i);
            default:
                AppData appData3 = (AppData) obj;
                Intrinsics.checkNotNullParameter(appData3, "data");

                Iterable iterable = appData3.profiles;

                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                Iterator iterator = iterable.iterator();
                while (iterator.hasNext()) {
                    Profile profile = (Profile) iterator.next();
                    // Every profile whose id matches is updated. The others are added unchanged
                    // and in order.
                    if (Intrinsics.areEqual(profile.id, this.routerId)) {
                        z = this.include;
                        // include is written as the fifth copy argument; the rest of the profile
                        // is kept.
                        profile = Profile.copy$default(profile, null, null, null, null, z, false, 6143);
                    }
                    arrayList.add(profile);
                }
                return AppData.copy$default(appData3, arrayList, null, null, null, null, null, null, null, false, null, false, false, false, false, null, null, null, false, false, false, null, null, null, 8388606);
        }
    }
}
