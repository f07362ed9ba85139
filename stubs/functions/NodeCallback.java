// Stands in for kotlin.jvm.functions.Function3 under the name functions.NodeCallback (one type with f3.f_2).
package functions;

public interface NodeCallback extends f3.f_2 {
}
