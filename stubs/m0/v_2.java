// Stands in for Compose's PointerInputScope under the name m0.v_2.
package m0;

public interface v_2 {
}
