// Stands in for Compose foundation's clickable node (AbstractClickableNode; J0 is its pointer-input block) under the name n.j_2; the plain tree attaches no node, so only its type and the call are kept.
package n;

public abstract class j_2 extends s0.m_2 {
    public abstract Object J0(m0.v_2 scope, kotlin.coroutines.Continuation continuation);
}
