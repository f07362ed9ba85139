// Stands in for kotlin.jvm.functions.Function2 under the name app.compose.action.ComposableAction.
package app.compose.action;

public interface ComposableAction extends kotlin.jvm.functions.Function2 {
}
