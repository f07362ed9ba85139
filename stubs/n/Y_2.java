// Stands in for Compose's IndicationNodeFactory under the name n.Y_2: a makes the indication node for an interaction source.
package n;

public interface Y_2 extends indication.PressIndication {
    s0.l_2 a(r.g_2 interactionSource);
}
