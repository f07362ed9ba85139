// Stands in for kotlin-stdlib top-level functions gathered under B2.x_2: file text (FilesKt), maxOf, coerceIn, until and isWhitespace; and kotlinx.serialization's Json { } (C); and Compose's Constraints.fitPrioritizingWidth (c0), Modifier.alpha (I), rememberScrollState (o0) and Modifier.verticalScroll (A0). WorkManager's Data to and from bytes (u0, d0).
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

    /** Constraints.fitPrioritizingWidth(minWidth, maxWidth, minHeight, maxHeight). */
    public static long c0(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return P0.b_2.h(minWidth, maxWidth, minHeight, maxHeight);
    }

    /** Modifier.alpha(alpha). */
    public static androidx.compose.ui.CombinedModifier I(androidx.compose.ui.Modifier modifier, float alpha) {
        return (androidx.compose.ui.CombinedModifier) androidx.compose.ui.draw.DrawKt.alpha(modifier, alpha);
    }

    /** rememberScrollState() in the current composition. */
    public static androidx.compose.foundation.ScrollState o0(J.o_2 composer) {
        return androidx.compose.foundation.FoundationKt.rememberScrollState(0);
    }

    /** Modifier.verticalScroll(state). */
    public static androidx.compose.ui.CombinedModifier A0(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.ScrollState state) {
        return (androidx.compose.ui.CombinedModifier) androidx.compose.foundation.FoundationKt.verticalScroll(modifier, state, true);
    }

    /** WorkManager's Data.toByteArray: the entry count, then each key and value, by Java serialization. */
    public static byte[] u0(E1.i_2 data) {
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        try (java.io.ObjectOutputStream out = new java.io.ObjectOutputStream(bytes)) {
            out.writeInt(data.values.size());
            for (java.util.Map.Entry<String, Object> entry : data.values.entrySet()) {
                out.writeUTF(entry.getKey());
                out.writeObject(entry.getValue());
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    /** WorkManager's Data.fromByteArray: EMPTY for no bytes. */
    public static E1.i_2 d0(byte[] bytes) {
        if (bytes == null || bytes.length == 0) {
            return E1.i_2.b;
        }
        java.util.LinkedHashMap<String, Object> values = new java.util.LinkedHashMap<>();
        try (java.io.ObjectInputStream in = new java.io.ObjectInputStream(new java.io.ByteArrayInputStream(bytes))) {
            for (int i = in.readInt(); i > 0; i--) {
                values.put(in.readUTF(), in.readObject());
            }
        } catch (java.io.IOException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        return new E1.i_2(values);
    }
}
