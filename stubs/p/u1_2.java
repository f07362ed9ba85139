// Stands in for Compose's TapGestureDetectorKt (e is detectTapGestures(onTap)): the tap callback is kept for the driver under the name p.u1_2.
package p;

public final class u1_2 {
    public static Object e(m0.v_2 scope, Object onTap, kotlin.coroutines.Continuation continuation) {
        ((androidx.compose.ui.input.pointer.PointerElement.Scope) scope).taps.add(onTap);
        return kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
