// Stands in for kotlin.jvm.functions.Function1 under the name app.compose.action.DropCallback.
package app.compose.action;

public interface DropCallback extends kotlin.jvm.functions.Function1 {
}
