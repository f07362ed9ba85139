/*
 * Builds an updated copy of AppData in one of two ways, chosen by kind, and never changes the
 * AppData it receives. Kind 0 sets replacement under match in the inner map stored under key in
 * selections. Any other kind looks at every profile whose id equals key and, inside it, rewrites
 * each node whose link equals match. Both branches create new collections and pass them to
 * AppData.copy$default; every item they leave untouched is reused as the same instance.
 */
package app.profile;

import app.shared.model.Profile;
import app.shared.model.ShareNode;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public final class ConfigEditor implements f3.c_2 {
    /**
     * Kind 0 takes the selections branch; every other value takes the profiles branch.
     */
    public final int kind;
    public final String match;
    public final String key;
    public final String replacement;

    /**
     * The first string becomes key and the second becomes match, so callers must keep that order.
     */
    public ConfigEditor(String str, String str2, int i, String str3) {
        this.kind = i;
        this.key = str;
        this.match = str2;
        this.replacement = str3;
    }

    @Override
    public final Object g(Object obj) {
        switch (kind) {
            case 0:
                AppData appData = (AppData) obj;
                Intrinsics.checkNotNullParameter(appData, "data");
                Map map = appData.selections;
                String str = this.key;
                String str2 = this.match;
                Map map2 = (Map) map.get(str);
                // When key has no inner map yet, R2.w_2.e is used as the base, so the write below
                // still produces an inner map for key.
                if (map2 == null) {
                    map2 = R2.w_2.e;
                }

                // Kotlin's MapsKt.plus returns a new map with the pair added, replacing any
                // existing value for that key. For example, selections {a:{x:1}} with key a, match
                // y and replacement 2 becomes {a:{x:1,y:2}}.
                return AppData.copy$default(appData, null, null, null, null, null, null, null, null, false, null, false, false, false, false, MapsKt.plus(map, new Pair(str, MapsKt.plus(map2, new Pair(str2, this.replacement)))), null, null, false, false, false, null, null, null, 8372223);
            default:
                AppData data = (AppData) obj;
                Intrinsics.checkNotNullParameter(data, "data");

                Iterable iterable = data.profiles;

                // The list is pre-sized from the source collection, falling back to 10 when the
                // size is unknown.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                Iterator iterator = iterable.iterator();
                while (iterator.hasNext()) {
                    Profile profile = (Profile) iterator.next();

                    // Every profile with this id is edited, not just the first one. Other profiles
                    // are added unchanged, so the order of the list is kept.
                    if (Intrinsics.areEqual(profile.id, this.key) ) {

                        Iterable nodes = profile.nodes;
                        ArrayList nodesList = new ArrayList(CollectionsKt.collectionSizeOrDefault(nodes, 10));
                        Iterator it2 = nodes.iterator();
                        while (it2.hasNext()) {
                            ShareNode node = (ShareNode) it2.next();

                            // Every node whose link matches gets the replacement. Nodes that don't
                            // match pass through as the same instances.
                            if (Intrinsics.areEqual(node.link, this.match)) {

                                node = ShareNode.copy(node, null, null, null, this.replacement, null, 111);

                            }
                            nodesList.add(node);
                        }
                        // The profile is copied with the rebuilt node list even if no node
                        // matched.
                        profile = Profile.copy$default(profile, nodesList, null, null, null, false, false, 8183);

                    }
                    arrayList.add(profile);
                }
                // The rebuilt profile list goes into the first copy argument, and every other
                // field is left as it was.
                return AppData.copy$default(data, arrayList, null, null, null, null, null, null, null, false, null, false, false, false, false, null, null, null, false, false, false, null, null, null, 8388606);
         }
    }
}
