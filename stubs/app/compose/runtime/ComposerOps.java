// Stands in for Compose's runtime helpers under the name app.compose.runtime.ComposerOps.
package app.compose.runtime;

import androidx.compose.runtime.SnapshotMutableStateImpl;

public final class ComposerOps {
    public static int updateChangedFlags(int flags) {
        return J.b_2.A(flags);
    }

    public static void set(androidx.compose.runtime.Composer composer, Object setter, Object value) {
        J.b_2.x(composer, setter, value);
    }

    public static SnapshotMutableStateImpl<Object> readState(Object flow, androidx.compose.runtime.Composer composer) {
        return J.b_2.m(flow, composer);
    }

    public static void launchedEffect(androidx.compose.runtime.Composer composer, Object effect, Object key) {
        J.b_2.g(key, effect, composer);
    }
}
