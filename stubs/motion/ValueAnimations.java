// Stands in for Compose's animateDpAsState and animateFloatAsState (the state holds the target at once) under the name motion.ValueAnimations.
package motion;

public final class ValueAnimations {
    public static J.h0_2<Object> animateDp(float targetValue, Object spec, String label, androidx.compose.runtime.Composer composer, int changed) {
        return hold(new P0.f_2(targetValue), composer);
    }

    public static J.h0_2<Object> animateFloat(float targetValue, Object spec, String label, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        return hold(targetValue, composer);
    }

    @SuppressWarnings("unchecked")
    public static J.h0_2<Object> hold(Object value, androidx.compose.runtime.Composer composer) {
        composer.startReplaceGroup(0x414e49);
        Object remembered = composer.rememberedValue();
        if (!(remembered instanceof J.h0_2)) {
            remembered = new J.h0_2<Object>(value);
            composer.updateRememberedValue(remembered);
        }
        composer.endReplaceGroup();
        J.h0_2<Object> state = (J.h0_2<Object>) remembered;
        // The spec argument is never read in this stub, whereas Compose animates toward the target
        // along that spec.
        state.setValue(value);
        return state;
    }
}
