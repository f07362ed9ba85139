// Stands in for kotlin.jvm.functions.Function0 under the name app.compose.action.Action (f3.a_2 is one, as it is each other name).
package app.compose.action;

public interface Action extends kotlin.jvm.functions.Function0 {
}
