// Stands in for Compose's rememberLazyListState under the name v.v_2.
package v;

public final class v_2 {
    public static s_2 a(androidx.compose.runtime.Composer composer) {
        composer.startReplaceGroup(0x4c4c53);
        // The state is kept with a plain remembered value, unlike Compose's rememberLazyListState,
        // which uses rememberSaveable, so scroll position is not restored after recreation.
        Object remembered = composer.rememberedValue();
        if (!(remembered instanceof s_2)) {
            remembered = new androidx.compose.foundation.lazy.LazyListState();
            composer.updateRememberedValue(remembered);
        }
        composer.endReplaceGroup();
        return (s_2) remembered;
    }
}
