// Stands in for kotlin.jvm.functions.Function4 under the name app.compose.core.ValueCallback.
package app.compose.core;

public interface ValueCallback extends kotlin.jvm.functions.Function4 {
}
