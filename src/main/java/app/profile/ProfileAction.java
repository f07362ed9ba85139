/*
 * An update of the stored config's pause Wi-Fi names (pauseWifis, the networks on which the VPN
 * pauses): kind 2, the one StateAction submits, appends a name (the caller has already trimmed it
 * and checked that it is new); kind 1, DispatchLambda kind 16's, removes one.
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
        java.util.List wifis = kind == 1 ? CollectionsKt.minus(appData.pauseWifis, value) : CollectionsKt.plus(appData.pauseWifis, value);
        return AppData.copy$default(appData, null, null, null, null, null, null, null, null, false, wifis, false,
                false, false, false, null, null, null, false, false, false, null, null, null, 8388095);
    }
}
