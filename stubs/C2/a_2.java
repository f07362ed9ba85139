// Stands in for the string-building and data-class hashing helpers the compiler outlined (C2.a_2's hash and concat members).
package C2;

import app.compose.material.GeneralUtils;
import java.util.List;

public final class a_2 {
    private a_2() {
    }

    public static int b(int current, int multiplier, String value) {
        return GeneralUtils.combineStringHash(current, multiplier, value);
    }

    public static int c(int current, int multiplier, List value) {
        return GeneralUtils.combineListHash(current, multiplier, value);
    }

    public static int e(int value, int current, int multiplier) {
        return m1.a_2.a(value, current, multiplier);
    }

    public static int e(long value, int current, int multiplier) {
        return GeneralUtils.combineLongHash(value, current, multiplier);
    }

    public static String k(String first, String second) {
        return GeneralUtils.concat2(first, second);
    }

    public static String l(String first, String second, String third) {
        return GeneralUtils.concat3(first, second, third);
    }

    public static String p(StringBuilder builder, Object value, String suffix) {
        builder.append(value).append(suffix);
        return builder.toString();
    }

    /** Ends a group, starts a replace group with key and reads its first slot (outlined composer calls). */
    public static Object h(int key, androidx.compose.runtime.Composer composer, boolean isNode) {
        composer.endGroup(isNode);
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }

    /** Stores the composite key hash and sets it on the node (outlined Updater.set). */
    public static void u(int value, androidx.compose.runtime.Composer composer, int key, Object setter) {
        composer.updateRememberedValue(value);
        composer.apply(key, setter);
    }
}
