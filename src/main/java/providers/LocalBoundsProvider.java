/*
 * The bounds callback that SelectableNode hands on with a bring-into-view request: kind 8 gives the provider's bounds
 * moved into the node's space (SelectableNode.childBounds), or null while the node or the child is not placed.
 */
package providers;

import app.bringintoview.SelectableNode;

import geometry.Bounds;

import layoutnodes.Coordinator;

public final class LocalBoundsProvider implements BoundsProvider {
    public final SelectableNode node;
    public final Coordinator coordinator;
    public final BoundsProvider provider;
    public final int kind;

    public LocalBoundsProvider(SelectableNode node, Coordinator coordinator, BoundsProvider provider, int kind) {
        this.node = node;
        this.coordinator = coordinator;
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public Bounds invoke() {
        return SelectableNode.childBounds(node, coordinator, provider);
    }
}
