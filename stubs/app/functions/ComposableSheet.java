// Stands in for kotlin.jvm.functions.Function3 under the name app.functions.ComposableSheet (one type with functions.ComposableSheet).
package app.functions;

public interface ComposableSheet extends functions.ComposableSheet {
}
