// Stands in for kotlin.jvm.functions.Function0 under the name app.compose.action.Action.
package app.compose.action;

public interface Action extends kotlin.jvm.functions.Function0, f3.a_2 {
}
