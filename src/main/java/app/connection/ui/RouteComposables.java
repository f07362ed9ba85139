/*
 * Renders the route-lookup screen's building blocks: small text styles, tone-coloured pills, a
 * segment dropdown, site chips, a collapsible sites toggle, the predict and probe cards, and
 * numbered stage rows joined by a drawn rail. routeSection ties them together by animating the
 * site chips in and out above a scrolling column that holds predictCard and then probeCard, and
 * both cards read their state from the shared RouteViewModel. Every composable has the same shape: it
 * folds per-argument change bits into $dirty and skips its body when the bit test and
 * $composer.y() allow. Afterwards, when $composer.s() returns a scope, it stores an object
 * carrying its arguments on that scope. The address helpers at the end test whether an IPv4
 * address lies inside a CIDR block, which probeCard uses when it decides whether to show a hint.
 */
package app.connection.ui;

import J.U_2;
import J.V0;
import J.Z_2;
import J.l0_2;
import J.r0_2;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.pairing.StateSetter;
import app.pairing.ResetAction;
import app.pairing.SectionContent;

import app.contentfilter.ActionCallback;
import app.contentfilter.CursorUtils;
import modifiers.SizeModifiers;

import app.compose.material.GeneralUtils;
import app.compose.material.LazyProviders;

import app.ui.screen.NavComponents;
import app.ui.screen.ScreenContentLambda;
import components.Popups;
import components.RotationLayer;

import handlers.LabelMapper;
import app.profile.ActionRunner;

import app.i18n.Strings;

import java.util.List;

import app.route.ExitConfig;
import app.route.PredictDns;
import app.route.RouteTarget;
import app.route.KernelSeen;
import app.route.RouteResult;
import app.route.RouteViewModel;
import app.route.HostKind;

import m.k0_2;

import modifiers.Pressable;

import app.proxy.ProxyTextStyle;
import app.proxy.ProxyGroups;

import t.d0_2;
import t.f0_2;

import app.compose.platform.e0_2;

import app.settings.theme.ColorTokens;
import app.settings.theme.DialogColors;
import app.settings.theme.ShapeTokens;
import theme.Motion;

import transitions.SlideOffsets;

import widgets.UiKit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds only static composables and helpers; being abstract, it cannot be instantiated directly.
 */
public abstract class RouteComposables {

    /**
     * Shared accent colour (the palettes' highlight, ColorTokens.tertiaryColor), used by the tone-2 pill, by stage state
     * ordinal 1 and by the fill of a Pending stage dot.
     */
    public static final long HIGHLIGHT = ColorTokens.tertiaryColor;
    public static final float STAGE_DOT_SIZE;
    public static final float STAGE_DOT_TOP;
    public static final float RAIL_WIDTH;
    public static final float ARROW_TOP;
    public static final float ARROW_SIZE;

    static {
        // Geometry of the stage rail: the dot's size and top offset, the rail column's width and
        // the arrow size, all consumed by showStage's placement calls.
        STAGE_DOT_SIZE = 22;
        STAGE_DOT_TOP = 24;
        RAIL_WIDTH = 30;
        // ARROW_TOP is derived as 24 - 12 = 12, so moving STAGE_DOT_TOP moves the arrow with it.
        ARROW_TOP = STAGE_DOT_TOP - 12;
        ARROW_SIZE = 10;
    }

    // =================================================================================== atoms

    public static final void showLabel(String value, boolean mono, long color, J.o_2 $composer, int $changed,
            int $default) {
        // Draws value in a fixed size and weight, in the theme's text colour unless the caller
        // supplies one, and optionally in the H0.p_2.b family when mono is true.
        $composer.U(948033181);
        // Each argument owns a three-bit slot above the low bit: value reads 4 when $composer.h
        // reports it changed and 2 otherwise, mono uses 32/16 and color uses 256/128.
        int $dirty = $changed | ($composer.h(value) ? 4 : 2);
        // $default bit 2 marks mono as omitted and bit 4 marks color as omitted; an omitted mono
        // is recorded as 48, so no comparison is made for it.
        int monoDefault = $default & 2;
        if (monoDefault != 0) {
            $dirty |= 48;
        } else if (($changed & 48) == 0) {
            $dirty |= ($composer.i(mono) ? 32 : 16);
        }
        // A defaulted color always lands in the 128 branch, because the caller's value is replaced
        // by the theme colour further down.
        if (($default & 4) == 0 && $composer.g(color)) {
            $dirty |= 256;
        } else {
            $dirty |= 128;
        }
        // 147 masks the low bit plus one bit from each of the three slots; the body is skipped
        // only when that pattern equals 146 (every argument unchanged, low bit clear) and
        // $composer.y() also returns true.
        if (($dirty & 147) == 146 && $composer.y()) {
            $composer.O();
        } else {
            $composer.Q();
            // Defaults are resolved only on this branch; the other branch keeps the caller's
            // values and only clears the colour slot when color was defaulted.
            if (($changed & 1) == 0 || $composer.x()) {
                if (monoDefault != 0)
                    mono = false;
                if (($default & 4) != 0) {
                    color = ShapeTokens.currentColors($composer).textColor;
                    // -897 is ~0x380: the colour slot is wiped because the theme colour, not the
                    // argument, is now what gets drawn, so the argument's change bits no longer
                    // describe it.
                    $dirty &= -897;
                }
            } else {
                $composer.O();
                if (($default & 4) != 0)
                    $dirty &= -897;
            }
            $composer.r();
            // Only value's bits ($dirty & 0xe) and color's bits ($dirty & 0x380) are forwarded,
            // combined with the constant 0x30c00; mono selects H0.p_2.b, otherwise null is passed
            // for that parameter.
            G.j_2.a(value, null, color, k0.c_2.M(14), H0.k_2.h, mono ? H0.p_2.b : null, 0L, null, 0L,
                    0, false, 0, 0, null, $composer, $dirty & 0xe | 0x30c00 | $dirty & 0x380, 0, 130962);
        }
        // The arguments and the original $changed and $default are kept in an ActionHandlerD; the
        // trailing 0 sets this use apart from showCaption, which shares the class and passes 1.
        r0_2 scope = $composer.s();
        if (scope != null) {
            scope.d = new ActionHandlerD(value, mono, color, $changed, $default, 0);
        }
    }

    public static final void showSubtitle(String value, J.o_2 $composer, int $changed) {
        // Draws value in the theme's textMuted colour at a fixed size; only value is tracked, so
        // ($dirty & 3) == 2 is the whole skip test.
        $composer.U(-104948282);
        int $dirty = $changed;
        // When the caller has already set bits in value's 0x6 range, value is not compared again.
        if (($changed & 6) == 0)
            $dirty |= ($composer.h(value) ? 4 : 2);
        if (($dirty & 3) == 2 && $composer.y()) {
            $composer.O();
        } else {
            G.j_2.a(value, null, ShapeTokens.currentColors($composer).mutedText, k0.c_2.M(13), null, null, 0L,
                    null, 0L, 0, false, 0, 0, null, $composer, $dirty & 14 | 3072, 0, 131058);
        }
        r0_2 scope = $composer.s();
        if (scope != null) {
            scope.d = new app.ui.screen.ScreenWrapper($changed, 1, value);
        }
    }

