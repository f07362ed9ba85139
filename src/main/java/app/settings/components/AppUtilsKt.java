// The settings page's rows and hints: sectionSpacer, SectionTitle, titledSheet, syncSection, UpdateSection (which hands on
// to SettingsPages.ruleSetSection), settingHint, divider, CardRow, ActionHint, StatusHint and SettingItem. It also carries
// one-line aliases of library calls under its name: putBooleanOrNull (kotlinx.serialization's JsonElementBuildersKt.put
// of a Boolean), combinedClickable, clickable and pressClickable (Compose's clickable) and minusKey (the switch's
// enabled-flag modifier, a plain element).
package app.settings.components;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementBuildersKt;

public final class AppUtilsKt {
    private AppUtilsKt() {
    }

    /** The space between two option rows (a composable without arguments): a Spacer node. */
    public static void sectionSpacer(int changed, androidx.compose.runtime.Composer composer) {
        androidx.compose.foundation.layout.Layouts.spacer(androidx.compose.ui.Modifier.Companion, composer);
    }

    /** A section's title: its text. */
    public static void SectionTitle(String text, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.foundation.layout.Layouts.leaf(composer, "Text", text, null);
    }

    /** A sheet under a title: a column of the title and the content, in the column's scope. */
    public static void titledSheet(String title, Object content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.foundation.layout.Layouts.layout(composer, androidx.compose.foundation.layout.Layouts.columnPolicy(null, null),
                androidx.compose.ui.Modifier.Companion, () -> {
                    androidx.compose.foundation.layout.Layouts.leaf(composer, "Text", title, null);
                    ((kotlin.jvm.functions.Function3) content).invoke(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE, composer, 0);
                    return kotlin.Unit.INSTANCE;
                });
    }

    /** The sync section of a router's settings (SyncManager, RuleSetStore, onClick): draws nothing. */
    public static void syncSection(Object model, Object store, Object onClick, androidx.compose.runtime.Composer composer, int changed) {
    }

    /** The settings page's update section, as SettingsPages.ruleSetSection. */
    public static void UpdateSection(app.pairing.SyncManager model, app.core.RuleSetStore store, androidx.compose.runtime.Composer composer, int changed) {
        SettingsPages.ruleSetSection(model, store, composer, changed);
    }

    /** Compose's clickable(interactionSource, indication, enabled, onClickLabel, role, onClick) with its defaults mask (8: no label). */
    public static androidx.compose.ui.CombinedModifier combinedClickable(androidx.compose.ui.Modifier modifier, Object interactionSource, Object indication,
            boolean enabled, Object role, Object onClick, int mask) {
        return androidx.compose.ui.CombinedModifier.with(modifier, new androidx.compose.ui.ClickElement(onClick, enabled, null));
    }

    public static JsonElement putBooleanOrNull(workers.MapBuilder builder, String key, Boolean value) {
        return JsonElementBuildersKt.put(builder.builder, key, value);
    }

    /**
     * The settings page's hint below a row (SettingHint): a Row holding the hint text (13 sp, muted,
     * weight 1) and, when given, the trailing content in the row's scope; bit 1 of defaults leaves
     * content at null.
     */
    public static void settingHint(String text, Object content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        Object trailing = (defaults & 2) != 0 ? null : content;
        androidx.compose.foundation.layout.Layouts.layout(composer, androidx.compose.foundation.layout.Layouts.rowPolicy(null, null),
                androidx.compose.ui.Modifier.Companion, () -> {
                    G.j_2.a(text, new androidx.compose.foundation.layout.LayoutWeightElement(1.0f, true),
                            app.settings.theme.ShapeTokens.currentColors((J.o_2) composer).mutedText, k0.c_2.M(13), null, null, 0L, null,
                            0L, 0, false, 0, 0, null, composer, 0, 0, 131064);
                    if (trailing != null) {
                        ((kotlin.jvm.functions.Function3) trailing).invoke(androidx.compose.foundation.layout.RowScopeInstance.INSTANCE, composer, 0);
                    }
                    return kotlin.Unit.INSTANCE;
                });
    }

    public static void divider(int changed, androidx.compose.runtime.Composer composer) {
        androidx.compose.foundation.layout.Layouts.leaf(composer, "Divider", null, null);
    }

    /** Compose's clickable(enabled, onClickLabel, role, onClick) with its defaults mask, as i3.a_2.A. */
    public static androidx.compose.ui.CombinedModifier clickable(androidx.compose.ui.Modifier modifier, boolean enabled, Object label, Object onClick, int mask) {
        return i3.a_2.A(modifier, enabled, label, onClick, mask);
    }

    // The hint and card rows that ScreenContent calls (CardRow, ActionHint, StatusHint) draw their texts as Text nodes
    // (ActionHint's clickable); minusKey, a modifier of the switch's enabled flag that NavComponents.Switch chains, adds a
    // plain element.

    /** A card's title row: the title, its trailing content (a badge) unless bit 3 of defaults leaves it out, then the detail when there is one. */
    public static void CardRow(Object card, String title, String detail, Object trailing, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.foundation.layout.Layouts.leaf(composer, "Text", title, null);
        if ((defaults & 8) == 0 && trailing != null) {
            ((kotlin.jvm.functions.Function2) trailing).invoke(composer, 0);
        }
        if (detail != null) {
            androidx.compose.foundation.layout.Layouts.leaf(composer, "Text", detail, null);
        }
    }

    /** A hint whose text runs onClick on a tap. */
    public static void ActionHint(String text, Object onClick, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.foundation.layout.Layouts.leaf(composer, "Text", text, i3.a_2.A(androidx.compose.ui.Modifier.Companion, true, null, onClick, 0));
    }

    /** A status hint's text. */
    public static void StatusHint(String text, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.foundation.layout.Layouts.leaf(composer, "Text", text, null);
    }

    /** The switch's enabled-flag modifier: a plain element. */
    public static androidx.compose.ui.CombinedModifier minusKey(androidx.compose.ui.Modifier modifier, boolean enabled) {
        return androidx.compose.ui.CombinedModifier.with(modifier, new androidx.compose.ui.PlainElement("enabled", java.util.Collections.singletonList(enabled)));
    }

    /** Compose's clickable with a shape (shape, enabled, onClick), as modifiers.Pressable. */
    public static androidx.compose.ui.CombinedModifier pressClickable(androidx.compose.ui.Modifier modifier, Object shape, boolean enabled, Object onClick, int mask) {
        return modifiers.Pressable.pressable(modifier, shape, enabled, onClick, mask);
    }

    /**
     * The settings page's row that runs an action (SettingItem, replayed by ActionHandlerF kind 2): its
     * title in a full-width row that onClick makes clickable.
     */
    public static void SettingItem(String title, f3.a_2 onClick, J.o_2 composer, int changed, int defaults) {
        androidx.compose.foundation.layout.Layouts.layout(composer, androidx.compose.foundation.layout.Layouts.rowPolicy(null, null),
                i3.a_2.A(androidx.compose.foundation.layout.b_2.c(androidx.compose.ui.Modifier.Companion, 1.0f), true, null, onClick, 0), () -> {
                    G.j_2.a(title, null, app.settings.theme.ShapeTokens.currentColors(composer).textColor, k0.c_2.M(15), null, null, 0L, null, 0L,
                            0, false, 0, 0, null, composer, 0, 0, 0);
                    return kotlin.Unit.INSTANCE;
                });
    }
}
