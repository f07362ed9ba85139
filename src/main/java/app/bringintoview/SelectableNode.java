/*
 * Layout node that answers bring-into-view requests by starting two child coroutines and
 * suspending until both end. `childBounds` maps a rectangle supplied by a provider into this
 * node's space by adding the child's offset. It yields null until both the node is attached and
 * `onAttach` has set `attached`, and also when the child's node is detached or the provider has no
 * bounds. Clipping is never requested.
 */
package app.bringintoview;

import controllers.Controller;

import coords.Coordinates;

import coroutines.Coroutines;

import geometry.Bounds;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import layoutnodes.Coordinator;
import layoutnodes.NodeUtils;
import layoutnodes.PlacementAware;

import modifiers.AttachedNode;

import providers.BoundsProvider;
import providers.LocalBoundsProvider;

import providers.Interceptor;

public final class SelectableNode extends AttachedNode implements Interceptor, PlacementAware {
    public boolean attached;
    public Controller controller;

    // Bounds from the provider, moved by the child's offset within this node; null until attached and placed.
    public static final Bounds childBounds(SelectableNode selectableNode, Coordinator coordinator, BoundsProvider provider) {
        // `isAttached` comes from the base node, while `attached` is set only by `onAttach`; both
        // must hold.
        if (selectableNode.isAttached && selectableNode.attached) {
            Coordinator nodeCoordinator = NodeUtils.requireCoordinator(selectableNode);
            if (!coordinator.getNode().isAttached) {
                // A child whose node is detached is treated like a missing child, so the method
                // falls through to null.
                coordinator = null;
            }
            if (coordinator != null) {
                Bounds bounds = (Bounds) provider.invoke();
                // A null from the provider means there is nothing to map, so null is returned.
                if (bounds != null) {
                    Bounds childBounds = nodeCoordinator.boundsOf(coordinator, false);
                    float left = childBounds.left;
                    float top = childBounds.top;
                    // For example, left 10f and top 0f give `0x41200000` shifted into the high
                    // half and 0 in the low half. The mask on the top bits stops a negative top
                    // from sign-extending over left.
                    long packedLeft = Float.floatToRawIntBits(left);
                    // Offset packed as two floats: left in the high half, top in the low half.
                    return bounds.translate(Float.floatToRawIntBits(top) & 0xffffffffL | packedLeft << 32);
                }
            }
        }
        return null;
    }

    @Override
    public final Object handle(Coordinator coordinator, BoundsProvider provider, ContinuationImpl continuation) {
        // The scope suspends until both coroutines started by `LaunchBlock` have finished.
        Object result = Coroutines.coroutineScope(new LaunchBlock(this, coordinator, provider, new LocalBoundsProvider(this, coordinator, provider, 8), null), continuation);
        // The suspension marker must be passed up unchanged so the caller suspends too; otherwise
        // the work is already complete and `Unit` is returned.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final void onAttach(Coordinates coordinates) {
        // The flag is never cleared here, so once set, `childBounds` depends only on attachment
        // state.
        this.attached = true;
    }

    @Override
    public final boolean shouldClip() {
        // Content under this node is never clipped.
        return false;
    }
}
