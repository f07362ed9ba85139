// Stands in for Compose's SpringSpec under the name m.O_2.
package m;

public interface O_2<T> extends androidx.compose.animation.core.AnimationSpec<T> {
}
