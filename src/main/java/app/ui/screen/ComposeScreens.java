/*
 * Builds small screen pieces: a back-button header, a full-width content card, and screens that
 * put titled, selection-list and search content inside that card, plus a dropdown sheet and a text
 * label. Each public function first packs its arguments into change bits. When those bits show
 * nothing changed and the composer's y() returns true, only O() is called; otherwise the layout is
 * emitted. Either way, a lambda built from the same arguments is then handed to the scope that s()
 * returns, if that scope is not null. addContentBox is the shared container that showTitledPage,
 * showSelectionList and showSearchBar pass their content to.
 */
package app.ui.screen;

import app.compose.material.GeneralUtils;
import app.compose.material.LazyProviders;
import app.compose.unit.UiHelpers;
import app.i18n.Strings;
import app.settings.components.AppUtilsKt;
import app.settings.theme.DialogColors;
import app.settings.theme.Theme;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public abstract class ComposeScreens {
    /**
     * Computed once when the class loads, as Theme.cardRadius + 24; for example, a radius of 16
     * gives 40. Later changes to Theme.cardRadius do not update it. addContentBox passes it to
     * b_2.d in the card's modifier chain.
     */
    public static final float topBarHeight;
    /**
     * Holds the result of UiHelpers.intToSp(21), computed once. showTextLabel passes it to G.j_2.a
     * as the argument right after the text color.
     */
    public static final long fallbackColor;

    static {
        float f = Theme.cardRadius;
        topBarHeight = Theme.cardRadius + 24;
        fallbackColor = UiHelpers.intToSp(21);
    }

    /**
     * Draws a 40-unit pressable box that runs onBack when pressed. Inside it is a 22-unit chevron
     * icon, labelled with the translated "common.back" string and drawn in the theme's content
     * color.
     */
    public static final void addBackHeader(f3.a_2 onBack, J.o_2 $composer, int $changed) {
        $composer.U(1584395697);
        // onBack takes the two low bits: 4 when $composer.j(onBack) is true, else 2, ORed with
        // $changed. With $changed 0 and j false the value is 2, and 2 & 3 == 2, so the body may be
        // skipped. With j true the value is 4, and 4 & 3 == 0, so the body always runs.
        if (((($composer.j(onBack) ? 4 : 2) | $changed) & 3) == 2 && $composer.y()) {
            $composer.O();
        } else {
            float backButtonSize = 40;
            V.m_2 modifierCompanion = V.m_2.a;
            V.p_2 backModifier = AppUtilsKt.pressClickable(androidx.compose.foundation.layout.b_2.p(modifierCompanion, backButtonSize), A.e_2.a, false, onBack, 14);
            q0.G_2 measurePolicy = t.n_2.d(V.c_2.i, false);
            // The key hash, local map and materialized modifier are read before the node is
            // opened; they are written onto it afterwards.
            int currentCompositeKeyHash = $composer.P;
            J.l0_2 localMap = $composer.n();
            V.p_2 materialized = V.a_2.c($composer, backModifier);
            s0.j_2.c.getClass();
            s0.h_2 constructor = s0.i_2.b;
            // The node setup runs in a fixed order: W(), then m(constructor) for a new node or
            // g0(), then measure policy, local map, key hash and finally the modifier.
            // addContentBox repeats the same sequence.
            $composer.W();
            if ($composer.O) {
                $composer.m(constructor);
            } else {
                $composer.g0();
            }
            J.b_2.x($composer, s0.i_2.f, measurePolicy);
            J.b_2.x($composer, s0.i_2.e, localMap);
            s0.g_2 setter = s0.i_2.g;
            // Store the composite key hash on the node when it is new or has changed
            if ($composer.O || !Intrinsics.areEqual($composer.I(), currentCompositeKeyHash)) {
                GeneralUtils.configureWithGroup(currentCompositeKeyHash, $composer, currentCompositeKeyHash, setter);
            }
            J.b_2.x($composer, s0.i_2.d, materialized);
            X3.e_2 icon = (X3.e_2) LazyProviders.factory5.getValue();
            String description = Strings.translate("common.back");
            long contentColor = Theme.currentColors($composer).contentColor;
            NavComponents.IconLabel(icon, description, (ui.Modifier) androidx.compose.foundation.layout.b_2.p(modifierCompanion, 22), contentColor, (runtime.Composer) $composer, 384, 0);
            $composer.q(true);
        }
        // s() may return null; the lambda is stored in its d field only when it does not.
        J.r0_2 scopeUpdateEndRestartGroup = $composer.s();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.d = new ActionLambda($changed, 0, onBack);
        }
    }

    /**
     * Lays out a card that carries the theme background and aligns its children with V.c_2.o, then
     * runs listContent inside it. Bit 1 of $default marks padding as omitted. In that case padding
     * becomes b_2.a(Theme.chipRadius, 2), and its change slot is forced to 6 instead of being
     * compared.
     */
    public static final void addContentBox(t.Z_2 padding, R.d_2 listContent, J.o_2 composer2, int $changed, int $default) {
        composer2.U(-1400885656);
        int paddingDefault = $default & 1;
        // Skip test: mask 0x13 keeps bits 0, 1 and 4, and 18 requires bit 0 clear with bits 1 and
        // 4 set. Bit 4 comes only from the caller's $changed, in listContent's slot. For example,
        // showTitledPage passes 54: its padding slot is already 6, and 54 & 0x13 = 18.
        // showSelectionList passes 48 with the default bit, and 48 | 6 = 54 gives 18 too.
        if (((paddingDefault != 0 ? $changed | 6 : ($changed & 6) == 0 ? (composer2.h(padding) ? 4 : 2) | $changed : $changed) & 0x13) == 18 && composer2.y()) {
            composer2.O();
        } else {
            if (paddingDefault != 0) {
                padding = androidx.compose.foundation.layout.b_2.a(Theme.chipRadius, 2);
            }
            // The chain applies b_2.c with 1.0, the theme background with graphics.A_2.a, V.a_2.a
            // with t.q0_2(3), b_2.d with topBarHeight, and the padding last.
            V.p_2 cardShape = androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.layout.b_2.d(V.a_2.a(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.b_2.c(V.m_2.a,
                    1.0F), Theme.currentColors(composer2).background, graphics.A_2.a), new t.q0_2(3)), topBarHeight), padding);
            V.g_2 centerVertically = V.c_2.o;
            t.f0_2 cardContent = t.d0_2.a(t.j_2.a, centerVertically, composer2, 48);
            int currentCompositeKeyHash = composer2.P;
            J.l0_2 localMap = composer2.n();
            V.p_2 materialized = V.a_2.c(composer2, cardShape);
            s0.j_2.c.getClass();
            s0.h_2 constructor = s0.i_2.b;
            composer2.W();
            if (composer2.O) {
                composer2.m(constructor);
            } else {
                composer2.g0();
            }
            J.b_2.x(composer2, s0.i_2.f, cardContent);
            J.b_2.x(composer2, s0.i_2.e, localMap);
            s0.g_2 setter = s0.i_2.g;
            if (composer2.O || !Intrinsics.areEqual(composer2.I(), currentCompositeKeyHash)) {
                GeneralUtils.configureWithGroup(currentCompositeKeyHash, composer2, currentCompositeKeyHash, setter);
            }
            J.b_2.x(composer2, s0.i_2.d, materialized);
            Integer changedFlags = 54;
            // listContent receives t.h0_2.a as its first argument and fixed flags 54.
            listContent.c(t.h0_2.a, composer2, changedFlags);
            composer2.q(true);
        }
        // Holds the padding as resolved, defaults included. $default is passed on as well, so with
        // bit 1 set the default is recomputed anyway.
        t.Z_2 cardPadding = padding;
        J.r0_2 scopeUpdateEndRestartGroup = composer2.s();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.d = new DispatchLambda(cardPadding, listContent, $changed, $default, 1);
        }
    }

    /**
     * onBack is checked for null by Intrinsics.checkNotNullParameter before anything else. Title, subtitle, onBack and the
     * theme colors read once here go into ScreenContent variant 0, which is rendered inside
     * addContentBox with chipRadius padding.
     */
    public static final void showTitledPage(String title, String subtitle, f3.a_2 onBack, J.o_2 $composer, int $changed) {
        Intrinsics.checkNotNullParameter(onBack, "onBack");
        $composer.U(321739796);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.h(title) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.h(subtitle) ? 32 : 16;
        }
        // Mask 0x93 keeps bits 0, 1, 4 and 7, and 146 needs bits 1, 4 and 7 set. For example, with
        // $changed 0 and h and j all false, the slots give 2 | 16 | 128 = 146, and the body may be
        // skipped.
        if (((($changed & 0x180) == 0 ? $dirty | ($composer.j(onBack) ? 256 : 128) : $dirty) & 0x93) == 146 && $composer.y()) {
            $composer.O();
        } else {
            DialogColors colors = Theme.currentColors($composer);
            addContentBox(androidx.compose.foundation.layout.b_2.a(Theme.chipRadius, 2),
                    R.j_2.d(1276453555, new ScreenContent(onBack, title, subtitle, colors, 0), $composer), $composer, 54, 0);
        }
        J.r0_2 scopeUpdateEndRestartGroup = $composer.s();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.d = new DualLambda(title, subtitle, onBack, $changed, 0);
        }
    }

    /**
     * selected and onSelect are null-checked; items and footer are not.
     */
    public static final void showSelectionList(List items, String selected, f3.c_2 onSelect, R.d_2 footer, J.o_2 $composer, int $changed) {
        Intrinsics.checkNotNullParameter(selected, "selected");
        Intrinsics.checkNotNullParameter(onSelect, "onSelect");
        $composer.U(-622323927);
        // Mask 0x493 with 1170 needs bits 1, 4, 7 and 10 set. The composer terms only supply bits
        // 1-2 and 4-5, so bits 7 and 10 must already be set in the caller's $changed for a skip.
        if (((($composer.j(items) ? 4 : 2) | $changed | ($composer.h(selected) ? 32 : 16)) & 0x493) == 1170 && $composer.y()) {
            $composer.O();
        } else {
            // Passing null padding with $default 1 makes addContentBox substitute its default
            // padding.
            addContentBox(null, R.j_2.d(1996774280, new ScreenContent(items, selected, onSelect, footer, 1), $composer), $composer, 48, 1);
        }
        J.r0_2 scopeUpdateEndRestartGroup = $composer.s();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.d = new SelectLambda(items, selected, onSelect, footer, $changed);
        }
    }

    /**
     * Shows NavComponents.DropdownMenu with DropdownColors built from five theme menu colors. Bit
     * 8 of $default means expanded was omitted, and it then becomes false.
     */
    public static final void showSelectionSheet(List items, String selected, f3.c_2 onSelect, boolean expanded, J.o_2 $composer, int $changed, int $default) {
        Intrinsics.checkNotNullParameter(selected, "selected");
        Intrinsics.checkNotNullParameter(onSelect, "onSelect");
        $composer.U(-2076332794);
        // Unlike the other functions, all three slots are compared unconditionally and ORed onto
        // $changed, whatever the caller already marked.
        int $dirty = $changed | ($composer.j(items) ? 4 : 2) | ($composer.h(selected) ? 32 : 16) | ($composer.j(onSelect) ? 256 : 128);
        int expandedDefault = $default & 8;
        int $dirty2;
        if (expandedDefault != 0) {
            $dirty2 = $dirty | 0xc00;
        } else {
            $dirty2 = $dirty | ($composer.i(expanded) ? 2048 : 1024);
        }
        if (($dirty2 & 0x493) == 1170 && $composer.y()) {
            $composer.O();
        } else {
            if (expandedDefault != 0) {
                expanded = false;
            }
            DialogColors colors = Theme.currentColors($composer);
            NavComponents.DropdownMenu(items, selected, onSelect, new ChipColors(colors.cardBackground, colors.border, colors.selectedText, colors.selectedBackground, colors.textColor), expanded, null, false, (runtime.Composer) $composer,
                    $dirty2 & 0x3fe | $dirty2 << 3 & 0xe000, 96);
        }
        J.r0_2 scopeUpdateEndRestartGroup = $composer.s();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.d = new ListSectionLambda(items, selected, onSelect, expanded, $changed, $default);
        }
    }

    /**
     * Six arguments are null-checked up front. $default bits 0x100, 0x200 and 0x400 mark
     * activeTab, leading and content as omitted; these then become 1, null and
     * ComposableSingletons.defaultContent. content's change bits live in $changed1 because
     * $changed has no room left.
     */
    public static final void showSearchBar(List items, String selected, f3.c_2 onSelect, String query, f3.c_2 onQueryChange, String hint, f3.a_2 onSearch, f3.a_2 onClose,
            int activeTab, f3.a_2 leading, f3.e_2 content, J.o_2 $composer, int $changed, int $changed1, int $default) {
        Intrinsics.checkNotNullParameter(selected, "selected");
        Intrinsics.checkNotNullParameter(onSelect, "onSelect");
        Intrinsics.checkNotNullParameter(query, "query");
        Intrinsics.checkNotNullParameter(onQueryChange, "onQueryChange");
        Intrinsics.checkNotNullParameter(onSearch, "onSearch");
        Intrinsics.checkNotNullParameter(onClose, "onClose");
        $composer.U(-1182340707);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.j(items) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.h(selected) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.j(onSelect) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.h(query) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer.j(onQueryChange) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            $dirty |= $composer.h(hint) ? 131072 : 65536;
        }
        if ((0x180000 & $changed) == 0) {
            $dirty |= $composer.j(onSearch) ? 1048576 : 524288;
        }
        if ((0xc00000 & $changed) == 0) {
            $dirty |= $composer.j(onClose) ? 8388608 : 4194304;
        }
        int activeTabDefault = $default & 0x100;
        if (activeTabDefault != 0) {
            // An omitted activeTab forces its slot to 0x6000000, so it never counts as changed.
            $dirty |= 0x6000000;
        } else if ((0x6000000 & $changed) == 0) {
            $dirty |= $composer.f(activeTab) ? 67108864 : 33554432;
        }
        int leadingDefault = $default & 0x200;
        f3.a_2 leading2;
        if (leadingDefault != 0) {
            $dirty |= 0x30000000;
            leading2 = leading;
        } else {
            leading2 = leading;
            if (($changed & 0x30000000) == 0) {
                $dirty |= $composer.j(leading) ? 536870912 : 268435456;
            }
        }
        int contentDefault = $default & 0x400;
        int $dirty1;
        if (contentDefault != 0) {
            // An omitted content sets $dirty1 to 6 outright, ignoring $changed1.
            $dirty1 = 6;
        } else if (($changed1 & 6) == 0) {
            $dirty1 = $changed1 | ($composer.j(content) ? 4 : 2);
        } else {
            $dirty1 = $changed1;
        }
        f3.e_2 content2;
        // 306783378 is 0x12492493 minus 1. A skip needs bit 0 clear and the lower set bit of each
        // of the ten slots present, and content's slot must be exactly 2.
        if (($dirty & 0x12492493) == 306783378 && ($dirty1 & 3) == 2 && $composer.y()) {
            $composer.O();
            // On the skip path no defaults are applied, so the lambda below gets the raw
            // activeTab, leading and content. It also gets $default, which reapplies the defaults.
            content2 = content;
        } else {
            if (activeTabDefault != 0) {
                activeTab = 1;
            }
            if (leadingDefault != 0) {
                leading2 = null;
            }
            if (contentDefault != 0) {
                content2 = ComposableSingletonsA.composableInstance;
            } else {
                content2 = content;
            }
            // Every search input plus the list arguments is passed to NavyBandContent, which is
            // rendered inside addContentBox with chipRadius padding.
            addContentBox(androidx.compose.foundation.layout.b_2.a(Theme.chipRadius, 2),
                    R.j_2.d(1116863454, new NavyBandContent(leading2, query, onQueryChange, hint, onSearch, onClose, activeTab, content2, items, selected, onSelect), $composer), $composer, 54, 0);
        }
        J.r0_2 scopeUpdateEndRestartGroup = $composer.s();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.d = new SectionLambda(items, selected, onSelect, query, onQueryChange, hint, onSearch, onClose, activeTab, leading2, content2, $changed, $changed1, $default);
        }
    }

    /**
     * Renders text with G.j_2.a in the theme's content color, with fallbackColor and font weight
     * H0.k_2.j. Bit 2 of $default means modifier was omitted, and it then becomes V.m_2.a.
     */
    public static final void showTextLabel(String text, V.p_2 modifier, J.o_2 $composer, int $changed, int $default) {
        $composer.U(-1561039134);
        int i;
        if (($changed & 6) == 0) {
            i = $changed | ($composer.h(text) ? 4 : 2);
        } else {
            i = $changed;
        }
        int modifierDefault = $default & 2;
        int $dirty;
        V.p_2 modifier2;
        if (modifierDefault != 0) {
            $dirty = i | 0x30;
            modifier2 = modifier;
        } else {
            modifier2 = modifier;
            $dirty = i | ($composer.h(modifier) ? 32 : 16);
        }
        // Mask 0x13 with 18: the text slot must read 2 and bit 4 of the modifier slot must be set.
        // An omitted modifier contributes 0x30, which includes bit 4.
        if (($dirty & 0x13) == 18 && $composer.y()) {
            $composer.O();
        } else {
            modifier2 = modifierDefault != 0 ? V.m_2.a : modifier2;
            long textColor = Theme.currentColors($composer).contentColor;
            H0.k_2 fontWeight = H0.k_2.j;
            // The text slot (& 0xe) and the modifier slot (& 0x70) are copied through; 0x30c00
            // adds fixed bits for the remaining arguments.
            G.j_2.a(text, modifier2, textColor, fallbackColor, fontWeight, null, 0L, null, 0L, 0, false, 1, 0, null, $composer, $dirty & 0xe | 0x30c00 | $dirty & 0x70, 3072,
                    122832);
        }
        J.r0_2 scopeUpdateEndRestartGroup = $composer.s();
        if (scopeUpdateEndRestartGroup != null) {
            // The same DispatchLambda class serves addContentBox; the last argument, 0 here and 1
            // there, tells the two apart.
            scopeUpdateEndRestartGroup.d = new DispatchLambda(text, modifier2, $changed, $default, 0);
        }
    }
}
