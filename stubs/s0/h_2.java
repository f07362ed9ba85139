// Stands in for Compose's node constructor function under the name s0.h_2.
package s0;

public interface h_2 extends kotlin.jvm.functions.Function0<Object> {
}
