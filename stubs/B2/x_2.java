// Stands in for kotlin-stdlib top-level functions gathered under B2.x_2: file text (FilesKt), maxOf, coerceIn, until and isWhitespace; and kotlinx.serialization's Json { } (C).
package B2;

import java.io.File;
import kotlin.comparisons.ComparisonsKt;
import kotlin.io.FilesKt;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.CharsKt;
import kotlin.text.Charsets;

public final class x_2 {
    private x_2() {
    }

    public static void C0(File file, String text) {
        FilesKt.writeText(file, text, Charsets.UTF_8);
    }

    public static Comparable Q(Comparable a, Comparable b) {
        return ComparisonsKt.maxOf(a, b);
    }

    public static float S(float value, float minimum, float maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    public static int T(int value, int minimum, int maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    public static boolean i0(char c) {
        return CharsKt.isWhitespace(c);
    }

    public static String n0(File file) {
        return FilesKt.readText(file, Charsets.UTF_8);
    }

    public static IntRange y0(int start, int endExclusive) {
        return RangesKt.until(start, endExclusive);
    }

    /** Json { builderAction } */
    public static kotlinx.serialization.json.Json C(kotlin.jvm.functions.Function1 builderAction) {
        return kotlinx.serialization.json.JsonKt.Json(kotlinx.serialization.json.Json.Default, builderAction);
    }
}
