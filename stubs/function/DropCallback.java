// Stands in for kotlin.jvm.functions.Function1 under the name function.DropCallback (one type with functions.DropCallback).
package function;

public interface DropCallback extends functions.DropCallback {
}
