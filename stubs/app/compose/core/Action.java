// Stands in for kotlin.jvm.functions.Function0 under the name app.compose.core.Action.
package app.compose.core;

public interface Action extends kotlin.jvm.functions.Function0 {
}
