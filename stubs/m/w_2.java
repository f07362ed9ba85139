// Stands in for Compose's FiniteAnimationSpec under the name m.w_2.
package m;

public interface w_2 {
}
