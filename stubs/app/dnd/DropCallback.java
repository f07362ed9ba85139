// Stands in for kotlin.jvm.functions.Function1 under the name app.dnd.DropCallback (one type with functions.DropCallback).
package app.dnd;

public interface DropCallback extends functions.DropCallback {
}
