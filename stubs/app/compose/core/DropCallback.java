// Stands in for kotlin.jvm.functions.Function1 under the name app.compose.core.DropCallback (one type with functions.DropCallback).
package app.compose.core;

public interface DropCallback extends kotlin.jvm.functions.Function1, functions.DropCallback {
}
