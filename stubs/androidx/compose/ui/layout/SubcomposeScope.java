// Stands in for Compose's the SubcomposeLayout measure scope: the content of a slot is composed at once inside the layout node, one measurable for each node it emits, under the name androidx.compose.ui.layout.SubcomposeScope.
package androidx.compose.ui.layout;

public final class SubcomposeScope implements q0.b0_2 {
    private final androidx.compose.runtime.Composer composer;

    public SubcomposeScope(androidx.compose.runtime.Composer composer) {
        this.composer = composer;
    }

    @Override
    @SuppressWarnings("unchecked")
    public java.util.List G(Object slotId, Object content) {
        // One measurable for each node the slot's content emits into the layout node.
        java.util.List<androidx.compose.ui.node.LayoutNode> children = composer.currentNode().children;
        int before = children.size();
        composer.startMovableGroup(0x534c54, slotId);
        ((kotlin.jvm.functions.Function2<Object, Object, Object>) content).invoke(composer, 0);
        composer.endMovableGroup();
        java.util.List<q0.F_2> measurables = new java.util.ArrayList<>();
        for (int i = before; i < children.size(); i++) {
            measurables.add(new q0.F_2() {
            });
        }
        return measurables;
    }

    @Override
    public float getDensity() {
        return 1f;
    }

    @Override
    public float getFontScale() {
        return 1f;
    }
}
