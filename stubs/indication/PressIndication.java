// Stands in for Compose's Indication under the name indication.PressIndication (what LocalIndication provides); n.Y_2, the
// IndicationNodeFactory, is one.
package indication;

public interface PressIndication {
}
