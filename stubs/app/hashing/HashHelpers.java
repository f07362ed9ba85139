// Stands in for the outlined data-class hashCode helpers under the name app.hashing.HashHelpers; they hand on to app.compose.material.GeneralUtils.
package app.hashing;

import app.compose.material.GeneralUtils;
import java.util.List;

public final class HashHelpers {
    private HashHelpers() {
    }

    public static int hashString(int value, int current, String offset) {
        return GeneralUtils.combineStringHash(value, current, offset);
    }

    public static int hashBoolean(int value, int current, boolean offset) {
        return GeneralUtils.combineBooleanHash(value, current, offset);
    }

    public static int hashObject(int value, int current, List offset) {
        return GeneralUtils.combineListHash(value, current, offset);
    }
}
