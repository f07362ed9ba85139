// Stands in for kotlin.jvm.functions.Function3 under the name app.compose.core.ComposableSheet.
package app.compose.core;

public interface ComposableSheet extends kotlin.jvm.functions.Function3 {
}
