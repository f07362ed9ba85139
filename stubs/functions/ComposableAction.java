// Stands in for kotlin.jvm.functions.Function2 under the name functions.ComposableAction.
package functions;

public interface ComposableAction extends kotlin.jvm.functions.Function2 {
}
