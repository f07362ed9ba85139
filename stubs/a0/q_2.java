// Stands in for Compose's FocusRequesterModifierNode under the name a0.q_2 (a marker: the plain Compose has no focus system).
package a0;

public interface q_2 {
}
