// rememberSvgPainter is the app's remember { SvgPainter of the parsed markup } (null when the markup does not parse
// into a drawable document). The class's other members are library helpers under this name, each handing on: clamp is
// RangesKt.coerceIn; readText, writeText, readBytes, writeBytes and writeFile are FilesKt's; generationalId is WorkManager's
// WorkSpecKt.generationalId (a spec's key: its id); create is kotlinx.serialization's Json(builderAction); minInteractive is
// Compose's Modifier.alpha; sectionLabel is androidx.tracing's truncatedTraceSectionLabel.
package app.contentfilter;

import kotlin.ranges.RangesKt;

public final class CursorUtils {
    private CursorUtils() {
    }

    public static String sectionLabel(String label) {
        return label.length() <= 127 ? label : label.substring(0, 127);
    }

    public static long clamp(long value, long minimumValue, long maximumValue) {
        return RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    public static String readText(java.io.File file) {
        return kotlin.io.FilesKt.readText(file, kotlin.text.Charsets.UTF_8);
    }

    public static void writeText(java.io.File file, String text) {
        kotlin.io.FilesKt.writeText(file, text, kotlin.text.Charsets.UTF_8);
    }

    public static byte[] readBytes(java.io.File file) {
        return kotlin.io.FilesKt.readBytes(file);
    }

    public static void writeBytes(java.io.File file, byte[] bytes) {
        kotlin.io.FilesKt.writeBytes(file, bytes);
    }

    public static void writeFile(java.io.File file, byte[] bytes) {
        kotlin.io.FilesKt.writeBytes(file, bytes);
    }

    public static Object generationalId(workspec.FetchBackgroundContinuation workSpec) {
        return workSpec.id;
    }

    public static app.lookup.LookupLogger create(kotlin.jvm.functions.Function1 builderAction) {
        return new app.lookup.LookupLogger(kotlinx.serialization.json.JsonKt.Json(kotlinx.serialization.json.Json.Default, builderAction));
    }

    /** remember(markup) { the markup's SvgPainter, or null when it is not a drawable SVG document }. */
    public static g0.b_2 rememberSvgPainter(String markup, J.o_2 composer, int changed) {
        boolean changedMarkup = composer.h(markup);
        Object painter = composer.I();
        if (changedMarkup || painter == androidx.compose.runtime.Composer.Empty) {
            try {
                painter = new app.ui.screen.SvgPainter(svg.SvgDocument.fromString(markup));
            } catch (IllegalArgumentException e) {
                painter = null;
            }
            composer.d0(painter);
        }
        return (g0.b_2) painter;
    }

    /** Compose's Modifier.alpha (the switch is drawn at 0.4 when disabled). */
    public static androidx.compose.ui.CombinedModifier minInteractive(androidx.compose.ui.Modifier modifier, float alpha) {
        return androidx.compose.ui.CombinedModifier.with(modifier, new androidx.compose.ui.PlainElement("alpha", java.util.Collections.singletonList(alpha)));
    }
}
