// Stands in for Compose's FocusEventModifierNode under the name a0.e_2: V is onFocusEvent (the plain Compose has no focus system, so no event comes).
package a0;

public interface e_2 {
    void V(s_2 focusState);
}
