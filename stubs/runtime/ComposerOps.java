// Stands in for Compose's runtime helpers (Updater.set, updateChangedFlags, state and effect functions) under the name runtime.ComposerOps.
package runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotMutableStateImpl;

public final class ComposerOps {
    public static int updateChangedFlags(int flags) {
        return J.b_2.A(flags);
    }

    public static int groupIndex(int flags) {
        return J.b_2.A(flags);
    }

    public static void set(Composer composer, Object setter, Object value) {
        J.b_2.x(composer, setter, value);
    }

    public static void setValue(Composer composer, Object setter, Object value) {
        J.b_2.x(composer, setter, value);
    }

    public static <T> J.h0_2<T> mutableStateOf(T value) {
        return J.b_2.t(value);
    }

    public static SnapshotMutableStateImpl<Object> collectAsState(Object flow, Composer composer) {
        return J.b_2.m(flow, composer);
    }

    public static <T> SnapshotMutableStateImpl<T> rememberUpdatedState(T value, Composer composer) {
        return J.b_2.w(value, composer);
    }

    /** derivedStateOf(calculation), calculation a function of no arguments. */
    @SuppressWarnings("unchecked")
    public static SnapshotMutableStateImpl<Object> rememberState(Object calculation) {
        return new androidx.compose.runtime.DerivedState<Object>((kotlin.jvm.functions.Function0<Object>) calculation);
    }

    public static void launchedEffect(Composer composer, Object effect, Object key) {
        J.b_2.g(key, effect, composer);
    }

    /**
     * The composer argument is not used here, while Compose's DisposableEffect remembers the
     * effect in the composition and runs its onDispose when the key changes or the call leaves.
     */
    public static void disposableEffect(Object key, Object effect, Composer composer) {
        androidx.compose.runtime.EffectsKt.disposableEffectOf(new Object[] {key}, effect);
    }
}
