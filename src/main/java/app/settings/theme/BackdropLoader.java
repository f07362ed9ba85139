/*
 * The root's backdrop effect (ScreenLambda kind 0, keyed on the router id, the stored image's key,
 * the background's id, the container size, the density and the sync revision): it reads the
 * router's stored background image (BackgroundStore.loadImage) and decodes it toward the container
 * size with its blurred copy (BackdropBlur.decodeBlurred) on the IO dispatcher, then publishes the
 * result in the backdrop state; null when the router has no stored image or it does not decode.
 * The blur radius is 20 dp (the radius decodeBlurred's notes take as their example); nothing in the
 * tree gives another.
 */
package app.settings.theme;

import app.pairing.SyncManager;
import app.shared.model.BackgroundRef;

public final class BackdropLoader extends W2.i_2 implements f3.e_2 {
    public final String routerId;
    public final String imageKey;
    public final long size;
    public final J.Z_2 backdropState;
    public final SyncManager model;
    public final BackgroundRef background;
    public final float density;
    private int label;

    public BackdropLoader(String routerId, String imageKey, long size, J.Z_2 backdropState, SyncManager model, BackgroundRef background,
            float density, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.routerId = routerId;
        this.imageKey = imageKey;
        this.size = size;
        this.backdropState = backdropState;
        this.model = model;
        this.background = background;
        this.density = density;
    }

    @Override
    public final Object e(Object scope, Object continuation) {
        return ((BackdropLoader) j((kotlin.coroutines.Continuation) continuation, scope)).l(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation j(kotlin.coroutines.Continuation continuation, Object scope) {
        return new BackdropLoader(routerId, imageKey, size, backdropState, model, background, density, continuation);
    }

    @Override
    public final Object l(Object result) {
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (label == 0) {
            kotlin.ResultKt.throwOnFailure(result);
            // Without a router, an image key or a measured size there is nothing to draw.
            if (routerId == null || imageKey == null || size == 0L) {
                backdropState.setValue(null);
                return kotlin.Unit.INSTANCE;
            }
            label = 1;
            result = kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getIO(),
                    (kotlin.jvm.functions.Function2) (scope, frame) -> decode(), this);
            if (result == suspended) {
                return suspended;
            }
        } else {
            kotlin.ResultKt.throwOnFailure(result);
        }
        backdropState.setValue(result);
        return kotlin.Unit.INSTANCE;
    }

    private ProgressValues decode() {
        byte[] bytes;
        try {
            bytes = model.settings.loadImage(routerId);
        } catch (java.io.IOException e) {
            return null;
        }
        return bytes == null ? null : BackdropBlur.decodeBlurred(bytes, size, 20.0F * density, 1.0F);
    }
}
