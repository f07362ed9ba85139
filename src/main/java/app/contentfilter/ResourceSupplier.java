/*
 * Acts as a zero-argument factory whose result is chosen by the kind fixed at construction,
 * building a fresh object on every invoke call. Kinds 0, 1, 2, 28 and the default wrap Z_2.a or a
 * serializer instance in kotlinx.serialization.internal.ArrayListSerializer. Kinds 3 to 27 instead pair a "drawable:" key with the set
 * GeneralUtils.splitToSet builds from a compose resource path. ContentFilterSettingsSet uses kind
 * 0 for its hostnames element serializer.
 */
package app.contentfilter;

import app.shared.model.RegionGroupSerializer;

import E3.Z_2;
import app.compose.material.GeneralUtils;
import app.route.PredictHitSerializer;

public final class ResourceSupplier implements f3.a_2 {
    /**
     * Selects the invoke branch and never changes after construction, so one supplier always
     * yields the same kind of object.
     */
    public final int kind;

    public ResourceSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Cases 0 and 1 build identical results. Kind 0 is the one passed by
        // ContentFilterSettingsSet.$childSerializers, so editing case 0 changes how hostnames are
        // handled there while case 1 stays as it is.
        switch (this.kind) {
            case 0:
                return new kotlinx.serialization.internal.ArrayListSerializer(Z_2.a);
            case 1:
                return new kotlinx.serialization.internal.ArrayListSerializer(Z_2.a);
            case 2:
                // Kind 2 is the only branch built on ContentFilterSettingsSetSerializer.INSTANCE,
                // so it supplies the wrapper for whole settings sets rather than for a single
                // string element.
                return new kotlinx.serialization.internal.ArrayListSerializer(ContentFilterSettingsSetSerializer.INSTANCE);
            case 3:
                // Every icon case keeps the key suffix equal to the file name without its
                // extension, for example key "drawable:ic_search" with ic_search.xml. A new icon
                // needs a new case number with both strings written together, and the default
                // branch must stay last.
                return new X3.e_2("drawable:ic_search", GeneralUtils.splitToSet("composeResources/com.norletor.app.shared.resources/drawable/ic_search.xml"));
            case 4:
                return new X3.e_2("drawable:ic_trash", GeneralUtils.splitToSet("composeResources/com.norletor.app.shared.resources/drawable/ic_trash.xml"));
            case 5:
                return new X3.e_2("drawable:ic_arrow_left", GeneralUtils.splitToSet("composeResources/com.norletor.app.shared.resources/drawable/ic_arrow_left.xml"));
            case 6:
                return new X3.e_2("drawable:ic_wifi", GeneralUtils.splitToSet("composeResources/com.norletor.app.shared.resources/drawable/ic_wifi.xml"));
            case 7:
                return new X3.e_2("drawable:ic_x", GeneralUtils.splitToSet("composeResources/com.norletor.app.shared.resources/drawable/ic_x.xml"));
            case 8:
                return new X3.e_2("drawable:ic_zap", GeneralUtils.splitToSet("composeResources/com.norletor.app.shared.resources/drawable/ic_zap.xml"));
            case 9:
                // Kinds 9 and 10 are the only .png resources; every other icon is an .xml file in
                // the same drawable folder.
                return new X3.e_2("drawable:openbox_mark", GeneralUtils.splitToSet("composeResources/com.norletor.app.shared.resources/drawable/openbox_mark.png"));
            case 10:
                return new X3.e_2("drawable:openbox_mark_dark", GeneralUtils.splitToSet("composeResources/com.norletor.app.shared.resources/drawable/openbox_mark_dark.png"));
            case 11:
                return new X3.e_2("drawable:ic_check", GeneralUtils.splitToSet("composeResources/com.norletor.app.shared.resources/drawable/ic_check.xml"));
            case 12:
                return new X3.e_2("drawable:ic_check_circle", GeneralUtils.splitToSet("composeResources/com.norletor.app.shared.resources/drawable/ic_check_circle.xml"));
            case 13:
                return new X3.e_2("drawable:ic_alert_circle", GeneralUtils.splitToSet("composeResources/com.norletor.app.shared.resources/drawable/ic_alert_circle.xml"));
            case 14:
                return new X3.e_2("drawable:ic_chevron_down", GeneralUtils.splitToSet("composeResources/com.norletor.app.shared.resources/drawable/ic_chevron_down.xml"));
            case 15:
                return new X3.e_2("drawable:ic_chevron_right", GeneralUtils.splitToSet("composeResources/com.norletor.app.shared.resources/drawable/ic_chevron_right.xml"));
            case 16:
                return new X3.e_2("drawable:ic_circle_arrow_down", GeneralUtils.splitToSet("composeResources/com.norletor.app.shared.resources/drawable/ic_circle_arrow_down.xml"));
            case 17:
                return new X3.e_2("drawable:ic_circle_arrow_right", GeneralUtils.splitToSet("composeResources/com.norletor.app.shared.resources/drawable/ic_circle_arrow_right.xml"));
            case 18:
                return new X3.e_2("drawable:ic_circle_arrow_up", GeneralUtils.splitToSet("composeResources/com.norletor.app.shared.resources/drawable/ic_circle_arrow_up.xml"));
            case 19:
                return new X3.e_2("drawable:ic_info", GeneralUtils.splitToSet("composeResources/com.norletor.app.shared.resources/drawable/ic_info.xml"));
            case 20:
                return new X3.e_2("drawable:ic_nav_connections", GeneralUtils.splitToSet("composeResources/com.norletor.app.shared.resources/drawable/ic_nav_connections.xml"));
            case 21:
                return new X3.e_2("drawable:ic_nav_home", GeneralUtils.splitToSet("composeResources/com.norletor.app.shared.resources/drawable/ic_nav_home.xml"));
            case 22:
                return new X3.e_2("drawable:ic_nav_policy", GeneralUtils.splitToSet("composeResources/com.norletor.app.shared.resources/drawable/ic_nav_policy.xml"));
            case 23:
                return new X3.e_2("drawable:ic_nav_settings", GeneralUtils.splitToSet("composeResources/com.norletor.app.shared.resources/drawable/ic_nav_settings.xml"));
            case 24:
                return new X3.e_2("drawable:ic_pause_circle", GeneralUtils.splitToSet("composeResources/com.norletor.app.shared.resources/drawable/ic_pause_circle.xml"));
            case 25:
                return new X3.e_2("drawable:ic_plus", GeneralUtils.splitToSet("composeResources/com.norletor.app.shared.resources/drawable/ic_plus.xml"));
            case 26:
                return new X3.e_2("drawable:ic_power", GeneralUtils.splitToSet("composeResources/com.norletor.app.shared.resources/drawable/ic_power.xml"));
            case 27:
                return new X3.e_2("drawable:ic_refresh", GeneralUtils.splitToSet("composeResources/com.norletor.app.shared.resources/drawable/ic_refresh.xml"));
            case 28:
                // Kind 28 is the last explicit case; numbering after it falls into default.
                return new kotlinx.serialization.internal.ArrayListSerializer(PredictHitSerializer.INSTANCE);
            // Catches kind 29 and every other value, including negatives, so invoke never fails on
            // its kind. A mistyped kind therefore quietly yields the RegionGroupSerializer
            // wrapper.
            default:
                return new kotlinx.serialization.internal.ArrayListSerializer(RegionGroupSerializer.INSTANCE);
        }
    }
}
