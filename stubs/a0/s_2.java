// Stands in for Compose's FocusState under the name a0.s_2: b is isFocused.
package a0;

public interface s_2 {
    boolean b();
}
