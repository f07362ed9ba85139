// Stands in for kotlin.jvm.functions.Function1 under the name app.compose.core.DropCallback.
package app.compose.core;

public interface DropCallback extends kotlin.jvm.functions.Function1 {
}
