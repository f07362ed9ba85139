// Stands in for Compose's the SubcomposeLayout measure scope: the content of a slot is composed at once inside the layout node under the name androidx.compose.ui.layout.SubcomposeScope.
package androidx.compose.ui.layout;

public final class SubcomposeScope implements q0.b0_2 {
    private final androidx.compose.runtime.Composer composer;

    public SubcomposeScope(androidx.compose.runtime.Composer composer) {
        this.composer = composer;
    }

    @Override
    @SuppressWarnings("unchecked")
    public java.util.List G(Object slotId, Object content) {
        java.util.List<?> children = composer.currentNode().children;
        int before = children.size();
        composer.startMovableGroup(0x534c54, slotId);
        ((kotlin.jvm.functions.Function2<Object, Object, Object>) content).invoke(composer, 0);
        composer.endMovableGroup();
        // One measurable for each node the slot emitted.
        return java.util.Collections.nCopies(children.size() - before, new q0.F_2() {
        });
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
