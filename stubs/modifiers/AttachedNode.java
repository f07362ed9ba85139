// Stands in for Compose's Modifier.Node under the name modifiers.AttachedNode (a V.o_2; isAttached is its attach state).
package modifiers;

public abstract class AttachedNode extends V.o_2 {
}
