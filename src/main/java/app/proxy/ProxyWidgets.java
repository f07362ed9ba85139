/*
 * The small pieces ProxyGroupPanel draws its rows with: the groups' shared expansion map, byte and
 * relative-time texts for subscription cards, and the header action, latency badge, member chip,
 * section divider, refresh button and usage bar composables.
 */
package app.proxy;

import androidx.compose.foundation.layout.Layouts;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;

import app.i18n.Strings;
import app.settings.theme.DialogColors;
import app.settings.theme.ShapeTokens;

import java.util.List;

public final class ProxyWidgets {
    /** Expanded state of the groups, keyed by ProxyGroupPanel.stateKey (profileId|tag); shared by every panel. */
    public static final state.StateMap expandedGroups = new state.StateMap();

    private static final List<String> UNITS = java.util.Arrays.asList("kB", "MB", "GB", "TB", "PB");

    private ProxyWidgets() {
    }

    /**
     * Bytes in decimal units, as the card's speed text: below 1000 the plain count ("999 B"),
     * otherwise kB to PB with up to three significant digits ("1.54 GB", "12.3 MB", "150 kB").
     */
    public static String formatBytes(long bytes) {
        if (bytes < 1000L) {
            return bytes + " B";
        }
        double value = bytes / 1000.0;
        int unit = 0;
        for (; value >= 999.5 && unit < UNITS.size() - 1; value /= 1000.0, unit++) {
        }
        int decimals = value >= 100.0 ? 0 : value >= 10.0 ? 1 : 2;
        double pow = Math.pow(10.0, decimals);
        double rounded = Math.round(value * pow) / pow;
        String text = decimals == 0 ? String.valueOf(Math.round(rounded))
                : String.valueOf(rounded).replaceAll("0+$", "").replaceAll("\\.$", "");
        return text + " " + UNITS.get(unit);
    }

    /**
     * The distance between time and now (both in milliseconds) in words from the rel.* texts:
     * bare gives the span alone ("3 days", for "({left} left)"), otherwise it reads "3 days ago"
     * for a past time and "in 3 days" for a future one.
     */
    public static String relativeTime(long time, long now, boolean bare) {
        long seconds = Math.abs(now - time) / 1000L;
        long minutes = seconds / 60L;
        long hours = minutes / 60L;
        long days = hours / 24L;
        String span;
        if (seconds < 60L) {
            span = Strings.translate("rel.s");
        } else if (minutes < 2L) {
            span = Strings.translate("rel.m");
        } else if (minutes < 60L) {
            span = count("rel.mm", minutes);
        } else if (hours < 2L) {
            span = Strings.translate("rel.h");
        } else if (hours < 24L) {
            span = count("rel.hh", hours);
        } else if (days < 2L) {
            span = Strings.translate("rel.d");
        } else if (days < 30L) {
            span = count("rel.dd", days);
        } else if (days < 60L) {
            span = Strings.translate("rel.M");
        } else if (days < 365L) {
            span = count("rel.MM", days / 30L);
        } else if (days < 730L) {
            span = Strings.translate("rel.y");
        } else {
            span = count("rel.yy", days / 365L);
        }
        if (bare) {
            return span;
        }
        return Strings.format(time <= now ? "rel.past" : "rel.future", new kotlin.Pair("s", span));
    }

    private static String count(String key, long n) {
        return Strings.format(key, new kotlin.Pair("n", String.valueOf(n)));
    }

    /** The group header's action: a small clickable icon at the end of the header row. */
    public static void headerAction(kotlin.jvm.functions.Function0 onClick, J.o_2 composer, int changed) {
        Layouts.leaf(composer, "Icon", null, i3.a_2.A(Modifier.Companion, true, null, onClick, 0));
    }

