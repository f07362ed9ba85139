// Stands in for kotlin.jvm.functions.Function1 under the name functions.DropCallback.
package functions;

public interface DropCallback extends kotlin.jvm.functions.Function1 {
}
