// Stands in for kotlin.jvm.functions.Function1 under the name functions.Callback (one type with f3.c_2).
package functions;

public interface Callback extends f3.c_2 {
}
