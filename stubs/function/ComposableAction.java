// Stands in for kotlin.jvm.functions.Function2 under the name function.ComposableAction (one type with functions.ComposableAction).
package function;

public interface ComposableAction extends functions.ComposableAction {
}
