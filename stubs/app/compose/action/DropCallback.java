// Stands in for kotlin.jvm.functions.Function1 under the name app.compose.action.DropCallback (one type with functions.DropCallback).
package app.compose.action;

public interface DropCallback extends functions.DropCallback {
}
