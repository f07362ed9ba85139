/*
 * An update of the stored config for a node picked in a profile other than the current one while
 * the tunnel runs (ProfileSelectAction): kind 0 makes profile key the current one and node tag its
 * active node, as selectConfig and ActionDispatcher kind 1 do each for their part.
 */
package app.profile;

import app.shared.model.Profile;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileNodeUpdate implements f3.c_2 {
    public final int kind;
    public final String key;
    public final String tag;

    public ProfileNodeUpdate(int kind, String key, String tag) {
        this.kind = kind;
        this.key = key;
        this.tag = tag;
    }

    @Override
    public final Object g(Object obj) {
        AppData data = (AppData) obj;
        Intrinsics.checkNotNullParameter(data, "data");
        List<Profile> profiles = data.profiles;
        List list = new ArrayList(R2.o_2.V(profiles, 10));
        for (Profile item : profiles) {
            if (Intrinsics.areEqual(item.id, this.key)) {
                item = Profile.copy$default(item, null, this.tag, null, null, false, false, 8175);
            }
            list.add(item);
        }
        // 8388604 keeps every field but profiles (bit 1) and activeProfileId (bit 2).
        return AppData.copy$default(data, list, this.key, null, null, null, null, null, null, false, null, false, false, false, false, null, null,
                null, false, false, false, null, null, null, 8388604);
    }
}
