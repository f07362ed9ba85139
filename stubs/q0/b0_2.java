// Stands in for Compose's SubcomposeMeasureScope (G composes the content of a slot and hands back its measurables) under the name q0.b0_2.
package q0;

public interface b0_2 extends q0.I_2 {
    java.util.List G(Object slotId, Object content);
}
