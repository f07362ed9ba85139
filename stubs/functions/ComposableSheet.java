// Stands in for kotlin.jvm.functions.Function3 under the name functions.ComposableSheet.
package functions;

public interface ComposableSheet extends kotlin.jvm.functions.Function3 {
}
