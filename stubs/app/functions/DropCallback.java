// Stands in for kotlin.jvm.functions.Function1 under the name app.functions.DropCallback (one type with functions.DropCallback).
package app.functions;

public interface DropCallback extends functions.DropCallback {
}
