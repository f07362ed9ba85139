// Stands in for Compose's DragGestureNode (the node behind draggable, whose pointer handler runs the drag detection) under the name p.O_2; the plain tree attaches no node, so only its type is used.
package p;

public abstract class O_2 extends s0.m_2 {
}