    /**
     * The latency of a node or group: "Testing" while a test runs, a dash without a result, the
     * timeout text for 0 and "N ms" otherwise. With onTest (and no test running) a click tests.
     * Bit 0x10 of defaults leaves modifier out.
     */
    public static void latencyBadge(Integer latency, boolean testing, kotlin.jvm.functions.Function0 onTest, long borderColor,
            Modifier modifier, J.o_2 composer, int changed, int defaults) {
        if ((defaults & 0x10) != 0 || modifier == null) {
            modifier = Modifier.Companion;
        }
        DialogColors colors = ShapeTokens.currentColors(composer);
        String text;
        long color;
        if (testing) {
            text = Strings.translate("nodes.testing");
            color = colors.textSecondary;
        } else if (latency == null) {
            text = "\u2014";
            color = colors.textSecondary;
        } else if (latency.intValue() == 0) {
            text = Strings.translate("nodes.timeout");
            color = colors.warning;
        } else {
            text = latency + " ms";
            color = colors.textColor;
        }
        Modifier badge = onTest != null ? i3.a_2.A(modifier, !testing, null, onTest, 0) : modifier;
        G.j_2.a(text, badge, color, k0.c_2.M(12), null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 0);
    }

    /**
     * One member of a lane or group: its icon, title and type, and its latency badge. The chip is
     * selected when active; open marks a member whose own group is expanded; onClick, when given,
     * makes the chip clickable.
     */
    public static void memberChip(String title, app.shared.model.NodeIcon icon, String typeLabel, boolean active, Integer latency,
            boolean testing, kotlin.jvm.functions.Function0 testAction, kotlin.jvm.functions.Function0 onClick, Modifier modifier,
            boolean open, J.o_2 composer, int changed) {
        Modifier chip = modifier != null ? modifier : Modifier.Companion;
        if (onClick != null) {
            chip = i3.a_2.A(chip, true, null, onClick, 0);
        }
        DialogColors colors = ShapeTokens.currentColors(composer);
        Layouts.layout(composer, Layouts.rowPolicy(null, null), chip, () -> {
            LayoutNode row = composer.currentNode();
            row.selected = active;
            if (icon != null && icon.code.length() > 0) {
                Layouts.leaf(composer, "Icon", null, null).contentDescription = icon.code;
            }
            G.j_2.a(title, null, active ? colors.accent : colors.textColor, k0.c_2.M(14), null, null, 0L, null, 0L, 2, false, 1, 0, null,
                    composer, 0, 0, 0);
            if (typeLabel != null && typeLabel.length() > 0) {
                G.j_2.a(typeLabel, null, colors.textSecondary, k0.c_2.M(11), null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 0);
            }
            if (open) {
                G.j_2.a("\u203a", null, colors.textSecondary, k0.c_2.M(14), null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 0);
            }
            latencyBadge(latency, testing, testAction, colors.outline, null, composer, 0, 0x10);
            return kotlin.Unit.INSTANCE;
        });
    }

    /** The line between two sections of the panel. */
    public static void sectionDivider(int changed, J.o_2 composer) {
        Layouts.leaf(composer, "Divider", null, null);
    }

    /**
     * Refreshes a subscription; it is not clickable while a refresh runs, and autoRefresh marks
     * the button of a subscription that also refreshes on its own.
     */
    public static void refreshButton(boolean refreshing, boolean autoRefresh, kotlin.jvm.functions.Function0 onClick, J.o_2 composer,
            int changed) {
        LayoutNode button = Layouts.leaf(composer, "Button", null, i3.a_2.A(Modifier.Companion, !refreshing, null, onClick, 0));
        button.enabled = !refreshing;
        button.selected = autoRefresh;
    }

    /**
     * The subscription's usage: the usage text in the colour of its severity over a bar of the
     * summary's width, and the expiry text, in the danger colour once expired.
     */
    public static void usageBar(UsageSummary summary, J.o_2 composer, int changed) {
        DialogColors colors = ShapeTokens.currentColors(composer);
        long usageColor = summary.severity == Severity.Error ? colors.danger
                : summary.severity == Severity.Warn ? colors.warning : colors.textSecondary;
        Layouts.layout(composer, Layouts.columnPolicy(null, null), androidx.compose.foundation.layout.b_2.t(Modifier.Companion, summary.width), () -> {
            if (summary.usage.length() > 0) {
                G.j_2.a(summary.usage, null, usageColor, k0.c_2.M(11), null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 0);
            }
            if (summary.percent != null) {
                Layouts.leaf(composer, "Progress", summary.percent + "%", null);
            }
            if (summary.expiry != null) {
                G.j_2.a(summary.expiry, null, summary.expired ? colors.danger : colors.textSecondary, k0.c_2.M(11), null, null, 0L, null, 0L,
                        0, false, 1, 0, null, composer, 0, 0, 0);
            }
            return kotlin.Unit.INSTANCE;
        });
    }
}