    /** Small text that always takes the theme's muted colour. */
    public static final void showCaption(String value, boolean mono, long color, J.o_2 $composer, int $changed,
            int $default) {
        $composer.U(646116040);
        int $dirty = $changed | ($composer.h(value) ? 4 : 2);
        int monoDefault = $default & 2;
        if (monoDefault != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x30) == 0) {
            $dirty |= $composer.i(mono) ? 32 : 16;
        }
        // OR-ing in 0x80 marks color as unchanged from the start, so the 0x93 skip test rests on
        // value, mono and the low bit alone.
        int $dirty2 = $dirty | 0x80;
        if (($dirty2 & 0x93) == 146 && $composer.y()) {
            $composer.O();
        } else {
            $composer.Q();
            int textFlags;
            if (($changed & 1) != 0 && !$composer.x()) {
                $composer.O();
                textFlags = $dirty2 & ~0x380;
            } else {
                // An omitted mono becomes false, and color is replaced by textMuted here whether
                // or not $default bit 4 is set.
                mono = monoDefault != 0 ? false : mono;
                color = ShapeTokens.currentColors($composer).mutedText;
                textFlags = $dirty2 & ~0x380;
            }
            $composer.r();
            // Only value's slot (textFlags & 0xe) is forwarded with the fixed 0xc00; mono again
            // selects H0.p_2.b.
            G.j_2.a(value, null, color, k0.c_2.M(12), null, mono ? H0.p_2.b : null, 0L, null, 0L, 0, false, 0, 0,
                    null, $composer, textFlags & 0xe | 0xc00, 0, 130994);
        }
        r0_2 scope = $composer.s();
        if (scope != null) {
            scope.d = new ActionHandlerD(value, mono, color, $changed, $default, 1);
        }
    }

    public static final void pill(String text, StageTone tone, J.o_2 $composer, int $changed) {
        // Draws text on a clipped, padded background whose two colours depend on tone; text and
        // the tone ordinal fill the first two slots (4/2 and 32/16), and 19 == 18 is their
        // all-unchanged test.
        $composer.U(-1274233706);
        int $dirty = $changed;
        if (($changed & 6) == 0)
            $dirty |= ($composer.h(text) ? 4 : 2);
        if (($changed & 48) == 0)
            $dirty |= ($composer.f(tone.ordinal()) ? 32 : 16);
        if (($dirty & 19) == 18 && $composer.y()) {
            $composer.O();
        } else {
            DialogColors colors = ShapeTokens.currentColors($composer);
            // Background and foreground colour per tone.
            kotlin.Pair pair;
            // Each tone ordinal yields a (background, foreground) pair held in a kotlin.Pair and read
            // back through its e and f fields; ordinals 0, 1 and 4 take their container and
            // content colours straight from the Palette.
            switch (tone.ordinal()) {
                case 0:
                    pair = new kotlin.Pair(new c0.n_2(colors.successBackground), new c0.n_2(colors.successColor));
                    break;
                case 1:
                    pair = new kotlin.Pair(new c0.n_2(colors.warnBackground), new c0.n_2(colors.warning));
                    break;
                // Ordinals 2 and 3 derive the background from a single colour through c0.n_2.b,
                // using 0.18 with HIGHLIGHT and 0.12 with textMuted, while the foreground is
                // HIGHLIGHT or colors.textSecondary.
                case 2: {
                    long highlight = HIGHLIGHT;
                    pair = new kotlin.Pair(new c0.n_2(c0.n_2.b(0.18F, highlight)), new c0.n_2(highlight));
                    break;
                }
                case 3:
                    pair = new kotlin.Pair(new c0.n_2(c0.n_2.b(0.12F, colors.mutedText)), new c0.n_2(colors.textSecondary));
                    break;
                case 4:
                    pair = new kotlin.Pair(new c0.n_2(colors.dangerBackground), new c0.n_2(colors.danger));
                    break;
                default:
                    // Any ordinal beyond 4 throws B1.c_2, so a new StageTone constant needs its own
                    // case here.
                    throw new B1.c_2();
            }
            long background = ((c0.n_2) pair.getFirst()).a;
            long foreground = ((c0.n_2) pair.getSecond()).a;
            // The background is applied after ChipKit.clip with ShapeTokens.small and before the
            // 7 and 1 padding, so the fill follows the small shape and the padding sits inside it.
            G.j_2.a(text,
                    androidx.compose.foundation.layout.b_2.k(androidx.compose.foundation.a_2.a(SizeModifiers.clip(
                            V.m_2.a,
                            ShapeTokens.small), background, graphics.A_2.a), 7, 1),
                    foreground, k0.c_2.M(11), H0.k_2.h, null, 0L, null, 0L, 0, false, 1, 0, null, $composer,
                    $dirty & 0xe | 0x30c00, 3072, 122832);
        }
        r0_2 scope = $composer.s();
        if (scope != null) {
            scope.d = new ActionHandlerF(text, tone, $changed);
        }
    }

    public static final void segmentPicker(RouteViewModel lookup, J.o_2 $composer, int $changed) {
        // Shows lookup.getMethod() with a chevron in an outlined, pressable box and, while the
        // remembered menuOpen flag is true, a dropdown anchored to that box; lookup's slot is
        // folded in inline, and 3 == 2 is the skip test.
        $composer.U(-1390083414);
        if ((($changed | ($composer.j(lookup) ? 4 : 2)) & 3) == 2 && $composer.y()) {
            $composer.O();
        } else {
            DialogColors colors = ShapeTokens.currentColors($composer);
            $composer.T(1849434622);
            // menuOpen and anchorBounds are J.b_2.t objects that are built and handed to
            // $composer.d0 only when $composer.I() yields J.k_2.a; on later passes the stored
            // object is reused, so their values persist across passes.
            Object cachedOpen = $composer.I();
            U_2 empty = J.k_2.a;
            if (cachedOpen == empty) {
                cachedOpen = J.b_2.t(Boolean.FALSE);
                $composer.d0(cachedOpen);
            }
            Z_2 menuOpen = (Z_2) cachedOpen;
            Object cachedAnchor = GeneralUtils.setupFlagsAndGet(1849434622, $composer, false);
            if (cachedAnchor == empty) {
                cachedAnchor = J.b_2.t(null);
                $composer.d0(cachedAnchor);
            }
            Z_2 anchorBounds = (Z_2) cachedAnchor;
            $composer.q(false);
            q0.G_2 boxPolicy = t.n_2.d(V.c_2.e, false);
            int boxKeyHash = $composer.P;
            l0_2 boxLocalMap = $composer.n();
            V.m_2 companion = V.m_2.a;
            V.p_2 boxModifier = V.a_2.c($composer, companion);
            s0.h_2 constructor = s0.i_2.b;
            $composer.W();
            if ($composer.O)
                $composer.m(constructor);
            else
                $composer.g0();
            s0.g_2 setMeasurePolicy = s0.i_2.f;
            J.b_2.x($composer, setMeasurePolicy, boxPolicy);
            s0.g_2 setLocalMap = s0.i_2.e;
            J.b_2.x($composer, setLocalMap, boxLocalMap);
            s0.g_2 setKeyHash = s0.i_2.g;
            if ($composer.O || !Intrinsics.areEqual($composer.I(), boxKeyHash))
                GeneralUtils.configureWithGroup(boxKeyHash, $composer, boxKeyHash, setKeyHash);
            s0.g_2 setModifier = s0.i_2.d;
            J.b_2.x($composer, setModifier, boxModifier);
            V.p_2 segmentBox = androidx.compose.foundation.layout.b_2.d(companion, 28);
            $composer.T(5004770);
            Object cachedPositioned = $composer.I();
            if (cachedPositioned == empty) {
                // StateSetter(anchorBounds, 5) is the callback attached to the 28-sized box
                // through androidx.compose.ui.layout.a_2.b; anchorBounds' value is later passed to
                // Popups.dropdown as the anchor.
                cachedPositioned = new StateSetter(anchorBounds, 5);
                $composer.d0(cachedPositioned);
            }
            f3.c_2 onPositioned = (f3.c_2) cachedPositioned;
            $composer.q(false);
            V.p_2 positioned = androidx.compose.ui.layout.a_2.b(segmentBox, onPositioned);
            A.d_2 shape = ShapeTokens.small;
            // enabled is false for as long as lookup.isLoading() is true and is passed as the
            // box's enabled argument.
            boolean enabled = !lookup.isLoading();
            $composer.T(5004770);
            Object cachedOpenClick = $composer.I();
            if (cachedOpenClick == empty) {
                // The open and dismiss callbacks are both StateToggle objects on menuOpen, told
                // apart only by the codes 5 and 6; each is built once and then reused.
                cachedOpenClick = new ResetAction(menuOpen, 5);
                $composer.d0(cachedOpenClick);
            }
            f3.a_2 onOpen = (f3.a_2) cachedOpenClick;
            $composer.q(false);
            V.p_2 clickedSurface = Pressable.pressable(positioned, shape, enabled, onOpen, 12);
            V0 anchorState = anchorBounds;
            V.p_2 padded = androidx.compose.foundation.layout.b_2.n(
                    Q3.c_2.n(clickedSurface, (float) 0.5, colors.outline, shape), 10, 0.0F, 6, 0.0F, 10);
            V.g_2 centerRow = V.c_2.o;
            f0_2 rowPolicy = d0_2.a(t.j_2.g(2), centerRow, $composer, 54);
            int rowKeyHash = $composer.P;
            l0_2 rowLocalMap = $composer.n();
            V.p_2 rowModifier = V.a_2.c($composer, padded);
            $composer.W();
            if ($composer.O)
                $composer.m(constructor);
            else
                $composer.g0();
            J.b_2.x($composer, setMeasurePolicy, rowPolicy);
            J.b_2.x($composer, setLocalMap, rowLocalMap);
            if ($composer.O || !Intrinsics.areEqual($composer.I(), rowKeyHash))
                GeneralUtils.configureWithGroup(rowKeyHash, $composer, rowKeyHash, setKeyHash);
            J.b_2.x($composer, setModifier, rowModifier);
            G.j_2.a(lookup.getMethod(), null, colors.textColor, k0.c_2.M(12), H0.k_2.h, null, 0L, null, 0L, 0, false,
                    0, 0, null, $composer, 199680, 0, 131026);
            X3.e_2 chevron = (X3.e_2) LazyProviders.factory14.getValue();
            long tint = colors.mutedText;
            NavComponents.IconLabel(chevron, null,
                    (ui.Modifier) androidx.compose.foundation.layout.b_2.p(companion, 12), tint, (runtime.Composer) $composer, 384, 2);
            $composer.q(true);
            $composer.T(-1548397174);
            // The dropdown exists only while menuOpen holds true; its anchor is whatever
            // anchorBounds holds at that moment, which starts out as null.
            if ((Boolean) menuOpen.getValue()) {
                b0.b_2 anchor = (b0.b_2) anchorState.getValue();
                $composer.T(5004770);
                Object cachedDismiss = $composer.I();
                if (cachedDismiss == empty) {
                    cachedDismiss = new ResetAction(menuOpen, 6);
                    $composer.d0(cachedDismiss);
                }
                f3.a_2 onDismiss = (f3.a_2) cachedDismiss;
                $composer.q(false);
                // PickerMenuContent is given both lookup and menuOpen, so the menu content can
                // reach the lookup and the open flag directly.
                Popups.dropdown(anchor, onDismiss,
                        R.j_2.d(-1880553491, new ScreenContentLambda(1, lookup, menuOpen), $composer), $composer, 432);
            }
            $composer.q(false);
            $composer.q(true);
        }
        r0_2 scope = $composer.s();
        if (scope != null) {
            scope.d = new LookupRestart(lookup, $changed, 1);
        }
    }

    // ================================================================================ surfaces

    public static final void predictCard(RouteViewModel lookup, J.o_2 $composer, int $changed) {
        // Reads target, dnsLookup, predictError and predicting from lookup's state holders,
        // chooses the header pill, and passes everything to a new PredictCardContent inside
        // NavComponents.Chip.
        $composer.U(1937024205);
        if (((($composer.j(lookup) ? 4 : 2) | $changed) & 3) == 2 && $composer.y()) {
            $composer.O();
        } else {
            DialogColors colors = ShapeTokens.currentColors($composer);
            RouteTarget target = (RouteTarget) lookup.target.getValue();
            ExitConfig dnsLookup = (ExitConfig) lookup.exitConfig.getValue();
            String error = (String) lookup.errorMessage.getValue();
            boolean predicting = (Boolean) lookup.resolving.getValue();
            StageTone muted = StageTone.Muted;
            kotlin.Pair textAndTone;
            // Priority order: predicting beats an error, an error beats a finished dnsLookup, and
            // only when none applies does the pill read route.waiting; while predicting, the text
            // is null with the Muted tone.
            if (predicting) {
                textAndTone = new kotlin.Pair(null, muted);
            } else if (error != null) {
                textAndTone = new kotlin.Pair(Strings.translate("route.pillFailed"), StageTone.Error);
            } else if (dnsLookup != null) {
                textAndTone = new kotlin.Pair(Strings.translate("route.pillPredicted"), StageTone.Good);
            } else {
                textAndTone = new kotlin.Pair(Strings.translate("route.waiting"), muted);
            }
            String pillText = (String) textAndTone.getFirst();
            StageTone pillTone = (StageTone) textAndTone.getSecond();
            String stagesLabel = lookup.getRouterTag();
            // PredictCardContent is built anew on every pass that is not skipped, holding the
            // values just read along with the palette.
            NavComponents.Chip(null, false, null, 0.0F, R.j_2.d(-2043069271,
                    new RouteInfoCards(pillText, pillTone, lookup, dnsLookup, target, stagesLabel, error, colors),
                    $composer), (runtime.Composer) $composer, 24576, 15);
        }
        r0_2 scope = $composer.s();
        if (scope != null) {
            // LookupRestart code 0 belongs to this card; segmentPicker uses 1 and probeCard uses 2
            // with the same class.
            scope.d = new LookupRestart(lookup, $changed, 0);
        }
    }

    public static final void probeCard(RouteViewModel lookup, J.o_2 $composer, int $changed) {
        // Chooses the probe card's pill from the current probe state, works out whether a failed
        // probe without an exit should show a hint, and passes all of it to ProbeCardContent
        // inside NavComponents.Chip.
        $composer.U(1971162011);
        if (((($composer.j(lookup) ? 4 : 2) | $changed) & 3) == 2 && $composer.y()) {
            $composer.O();
        } else {
            DialogColors colors = ShapeTokens.currentColors($composer);
            RouteTarget target = (RouteTarget) lookup.target.getValue();
            RouteResult probe = (RouteResult) lookup.result.getValue();
            boolean probing = lookup.isLoading();
            StageTone muted = StageTone.Muted;
            kotlin.Pair textAndTone;
            // Pill priority: an active probe gives a null text with Muted; no result yet gives
            // route.waiting; a result carrying error gives route.pillFail with Error; any other
            // result gives route.pillOk with Good.
            if (probing) {
                textAndTone = new kotlin.Pair(null, muted);
            } else if (probe == null) {
                textAndTone = new kotlin.Pair(Strings.translate("route.waiting"), muted);
            } else if (probe.error != null) {
                textAndTone = new kotlin.Pair(Strings.translate("route.pillFail"), StageTone.Error);
            } else {
                textAndTone = new kotlin.Pair(Strings.translate("route.pillOk"), StageTone.Good);
            }
            String pillText = (String) textAndTone.getFirst();
            StageTone pillTone = (StageTone) textAndTone.getSecond();
            String stagesLabel = lookup.getRouterTag();
            KernelSeen exit = probe != null ? probe.exit : null;
            boolean probeDone = (Boolean) lookup.apiAvailable.getValue();
            // failedWithoutExit needs all three: lookup.apiAvailable true, no exit on the result and
            // a non-null error; a null probe fails the last test, because its error then counts as
            // null.
            boolean failedWithoutExit = probeDone && exit == null && (probe != null ? probe.error : null) != null;
            ExitConfig dnsLookup = (ExitConfig) lookup.exitConfig.getValue();
            String fakeIpRange = null;
            // The range comes from the DNS rule only when both the rule and a non-empty
            // fakeIpRange exist; an empty string falls through to the default below.
            if (dnsLookup != null && dnsLookup.dns != null) {
                String range = dnsLookup.dns.fakeRange;
                if (range != null && range.length() != 0) {
                    fakeIpRange = range;
                }
            }
            if (fakeIpRange == null) {
                fakeIpRange = "198.18.0.0/16";
            }
            // The probed address lies in the fake-IP range or is an fc00: address.
            String address = probe != null ? probe.host : null;
            boolean fakeIp = failedWithoutExit && address != null
                    && (inIpv4Cidr(address, fakeIpRange) || o3.u_2.j0(address, "fc00:", false));
            // A failed probe outside the range still shows the hint when lookup.routeEnabled holds
            // true; with fakeIp true the hint shows whatever tunnelUp holds.
            boolean showHint = fakeIp || (failedWithoutExit && (Boolean) lookup.routeEnabled.getValue());
            NavComponents.Chip(null, false, null, 0.0F, R.j_2.d(2100781375,
                    new RouteCard(pillText, pillTone, lookup, target, colors, probe, exit, failedWithoutExit,
                            probeDone, showHint, stagesLabel, fakeIp),
                    $composer), (runtime.Composer) $composer, 24576, 15);
        }
        r0_2 scope = $composer.s();
        if (scope != null) {
            scope.d = new LookupRestart(lookup, $changed, 2);
        }
    }

    public static final void showSiteList(RouteViewModel lookup, List rows, boolean clickable, f3.c_2 onSiteSelected,
            J.o_2 $composer, int $changed) {
        // Lays out one circular chip per SiteRow in a full-width row spaced 8 apart, each showing
        // the row's brand image and wired to SiteClick and SiteKeyClick; four arguments fill slots
        // 4/2, 32/16, 256/128 and 2048/1024, and 1170 under mask 0x493 is the all-unchanged test.
        $composer.U(51920695);
        int $dirty = $changed | ($composer.j(lookup) ? 4 : 2) | ($composer.j(rows) ? 32 : 16)
                | ($composer.i(clickable) ? 256 : 128) | ($composer.j(onSiteSelected) ? 2048 : 1024);
        if (($dirty & 0x493) == 1170 && $composer.y()) {
            $composer.O();
        } else {
            DialogColors colors = ShapeTokens.currentColors($composer);
            a0.i_2 haptic = (a0.i_2) $composer.l(e0_2.i);
            V.m_2 companion = V.m_2.a;
            V.p_2 rowModifier = androidx.compose.foundation.layout.b_2.n(androidx.compose.foundation.layout.b_2.c(
                    companion, 1.0F), 0.0F, 0.0F, 0.0F, 12, 7);
            f0_2 rowPolicy = d0_2.a(t.j_2.h(8, V.c_2.s), V.c_2.n, $composer, 6);
            int rowKeyHash = $composer.P;
            l0_2 rowLocalMap = $composer.n();
            V.p_2 materializedRow = V.a_2.c($composer, rowModifier);
            s0.h_2 constructor = s0.i_2.b;
            $composer.W();
            if ($composer.O)
                $composer.m(constructor);
            else
                $composer.g0();
            J.b_2.x($composer, s0.i_2.f, rowPolicy);
            J.b_2.x($composer, s0.i_2.e, rowLocalMap);
            s0.g_2 setKeyHash = s0.i_2.g;
            if ($composer.O || !Intrinsics.areEqual($composer.I(), rowKeyHash))
                GeneralUtils.configureWithGroup(rowKeyHash, $composer, rowKeyHash, setKeyHash);
            J.b_2.x($composer, s0.i_2.d, materializedRow);
            $composer.T(-1504311514);
            // Each row opens its own nested groups and box node inside the shared row; an empty
            // list leaves that row with no children.
            for (SiteRow row : (List<SiteRow>) rows) {
                // Only a dark palette passes row.colorHex through o3.u_2.h0 with the two fixed hex
                // strings; a light palette uses the row's string unchanged.
                String colorHex = colors.dark ? o3.u_2.h0(row.colorHex, "#161614", "#E6E8EB") : row.colorHex;
                V.p_2 chipSize = androidx.compose.foundation.layout.b_2.p(
                        companion,
                        ShapeTokens.chipSize);
                $composer.T(-1224400529);
                int callbackBits = $dirty & 0x1c00;
                // The key handler captures clickable, so ($dirty & 0x380) == 256 joins
                // onSiteSelected's 2048 test and the per-row checks of haptic, lookup and row; the
                // plain | makes every $composer call run on each pass, which || would not.
                boolean keyChanged = ($dirty & 0x380) == 256 | callbackBits == 2048
                        | $composer.j(haptic) | $composer.j(lookup)
                        | $composer.h(row);
                Object cachedKey = $composer.I();
                U_2 empty = J.k_2.a;
                Object keyHandler;
                if (!keyChanged && cachedKey != empty) {
                    keyHandler = cachedKey;
                } else {
                    keyHandler = new ActionRunner(clickable, onSiteSelected, haptic, lookup, row);
                    $composer.d0(keyHandler);
                }
                f3.a_2 onKey = (f3.a_2) keyHandler;
                $composer.q(false);
                V.p_2 withKeys = androidx.compose.ui.input.key.a_2.b(chipSize, new ActionCallback(1, onKey));
                A.d_2 circle = A.e_2.a;
                $composer.T(-1224400529);
                // The click handler leaves clickable out because SiteClick does not take it;
                // clickable reaches Pressable.pressable directly instead.
                boolean clickChanged = callbackBits == 2048
                        | $composer.j(haptic) | $composer.j(lookup)
                        | $composer.h(row);
                Object cachedClick = $composer.I();
                if (clickChanged || cachedClick == empty) {
                    ActionRunnable click = new ActionRunnable(onSiteSelected, haptic, lookup, row, 0);
                    $composer.d0(click);
                    cachedClick = click;
                }
                f3.a_2 onClick = (f3.a_2) cachedClick;
                $composer.q(false);
                V.p_2 chip = Q3.c_2.n(androidx.compose.foundation.a_2.a(
                        Pressable.pressable(withKeys, circle, clickable, onClick, 12),
                        colors.surface, graphics.A_2.a), (float) 0.5, colors.outline, circle);
                q0.G_2 boxPolicy = t.n_2.d(V.c_2.i, false);
                int boxKeyHash = $composer.P;
                l0_2 boxLocalMap = $composer.n();
                V.p_2 materializedBox = V.a_2.c($composer, chip);
                s0.h_2 boxConstructor = s0.i_2.b;
                $composer.W();
                if ($composer.O)
                    $composer.m(boxConstructor);
                else
                    $composer.g0();
                J.b_2.x($composer, s0.i_2.f, boxPolicy);
                J.b_2.x($composer, s0.i_2.e, boxLocalMap);
                s0.g_2 setBoxKeyHash = s0.i_2.g;
                if ($composer.O || !Intrinsics.areEqual($composer.I(), boxKeyHash))
                    GeneralUtils.configureWithGroup(boxKeyHash, $composer, boxKeyHash, setBoxKeyHash);
                J.b_2.x($composer, s0.i_2.d, materializedBox);
                // When CursorUtils.rememberSvgPainter returns null, the chip stays an outlined circle with no
                // image; otherwise the painter is drawn at size 17 with row.name passed alongside
                // it.
                g0.b_2 brand = CursorUtils.rememberSvgPainter(colorHex, $composer, 0);
                $composer.T(317050238);
                if (brand != null) {
                    k0.c_2.e(brand, row.name, androidx.compose.foundation.layout.b_2.p(companion, 17), null,
                            q0.i_2.a, 0.0F, $composer, 24960, 104);
                }
                $composer.q(false);
                $composer.q(true);
            }
            $composer.q(false);
            $composer.q(true);
        }
        r0_2 scope = $composer.s();
        if (scope != null) {
            // ContentLambda keeps all four arguments plus $changed; variant 2 sets this use apart
            // from other users of the class.
            scope.d = new app.ui.screen.ContentLambda(lookup, rows, clickable, onSiteSelected, $changed, 2);
        }
    }

    public static final void sitesToggle(boolean expanded, boolean animate, f3.c_2 onToggle, J.o_2 $composer,
            int $changed) {
        // Draws a round button whose chevron turns toward 180 when expanded and back to 0 when
        // collapsed; onToggle is wrapped twice, as the key-activation handler (ToggleClick code 0)
        // and as the click handler (code 1).
        Intrinsics.checkNotNullParameter(onToggle, "onToggle");
        $composer.U(879554196);
        int $dirty = $changed | ($composer.i(expanded) ? 4 : 2) | ($composer.i(animate) ? 32 : 16)
                | ($composer.j(onToggle) ? 256 : 128);
        if (($dirty & 0x93) == 146 && $composer.y()) {
            $composer.O();
        } else {
            DialogColors colors = ShapeTokens.currentColors($composer);
            float targetAngle = expanded ? 180.0F : 0.0F;
            // With animate false the duration is 0, so the angle jumps straight to its target;
            // otherwise it moves over 180 with Motion.standard under the label routeSitesChevron.
            int duration = animate ? 180 : 0;
            m.r_2 easing = Motion.standard;
            V0 angle = m.g_2.b(targetAngle, new k0_2(duration, easing), "routeSitesChevron", $composer, 3072, 20);
            float buttonSize = ShapeTokens.chipSize;
            V.m_2 companion = V.m_2.a;
            V.p_2 sized = androidx.compose.foundation.layout.b_2.p(companion, buttonSize);
            $composer.T(5004770);
            int toggleBits = $dirty & 0x380;
            // toggleBits == 256 means onToggle's slot reads changed, so both wrappers are rebuilt
            // when the caller passes a new callback and reused otherwise.
            boolean keyToggleChanged = toggleBits == 256;
            Object cachedKey = $composer.I();
            U_2 empty = J.k_2.a;
            if (keyToggleChanged || cachedKey == empty) {
                cachedKey = new ToggleClick(onToggle, 0);
                $composer.d0(cachedKey);
            }
            f3.a_2 onKey = (f3.a_2) cachedKey;
            $composer.q(false);
            V.p_2 withKeys = androidx.compose.ui.input.key.a_2.b(sized, new ActionCallback(1, onKey));
            A.d_2 circle = A.e_2.a;
            $composer.T(5004770);
            boolean clickToggleChanged = toggleBits == 256;
            Object cachedClick = $composer.I();
            if (clickToggleChanged || cachedClick == empty) {
                cachedClick = new ToggleClick(onToggle, 1);
                $composer.d0(cachedClick);
            }
            f3.a_2 onClick = (f3.a_2) cachedClick;
            $composer.q(false);
            V.p_2 button = Q3.c_2.n(androidx.compose.foundation.a_2.a(
                    Pressable.pressable(withKeys, circle, false, onClick, 14),
                    colors.cardBackground,
                    graphics.A_2.a), (float) 0.5, colors.border, circle);
            q0.G_2 boxPolicy = t.n_2.d(V.c_2.i, false);
            int boxKeyHash = $composer.P;
            l0_2 boxLocalMap = $composer.n();
            V.p_2 materializedBox = V.a_2.c($composer, button);
            s0.h_2 constructor = s0.i_2.b;
            $composer.W();
            if ($composer.O)
                $composer.m(constructor);
            else
                $composer.g0();
            J.b_2.x($composer, s0.i_2.f, boxPolicy);
            J.b_2.x($composer, s0.i_2.e, boxLocalMap);
            s0.g_2 setKeyHash = s0.i_2.g;
            if ($composer.O || !Intrinsics.areEqual($composer.I(), boxKeyHash))
                GeneralUtils.configureWithGroup(boxKeyHash, $composer, boxKeyHash, setKeyHash);
            J.b_2.x($composer, s0.i_2.d, materializedBox);
            X3.e_2 chevron = (X3.e_2) LazyProviders.factory14.getValue();
            String label = Strings.translate(expanded ? "route.hideSites" : "route.showSites");
            long tint = colors.contentColor;
            V.p_2 iconSize = androidx.compose.foundation.layout.b_2.p(companion, 17);
            $composer.T(5004770);
            boolean angleChanged = $composer.h(angle);
            Object cachedLayer = $composer.I();
            // RotationLayer holds the animated angle object and is rebuilt only when $composer.h
            // reports that object changed; it is applied through
            // androidx.compose.ui.graphics.a_2.a to the 17-sized icon alone, not to the button.
            if (angleChanged || cachedLayer == empty) {
                cachedLayer = new RotationLayer(angle, 1);
                $composer.d0(cachedLayer);
            }
            f3.c_2 rotate = (f3.c_2) cachedLayer;
            $composer.q(false);
            NavComponents.IconLabel(chevron, label,
                    (ui.Modifier) androidx.compose.ui.graphics.a_2.a(
                            iconSize,
                            rotate),
                    tint, (runtime.Composer) $composer, 0, 0);
            $composer.q(true);
        }
        r0_2 scope = $composer.s();
        if (scope != null) {
            scope.d = new app.ui.screen.MultiActionLambda(expanded, animate, onToggle, $changed, 4);
        }
    }

    // ================================================================================ sections

    public static final void showLookupPanel(RouteViewModel lookup, List sites, boolean expanded, boolean animate,
            f3.c_2 onSiteSelected, J.o_2 $composer, int $changed) {
        // Stacks the animated site chips above a weighted, scrolling column of predictCard and
        // then probeCard, all inside a column padded by ShapeTokens.pagePadding; five arguments make
        // 0x2493 == 9362 the skip test.
        Intrinsics.checkNotNullParameter(lookup, "lookup");
        Intrinsics.checkNotNullParameter(sites, "sites");
        Intrinsics.checkNotNullParameter(onSiteSelected, "onSiteSelected");
        $composer.U(-1339100472);
        int $dirty = $changed | ($composer.j(lookup) ? 4 : 2) | ($composer.j(sites) ? 32 : 16)
                | ($composer.i(expanded) ? 256 : 128) | ($composer.i(animate) ? 2048 : 1024)
                | ($composer.j(onSiteSelected) ? 16384 : 8192);
        if (($dirty & 0x2493) == 9362 && $composer.y()) {
            $composer.O();
        } else {
            float gutter = ShapeTokens.pagePadding;
            V.p_2 padded = androidx.compose.foundation.layout.b_2.n(
                    androidx.compose.foundation.layout.b_2.l(
                            androidx.compose.foundation.layout.b_2.c,
                            gutter, 0.0F, 2),
                    0.0F, gutter, 0.0F, 0.0F, 13);
            t.d_2 arrangementTop = t.j_2.b;
            V.f_2 alignStart = V.c_2.q;
            t.u_2 columnPolicy = t.t_2.a(arrangementTop, alignStart, $composer, 0);
            int columnKeyHash = $composer.P;
            l0_2 columnLocalMap = $composer.n();
            V.p_2 materializedColumn = V.a_2.c($composer, padded);
            s0.h_2 constructor = s0.i_2.b;
            $composer.W();
            if ($composer.O)
                $composer.m(constructor);
            else
                $composer.g0();
            s0.g_2 setMeasurePolicy = s0.i_2.f;
            J.b_2.x($composer, setMeasurePolicy, columnPolicy);
            s0.g_2 setLocalMap = s0.i_2.e;
            J.b_2.x($composer, setLocalMap, columnLocalMap);
            s0.g_2 setKeyHash = s0.i_2.g;
            if ($composer.O || !Intrinsics.areEqual($composer.I(), columnKeyHash))
                GeneralUtils.configureWithGroup(columnKeyHash, $composer, columnKeyHash, setKeyHash);
            s0.g_2 setModifier = s0.i_2.d;
            J.b_2.x($composer, setModifier, materializedColumn);
            // The chips are visible only when expanded and sites is non-empty, so expanding with
            // an empty list shows nothing and plays no enter animation.
            boolean visible = expanded && !sites.isEmpty();
            // Every duration drops to 0 when animate is false: enter uses a 220 expand, a 160 fade
            // and a 220 slide, and exit uses a 180 shrink, a 120 fade and a 180 slide.
            int expandDuration = animate ? 220 : 0;
            m.r_2 emphasized = Motion.emphasized;
            l.y_2 expandIn = l.t_2.a(new k0_2(expandDuration, emphasized), 12);
            int fadeInDuration = animate ? 160 : 0;
            m.r_2 standard = Motion.standard;
            l.y_2 enter = expandIn.a(l.t_2.b(new k0_2(fadeInDuration, standard), 2));
            int slideInDuration = animate ? 220 : 0;
            k0_2 slideInSpec = new k0_2(slideInDuration, emphasized);
            $composer.T(1849434622);
            Object cachedSlideIn = $composer.I();
            U_2 empty = J.k_2.a;
            if (cachedSlideIn == empty) {
                // The two SlideOffsets objects, codes 13 for enter and 14 for exit, are each built
                // once and reused on later passes.
                cachedSlideIn = new SlideOffsets(13);
                $composer.d0(cachedSlideIn);
            }
            f3.c_2 slideInOffset = (f3.c_2) cachedSlideIn;
            $composer.q(false);
            l.y_2 enterAll = enter.a(l.t_2.d(slideInOffset, slideInSpec));
            int shrinkDuration = animate ? 180 : 0;
            m.w_2 shrinkSpec = new k0_2(shrinkDuration, standard);
            V.g_2 alignTop = V.c_2.p;
            V.g_2 centerVertically = V.c_2.n;
            // With the constant 0xc the first test is false and the second picks centerVertically,
            // so shrinkSpec stays the 180-or-0 spec and shrinkOrigin resolves to V.c_2.f.
            if ((0xc & 1) != 0) {
                long unit = 1;
                shrinkSpec = m.d_2.n(400.0F, new P0.l_2(unit << 32 | unit & 0xffffffffL), 1);
            }
            V.g_2 shrinkTowards;
            if ((0xc & 2) != 0) {
                shrinkTowards = alignTop;
            } else {
                shrinkTowards = centerVertically;
            }
            V.h_2 shrinkOrigin = Intrinsics.areEqual(shrinkTowards, centerVertically) ? V.c_2.f
                    : Intrinsics.areEqual(shrinkTowards, alignTop) ? V.c_2.l : V.c_2.i;
            l.h_2 targetSize = new l.h_2(1, 10);
            l.z_2 shrinkOut = new l.z_2(new l.I_2(null, null, new l.n_2(shrinkOrigin, targetSize, shrinkSpec), null,
                    null, 59));
            int fadeOutDuration = animate ? 120 : 0;
            l.z_2 exit = shrinkOut.a(l.t_2.c(new k0_2(fadeOutDuration, standard), 2));
            int slideOutDuration = animate ? 180 : 0;
            k0_2 slideOutSpec = new k0_2(slideOutDuration, standard);
            $composer.T(1849434622);
            Object cachedSlideOut = $composer.I();
            if (cachedSlideOut == empty) {
                cachedSlideOut = new SlideOffsets(14);
                $composer.d0(cachedSlideOut);
            }
            f3.c_2 slideOutOffset = (f3.c_2) cachedSlideOut;
            $composer.q(false);
            androidx.compose.animation.a_2.d(visible, null, enterAll, exit.a(l.t_2.e(slideOutOffset, slideOutSpec)),
                    null, R.j_2.d(544673978, new app.ui.screen.RouteLambda(lookup, sites, expanded, onSiteSelected, 2),
                            $composer), $composer, 1572870);
            if (!(1.0F > 0.0))
                u.a_2.a("invalid weight; must be greater than zero");
            // The cards column takes the remaining height through weight 1, scrolls with a
            // remembered scroll state, and pads its bottom by NavComponents.getSpacing.
            V.p_2 scrollArea = androidx.compose.foundation.layout.b_2.n(
                    UiKit.verticalScroll(new LayoutWeightElement(1.0F, true), UiKit.rememberScroll($composer)),
                    0.0F, 0.0F, 0.0F, NavComponents.getSpacing((runtime.Composer) $composer), 7);
            t.u_2 cardsPolicy = t.t_2.a(t.j_2.g(ShapeTokens.itemSpacing), alignStart, $composer, 6);
            int cardsKeyHash = $composer.P;
            l0_2 cardsLocalMap = $composer.n();
            V.p_2 materializedCards = V.a_2.c($composer, scrollArea);
            $composer.W();
            if ($composer.O)
                $composer.m(constructor);
            else
                $composer.g0();
            J.b_2.x($composer, setMeasurePolicy, cardsPolicy);
            J.b_2.x($composer, setLocalMap, cardsLocalMap);
            if ($composer.O || !Intrinsics.areEqual($composer.I(), cardsKeyHash))
                GeneralUtils.configureWithGroup(cardsKeyHash, $composer, cardsKeyHash, setKeyHash);
            J.b_2.x($composer, setModifier, materializedCards);
            // $dirty & 14 is lookup's slot, handed on so each card starts from the bits computed
            // here; the call order puts predictCard above probeCard.
            int lookupBits = $dirty & 14;
            predictCard(lookup, $composer, lookupBits);
            probeCard(lookup, $composer, lookupBits);
            $composer.q(true);
            $composer.q(true);
        }
        r0_2 scope = $composer.s();
        if (scope != null) {
            scope.d = new ActionHandlerG(lookup, sites, expanded, animate, onSiteSelected, $changed);
        }
    }

    // ================================================================================== stages

    public static final void showRouteItem(X3.e_2 icon, String title, String subtitle, String pillText, StageTone tone,
            boolean loading, f3.e_2 trailing, J.o_2 $composer, int $changed, int $default) {
        // Lays out an icon, a column with the title row and the subtitle, and a trailing row
        // filled by the trailing slot; while loading, the title row ends with a 12-sized spinner,
        // otherwise with a pill only if pillText is non-null, and seven arguments make 0x92493 ==
        // 599186 the skip test.
        $composer.U(-1825978979);
        int $dirty = $changed | ($composer.h(icon) ? 4 : 2) | ($composer.h(title) ? 32 : 16)
                | ($composer.h(subtitle) ? 256 : 128) | ($composer.h(pillText) ? 2048 : 1024)
                | ($composer.f(tone.ordinal()) ? 16384 : 8192) | ($composer.i(loading) ? 131072 : 65536);
        // $default bit 0x40 marks trailing as omitted; its slot is then preset to 0x180000 so no
        // comparison is made, and StageDefaults.noTrailing is used in its place.
        int trailingDefault = $default & 0x40;
        f3.e_2 content = trailing;
        if (trailingDefault != 0) {
            $dirty |= 0x180000;
        } else if (($changed & 0x180000) == 0) {
            $dirty |= $composer.j(trailing) ? 1048576 : 524288;
        }
        if ((0x92493 & $dirty) == 599186 && $composer.y()) {
            $composer.O();
        } else {
            content = trailingDefault != 0 ? StageDefaults.noTrailing : content;
            DialogColors colors = ShapeTokens.currentColors($composer);
            V.g_2 centerVertically = V.c_2.n;
            f0_2 rowPolicy = d0_2.a(t.j_2.g(10), centerVertically, $composer, 54);
            int rowKeyHash = $composer.P;
            l0_2 rowLocalMap = $composer.n();
            V.m_2 companion = V.m_2.a;
            V.p_2 materializedRow = V.a_2.c($composer, companion);
            s0.h_2 constructor = s0.i_2.b;
            $composer.W();
            if ($composer.O)
                $composer.m(constructor);
            else
                $composer.g0();
            s0.g_2 setMeasurePolicy = s0.i_2.f;
            J.b_2.x($composer, setMeasurePolicy, rowPolicy);
            s0.g_2 setLocalMap = s0.i_2.e;
            J.b_2.x($composer, setLocalMap, rowLocalMap);
            s0.g_2 setKeyHash = s0.i_2.g;
            if ($composer.O || !Intrinsics.areEqual($composer.I(), rowKeyHash))
                GeneralUtils.configureWithGroup(rowKeyHash, $composer, rowKeyHash, setKeyHash);
            s0.g_2 setModifier = s0.i_2.d;
            J.b_2.x($composer, setModifier, materializedRow);
            long tint = colors.mutedText;
            float iconTop = 2;
            NavComponents.IconLabel(icon, null,
                    (ui.Modifier) androidx.compose.foundation.layout.b_2.p(androidx.compose.foundation.layout.b_2.n(companion,
                            0.0F, iconTop, 0.0F, 0.0F, 13), 18), tint, (runtime.Composer) $composer, $dirty & 0xe | 0x180, 2);
            if (!(1.0F > 0.0))
                u.a_2.a("invalid weight; must be greater than zero");
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            t.u_2 columnPolicy = t.t_2.a(t.j_2.g(iconTop), V.c_2.q, $composer, 6);
            int columnKeyHash = $composer.P;
            l0_2 columnLocalMap = $composer.n();
            V.p_2 materializedColumn = V.a_2.c($composer, weight);
            $composer.W();
            if ($composer.O)
                $composer.m(constructor);
            else
                $composer.g0();
            J.b_2.x($composer, setMeasurePolicy, columnPolicy);
            J.b_2.x($composer, setLocalMap, columnLocalMap);
            if ($composer.O || !Intrinsics.areEqual($composer.I(), columnKeyHash))
                GeneralUtils.configureWithGroup(columnKeyHash, $composer, columnKeyHash, setKeyHash);
            J.b_2.x($composer, setModifier, materializedColumn);
            V.g_2 centerRow = V.c_2.o;
            f0_2 titlePolicy = d0_2.a(t.j_2.g(8), centerRow, $composer, 54);
            int titleKeyHash = $composer.P;
            l0_2 titleLocalMap = $composer.n();
            V.p_2 materializedTitle = V.a_2.c($composer, companion);
            $composer.W();
            if ($composer.O)
                $composer.m(constructor);
            else
                $composer.g0();
            J.b_2.x($composer, setMeasurePolicy, titlePolicy);
            J.b_2.x($composer, setLocalMap, titleLocalMap);
            if ($composer.O || !Intrinsics.areEqual($composer.I(), titleKeyHash))
                GeneralUtils.configureWithGroup(titleKeyHash, $composer, titleKeyHash, setKeyHash);
            J.b_2.x($composer, setModifier, materializedTitle);
            G.j_2.a(title, null, colors.textColor, k0.c_2.M(15), H0.k_2.i, null, 0L, null, 0L, 0, false, 0, 0, null,
                    $composer, $dirty >> 3 & 0xe | 0x30c00, 0, 131026);
            if (loading) {
                $composer.T(-595926601);
                NavComponents.Spinner(12, colors.mutedText, (runtime.Composer) $composer, 6);
                $composer.q(false);
            } else {
                if (pillText != null) {
                    $composer.T(-595924561);
                    // $dirty >> 9 & 0x7e moves pillText's slot (0x1c00) and tone's slot (0xe000)
                    // down to 0xe and 0x70, the first two slots of pill.
                    pill(pillText, tone, $composer, $dirty >> 9 & 0x7e);
                } else {
                    $composer.T(-1293776829);
                }
                $composer.q(false);
            }
            $composer.q(true);
            G.j_2.a(subtitle, null, colors.mutedText, k0.c_2.M(12), null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    $composer, $dirty >> 6 & 0xe | 0xc00, 0, 131058);
            $composer.q(true);
            f0_2 trailingPolicy = d0_2.a(t.j_2.g(4), centerRow, $composer, 54);
            int trailingKeyHash = $composer.P;
            l0_2 trailingLocalMap = $composer.n();
            V.p_2 materializedTrailing = V.a_2.c($composer, companion);
            $composer.W();
            if ($composer.O)
                $composer.m(constructor);
            else
                $composer.g0();
            J.b_2.x($composer, setMeasurePolicy, trailingPolicy);
            J.b_2.x($composer, setLocalMap, trailingLocalMap);
            if ($composer.O || !Intrinsics.areEqual($composer.I(), trailingKeyHash))
                GeneralUtils.configureWithGroup(trailingKeyHash, $composer, trailingKeyHash, setKeyHash);
            J.b_2.x($composer, setModifier, materializedTrailing);
            // Trailing's bits sit in 0x380000; >> 18 & 0xe moves them into slot 0 for the content
            // call.
            content.e($composer, $dirty >> 18 & 0xe);
            $composer.q(true);
            $composer.q(true);
        }
        r0_2 scope = $composer.s();
        if (scope != null) {
            // content, not trailing, is stored, so an omitted trailing is kept as
            // StageDefaults.noTrailing while $default still travels with it.
            scope.d = new app.ui.screen.ContentDispatcher(icon, title, subtitle, pillText, tone, loading, content, $changed,
                    $default);
        }
    }

    public static final void showPath(List hops, String tag, J.o_2 $composer, int $changed) {
        // Draws hops as one line of text built by R2.m_2.m0 with a spaced arrow separator and the
        // tag-dependent LabelMapper(9, tag) as the per-hop mapping.
        $composer.U(1535534520);
        int $dirty = $changed | ($composer.j(hops) ? 4 : 2);
        if (($changed & 0x30) == 0)
            $dirty |= $composer.h(tag) ? 32 : 16;
        if (($dirty & 0x13) == 18 && $composer.y()) {
            $composer.O();
        } else {
            DialogColors colors = ShapeTokens.currentColors($composer);
            $composer.T(5004770);
            // The mapper depends only on tag, so it is rebuilt only when tag's slot reads 32; a
            // change to hops alone keeps the old mapper.
            boolean tagChanged = ($dirty & 0x70) == 32;
            Object cachedTransform = $composer.I();
            if (tagChanged || cachedTransform == J.k_2.a) {
                cachedTransform = new LabelMapper(9, tag);
                $composer.d0(cachedTransform);
            }
            f3.c_2 transform = (f3.c_2) cachedTransform;
            $composer.q(false);
            G.j_2.a(R2.m_2.m0(hops, "  \u2192  ", null, null, transform, 30), null, colors.textColor, k0.c_2.M(14),
                    H0.k_2.h, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 199680, 0, 131026);
        }
        r0_2 scope = $composer.s();
        if (scope != null) {
            // PairRestart is shared with pill, which stores a String and a StageTone where this stores
            // hops and tag.
            scope.d = new ActionHandlerF(hops, tag, $changed);
        }
    }

    public static final void showDnsStage(RouteViewModel lookup, RouteTarget target, ExitConfig dnsLookup, J.o_2 $composer,
            int $changed) {
        // Renders stage 2, the DNS step, as a showStage: a target that is known and not a Domain
        // gets a skipped row, while every other case gets a pill that reflects the matched DNS
        // rule.
        $composer.U(-1275373232);
        if ((($changed | ($composer.j(lookup) ? 4 : 2) | ($composer.h(target) ? 32 : 16)
                | ($composer.j(dnsLookup) ? 256 : 128)) & 0x93) == 146 && $composer.y()) {
            $composer.O();
        } else {
            DialogColors colors = ShapeTokens.currentColors($composer);
            $composer.T(-1567992033);
            StageTone muted = StageTone.Muted;
            // A null target takes the normal path, so the DNS row appears even before a target
            // exists.
            if (target != null && target.kind != HostKind.Domain) {
                String title = Strings.translate("route.stageDns");
                String pillText = Strings.translate("route.ruleSkipped");
                R.d_2 content = R.j_2.d(801161735, new DnsNoneContent(target, 1), $composer);
                // These flags preset state's 0x6000 bits, so showStage takes them as given instead
                // of comparing state.ordinal(); $default 96 leaves isFirst and isLast at false.
                showStage(2, title, pillText, muted, StageStatus.Skip, false, false, content, $composer, 12610566, 96);
                $composer.q(false);
                // This early exit closes the T(-1567992033) group and stores its own
                // DnsStageRestart (code 0) before returning, so both exits must keep the group and
                // scope calls in step.
                r0_2 scope = $composer.s();
                if (scope != null) {
                    scope.d = new ActionHandlerC(lookup, target, dnsLookup, $changed, 0);
                }
                return;
            }
            $composer.q(false);
            String pillText = null;
            PredictDns rule = dnsLookup != null ? dnsLookup.dns : null;
            String title = Strings.translate("route.stageDns");
            if (rule != null) {
                int index = rule.index;
                // A positive index formats route.dnsRule with that index (index 3 fills the index
                // placeholder with 3), while 0 or below shows route.dnsFinal; without a rule there
                // is no pill and the state is Idle.
                if (index > 0) {
                    pillText = Strings.format("route.dnsRule", new kotlin.Pair[]{new kotlin.Pair("index", Integer.valueOf(index))});
                } else {
                    pillText = Strings.translate("route.dnsFinal");
                }
            }
            // Here the 0x6000 bits stay clear (12585990 versus 12610566), because the state is
            // computed and showStage has to compare it.
            showStage(2, title, pillText, muted, rule != null ? StageStatus.Ok : StageStatus.Idle, false, false,
                    R.j_2.d(419454764, new SectionContent(rule, colors, lookup, 2), $composer), $composer, 12585990, 96);
        }
        r0_2 scope = $composer.s();
        if (scope != null) {
            scope.d = new ActionHandlerC(lookup, target, dnsLookup, $changed, 1);
        }
    }

    public static final void showTagSites(List hops, ProxyGroups model, String tag, J.o_2 $composer, int $changed) {
        // Shows hops as an outbound chip chain when model is present and as plain chainText
        // otherwise; the two branches open groups with different keys, so switching between them
        // replaces the content.
        $composer.U(-1214482275);
        int $dirty = ($composer.j(hops) ? 4 : 2) | $changed | ($composer.j(model) ? 32 : 16)
                | ($composer.h(tag) ? 256 : 128);
        if (($dirty & 0x93) == 146 && $composer.y()) {
            $composer.O();
        } else if (model != null) {
            $composer.T(1113641895);
            // Slots are reordered for widgets.SizeModifiers.groupList (the outbound chain), whose
            // first two parameters are model and hops: $dirty >> 3 & 0xe moves model's 0x70 slot
            // down, and $dirty << 3 & 0x70 moves hops' 0xe slot up.
            widgets.SizeModifiers.groupList(model, hops, androidx.compose.foundation.layout.b_2.c(V.m_2.a, 1.0F),
                    ProxyTextStyle.smallStyle, true, false, $composer, $dirty >> 3 & 0xe | 0x6d80 | $dirty << 3 & 0x70, 32);
            $composer.q(false);
        } else {
            $composer.T(1113644532);
            // For chainText, hops keeps slot 0xe and tag's 0x380 slot moves to 0x70 through >> 3.
            showPath(hops, tag, $composer, $dirty & 0xe | $dirty >> 3 & 0x70);
            $composer.q(false);
        }
        r0_2 scope = $composer.s();
        if (scope != null) {
            scope.d = new ActionHandlerE(hops, model, tag, $changed, 0);
        }
    }

    public static final void showTagRoute(int $changed, J.o_2 $composer, ProxyGroups model, String tag,
            String egressTag) {
        // Shows the exit for tag, either as an outbound chip when model lists tag among its tags
        // or otherwise as body text; $changed comes first in the parameter list, but the slot
        // order is tag, model, egressTag.
        $composer.U(-1147241156);
        int $dirty = ($composer.h(tag) ? 4 : 2)
                | $changed
                | ($composer.j(model) ? 32 : 16)
                | ($composer.h(egressTag) ? 256 : 128);
        if (($dirty & 147) == 146 && $composer.y()) {
            $composer.O();
        } else {
            if (model != null && model.document.containsKey(tag)) {
                $composer.T(1307848156);
                // $dirty >> 3 & 0xe moves model into slot 0 and $dirty << 3 & 0x70 moves tag into
                // slot 1 for app.ui.nodes.SizeModifiers.nodeItem (the outbound's node).
                app.ui.nodes.SizeModifiers.nodeItem(model, tag, ProxyTextStyle.smallStyle, $composer,
                        $dirty << 3 & 0x70 | ($dirty >> 3 & 0xe | 0x180), 0);
            } else {
                $composer.T(1307849374);
                // The localized route.exitDirect label is used only when both tag and egressTag
                // equal "direct"; every other combination shows tag as written.
                String label = Intrinsics.areEqual(tag, "direct") && egressTag.equals("direct")
                        ? Strings.translate("route.exitDirect") : tag;
                // $default 6 marks both mono and color as omitted, so the 0L colour is ignored and
                // showLabel falls back to the theme's text colour.
                showLabel(label, false, 0L, $composer, 0, 6);
            }
            $composer.q(false);
        }
        r0_2 scope = $composer.s();
        if (scope != null) {
            scope.d = new ActionLambda(tag, model, egressTag, $changed);
        }
    }

    public static final void showStage(
            int index,
            String title,
            String pillText,
            StageTone tone,
            StageStatus state,
            boolean isFirst,
            boolean isLast,
            R.d_2 content,
            J.o_2 $composer, int $changed, int $default) {
        // Draws one numbered stage: a full-width row carrying a drawn rail, a RAIL_WIDTH column
        // holding an up arrow and a circular index dot, and a weighted body with the title, an
        // optional pill and the caller's content; $default 0x20 and 0x40 default isFirst and
        // isLast to false.
        V.h_2 topCenter = V.c_2.f;
        $composer.U(436320498);
        int $dirty = ($composer.h(title) ? 32 : 16)
                | $changed
                | ($composer.h(pillText) ? 256 : 128);
        if (($changed & 0xc00) == 0)
            $dirty |= ($composer.f(tone.ordinal()) ? 2048 : 1024);
        if (($changed & 0x6000) == 0)
            $dirty |= ($composer.f(state.ordinal()) ? 16384 : 8192);
        int firstDefault = $default & 0x20;
        if (firstDefault != 0) {
            $dirty |= 0x30000;
        } else if ((0x30000 & $changed) == 0) {
            $dirty |= ($composer.i(isFirst) ? 131072 : 65536);
        }
        int lastDefault = $default & 0x40;
        if (lastDefault != 0) {
            $dirty |= 0x180000;
        } else if ((0x180000 & $changed) == 0) {
            $dirty |= ($composer.i(isLast) ? 1048576 : 524288);
        }
        // 0x492493 covers the low bit and one bit from each of eight slots; the body is skipped
        // only when all of them match the unchanged pattern 4793490.
        if (($dirty & 0x492493) == 4793490 && $composer.y()) {
            $composer.O();
        } else {
            if (firstDefault != 0)
                isFirst = false;
            if (lastDefault != 0)
                isLast = false;
            DialogColors colors = ShapeTokens.currentColors($composer);
            long highlight = HIGHLIGHT;
            long accent;
            // State ordinal 0 takes the success colour, 1 takes HIGHLIGHT, 2 and 3 share
            // textMuted, and any other ordinal throws B1.c_2.
            switch (state.ordinal()) {
                case 0:
                    accent = colors.successColor;
                    break;
                case 1:
                    accent = highlight;
                    break;
                case 2:
                case 3:
                    accent = colors.mutedText;
                    break;
                default:
                    throw new B1.c_2();
            }
            // Every state other than Ok passes dashed as true to StageRail.
            boolean dashed = state != StageStatus.Ok;
            long arrowSp = ((P0.c_2) $composer.l(e0_2.h)).v(ARROW_SIZE);
            V.m_2 companion = V.m_2.a;
            V.p_2 fullWidth = androidx.compose.foundation.layout.b_2.c(companion, 1.0F);
            $composer.T(-1224400529);
            // The rail object is rebuilt when isFirst's or isLast's slot reads changed, or when
            // dashed or accent differs from the last pass; otherwise the stored StageRail is
            // reused.
            boolean railChanged = ($dirty & 0x70000) == 131072 | ($dirty & 0x380000) == 1048576
                    | $composer.i(dashed) | $composer.g(accent);
            Object cachedRail = $composer.I();
            if (railChanged || cachedRail == J.k_2.a) {
                cachedRail = new DashedBorderPainter(isFirst, isLast, dashed, accent);
                $composer.d0(cachedRail);
            }
            f3.c_2 drawRail = (f3.c_2) cachedRail;
            $composer.q(false);
            V.p_2 withRail = androidx.compose.ui.draw.a_2.a(fullWidth, drawRail);
            f0_2 rowPolicy = d0_2.a(t.j_2.a, V.c_2.n, $composer, 0);
            int rowKeyHash = $composer.P;
            l0_2 rowLocalMap = $composer.n();
            V.p_2 materializedRow = V.a_2.c($composer, withRail);
            s0.h_2 constructor = s0.i_2.b;
            $composer.W();
            if ($composer.O)
                $composer.m(constructor);
            else
                $composer.g0();
            s0.g_2 setMeasurePolicy = s0.i_2.f;
            J.b_2.x($composer, setMeasurePolicy, rowPolicy);
            s0.g_2 setLocalMap = s0.i_2.e;
            J.b_2.x($composer, setLocalMap, rowLocalMap);
            s0.g_2 setKeyHash = s0.i_2.g;
            if ($composer.O || !Intrinsics.areEqual($composer.I(), rowKeyHash))
                GeneralUtils.configureWithGroup(rowKeyHash, $composer, rowKeyHash, setKeyHash);
            s0.g_2 setModifier = s0.i_2.d;
            J.b_2.x($composer, setModifier, materializedRow);
            V.p_2 railColumn = androidx.compose.foundation.layout.b_2.t(companion, RAIL_WIDTH);
            q0.G_2 railPolicy = t.n_2.d(V.c_2.e, false);
            int railKeyHash = $composer.P;
            l0_2 railLocalMap = $composer.n();
            V.p_2 materializedRail = V.a_2.c($composer, railColumn);
            $composer.W();
            if ($composer.O)
                $composer.m(constructor);
            else
                $composer.g0();
            J.b_2.x($composer, setMeasurePolicy, railPolicy);
            J.b_2.x($composer, setLocalMap, railLocalMap);
            if ($composer.O || !Intrinsics.areEqual($composer.I(), railKeyHash))
                GeneralUtils.configureWithGroup(railKeyHash, $composer, railKeyHash, setKeyHash);
            J.b_2.x($composer, setModifier, materializedRail);
            $composer.T(257406347);
            androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
            // The first stage gets no arrow; every other stage places one ARROW_TOP (12) down from
            // the top centre, in accent passed through c0.n_2.b with 0.7.
            if (!isFirst) {
                long arrowColor = c0.n_2.b(0.7F, accent);
                G.j_2.a("\u2191", androidx.compose.foundation.layout.b_2.h(boxScope.a(topCenter), 0.0F, ARROW_TOP, 1),
                        arrowColor, arrowSp, null, null, 0L, null, arrowSp, 0, false, 0, 0, null, $composer, 6, 0,
                        130032);
            }
            $composer.q(false);
            V.p_2 dotPlacement = androidx.compose.foundation.layout.b_2.p(androidx.compose.foundation.layout.b_2.h(
                    boxScope.a(topCenter), 0.0F, STAGE_DOT_TOP, 1), STAGE_DOT_SIZE);
            A.d_2 circle = A.e_2.a;
            // The dot sits STAGE_DOT_TOP from the top at STAGE_DOT_SIZE; a Pending stage fills it
            // from HIGHLIGHT with 0.12, every other state with colors.surface, and its 1-wide
            // border comes from accent with 0.6.
            V.p_2 dot = Q3.c_2.n(androidx.compose.foundation.a_2.a(SizeModifiers.clip(dotPlacement, circle),
                    state == StageStatus.Pending ? c0.n_2.b(0.12F, highlight) : colors.surface, graphics.A_2.a), 1,
                    c0.n_2.b(0.6F, accent), circle);
            q0.G_2 dotPolicy = t.n_2.d(V.c_2.i, false);
            int dotKeyHash = $composer.P;
            l0_2 dotLocalMap = $composer.n();
            V.p_2 materializedDot = V.a_2.c($composer, dot);
            $composer.W();
            if ($composer.O)
                $composer.m(constructor);
            else
                $composer.g0();
            J.b_2.x($composer, setMeasurePolicy, dotPolicy);
            J.b_2.x($composer, setLocalMap, dotLocalMap);
            if ($composer.O || !Intrinsics.areEqual($composer.I(), dotKeyHash))
                GeneralUtils.configureWithGroup(dotKeyHash, $composer, dotKeyHash, setKeyHash);
            J.b_2.x($composer, setModifier, materializedDot);
            // The dot shows index as a decimal string in the accent colour, for example "2" for
            // the DNS stage.
            String number = String.valueOf(index);
            long numberSize = k0.c_2.M(11);
            H0.k_2 weight = H0.k_2.h;
            G.j_2.a(number, null, accent, numberSize, weight, null, 0L, null, 0L, 0, false, 0, 0, null, $composer,
                    199680, 0, 131026);
            $composer.q(true);
            $composer.q(true);
            if (!(1.0F > 0.0))
                u.a_2.a("invalid weight; must be greater than zero");
            LayoutWeightElement bodyWeight = new LayoutWeightElement(1.0F, true);
            float gap = 6;
            V.p_2 bodyModifier = androidx.compose.foundation.layout.b_2.n(bodyWeight, 8, gap, 0.0F, 12, 4);
            t.u_2 bodyPolicy = t.t_2.a(t.j_2.g(3), V.c_2.q, $composer, 6);
            int bodyKeyHash = $composer.P;
            l0_2 bodyLocalMap = $composer.n();
            V.p_2 materializedBody = V.a_2.c($composer, bodyModifier);
            $composer.W();
            if ($composer.O)
                $composer.m(constructor);
            else
                $composer.g0();
            J.b_2.x($composer, setMeasurePolicy, bodyPolicy);
            J.b_2.x($composer, setLocalMap, bodyLocalMap);
            if ($composer.O || !Intrinsics.areEqual($composer.I(), bodyKeyHash))
                GeneralUtils.configureWithGroup(bodyKeyHash, $composer, bodyKeyHash, setKeyHash);
            J.b_2.x($composer, setModifier, materializedBody);
            V.g_2 centerRow = V.c_2.o;
            f0_2 headerPolicy = d0_2.a(t.j_2.g(gap), centerRow, $composer, 54);
            int headerKeyHash = $composer.P;
            l0_2 headerLocalMap = $composer.n();
            V.p_2 materializedHeader = V.a_2.c($composer, companion);
            $composer.W();
            if ($composer.O)
                $composer.m(constructor);
            else
                $composer.g0();
            J.b_2.x($composer, setMeasurePolicy, headerPolicy);
            J.b_2.x($composer, setLocalMap, headerLocalMap);
            if ($composer.O || !Intrinsics.areEqual($composer.I(), headerKeyHash))
                GeneralUtils.configureWithGroup(headerKeyHash, $composer, headerKeyHash, setKeyHash);
            J.b_2.x($composer, setModifier, materializedHeader);
            G.j_2.a(title, null, colors.mutedText, k0.c_2.M(11), weight, null, 0L, null, 0L, 0, false, 0, 0, null,
                    $composer, $dirty >> 3 & 0xe | 0x30c00, 0, 131026);
            $composer.T(-943208);
            // pill receives $dirty >> 6 & 0x7e, which moves pillText's slot (0x380) and tone's
            // (0x1c00) down to pill's first two slots.
            if (pillText != null) {
                pill(pillText, tone, $composer, $dirty >> 6 & 0x7e);
            }
            $composer.q(false);
            $composer.q(true);
            Integer contentFlags = 54;
            // content is invoked with t.v_2.a as its receiver and the fixed flags 54.
            content.c(t.v_2.a, $composer, contentFlags);
            $composer.q(true);
            $composer.q(true);
        }
        r0_2 scope = $composer.s();
        if (scope != null) {
            // isFirst and isLast are stored after defaults were applied, so the stored values hold
            // false for omitted arguments.
            scope.d = new ActionHandlerB(index, title, pillText, tone, state, isFirst, isLast, content, $changed,
                    $default);
        }
    }

    /** Draws one vertical rail segment at x from startY to endY; the offsets are packed (x, y) pairs. */
    public static final void drawRailSegment(
            e0.d_2 drawScope,
            long color,
            float x,
            c0.g_2 pathEffect,
            float startY,
            float endY) {
        // Nothing is drawn when endY is not greater than startY, so empty or inverted spans are
        // ignored; each end packs Float.floatToRawIntBits(x) into the high 32 bits and the y bits
        // into the low 32, the colour goes through c0.n_2.b with 0.45, and the width comes from
        // drawScope.x(1).
        if (endY > startY) {
            e0.d_2.A(drawScope, c0.n_2.b(0.45F, color),
                    (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(startY) & 0xffffffffL,
                    (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(endY) & 0xffffffffL,
                    drawScope.x(1), pathEffect, 464);
        }
    }

    // =============================================================================== addresses

    public static final String kindLabel(RouteTarget target) {
        // Only the domain kind is localized; IPv4 and IPv6 are fixed strings, and any ordinal past
        // 2 throws B1.c_2.
        switch (target.kind.ordinal()) {
            case 0:
                return Strings.translate("route.kindDomain");
            case 1:
                return "IPv4";
            case 2:
                return "IPv6";
            default:
                throw new B1.c_2();
        }
    }

    /** Whether an IPv4 address lies in the given CIDR block; a block without a prefix counts as /32. */
    public static final boolean inIpv4Cidr(String address, String cidr) {
        // The network part of cidr goes through parseIpv4 first; if that gives null, the answer is
        // false whatever the prefix.
        Long network = parseIpv4(o3.n_2.M0(cidr, '/', cidr));
        if (network != null) {
            long networkBits = network;
            // The prefix text is read with "32" supplied as the fallback; a null result from
            // o3.u_2.l0 makes the answer false.
            Integer prefix = o3.u_2.l0(o3.n_2.J0(cidr, '/', "32"));
            if (prefix != null) {
                int prefixValue = prefix.intValue();
                // Prefixes outside 0..32 are rejected, so /33 or /-1 yields false instead of a
                // shifted mask.
                if (prefixValue < 0 || prefixValue >= 33) {
                    prefix = null;
                }
                if (prefix != null) {
                    int prefixLength = prefix;
                    Long host = parseIpv4(address);
                    if (host != null) {
                        long hostBits = host;
                        long mask;
                        // Prefix 0 gives mask 0, so any parsed address matches; otherwise the
                        // 32-bit all-ones value is shifted left by 32 minus the prefix and cut
                        // back to 32 bits, so /16 gives 0xFFFF0000 and /32 keeps all ones.
                        if (prefixLength == 0) {
                            mask = 0L;
                        } else {
                            mask = 4294967295L << 32 - prefixLength & 0xffffffffL;
                        }
                        if ((hostBits & mask) == (mask & networkBits)) {
                            return true;
                        }
                    }
                }
            }
        }
        // Every failure on the way, including an address that does not parse, ends here as false.
        return false;
    }

    /** Parses a dotted-quad IPv4 address into its 32-bit value, or null if it is not one. */
    public static final Long parseIpv4(String address) {
        // The parts come from o3.n_2.H0 around '.', and anything other than exactly four parts
        // returns null, so "1.2.3" and "1.2.3.4.5" both fail.
        List parts = o3.n_2.H0(address, new char[]{'.'});
        if (parts.size() == 4) {
            Long value = 0L;
            for (String part : (List<String>) parts) {
                // Each accepted octet is OR-ed into the previous value shifted left by 8, so
                // octets 10, 1, 2, 3 build ((10<<8|1)<<8|2)<<8|3 = 167838211; four octets fill at
                // most 32 bits, well inside a long.
                long shifted = value.longValue() << 8;
                Integer octet = o3.u_2.l0(part);
                if (octet != null) {
                    int octetValue = octet.intValue();
                    // An octet outside 0..255, such as 256, is handled the same way as an
                    // unparseable part.
                    if (octetValue < 0 || octetValue >= 256) {
                        octet = null;
                    }
                    if (octet != null) {
                        value = octet.intValue() | shifted;
                        continue;
                    }
                }
                // One bad part ends the whole parse with null; no partial value is ever returned.
                return null;
            }
            return value;
        }
        return null;
    }
}
