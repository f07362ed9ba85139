// Stands in for the bounds callback of Compose's bring-into-view calls (() -> Rect?) under the name providers.BoundsProvider.
package providers;

public interface BoundsProvider extends kotlin.jvm.functions.Function0<geometry.Bounds> {
}
