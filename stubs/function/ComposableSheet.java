// Stands in for kotlin.jvm.functions.Function3 under the name function.ComposableSheet (one type with functions.ComposableSheet).
package function;

public interface ComposableSheet extends functions.ComposableSheet {
}
