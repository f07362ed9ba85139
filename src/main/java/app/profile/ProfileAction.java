/*
 * An update of the stored config that adds one name to a list; kind 2, the one StateAction
 * submits, appends a Wi-Fi name to pauseWifis, the networks on which the VPN pauses. The caller
 * has already trimmed the name and checked that it is new.
 */
package app.profile;

import kotlin.collections.CollectionsKt;

public final class ProfileAction implements f3.c_2 {
    public final int kind;
    public final String value;

    public ProfileAction(int kind, String value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object g(Object obj) {
        AppData appData = (AppData) obj;
        // 8388095 keeps every field but pauseWifis (bit 512).
        return AppData.copy$default(appData, null, null, null, null, null, null, null, null, false, CollectionsKt.plus(appData.pauseWifis, value), false,
                false, false, false, null, null, null, false, false, false, null, null, null, 8388095);
    }
}
