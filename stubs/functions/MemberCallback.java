// Stands in for kotlin.jvm.functions.Function2 under the name functions.MemberCallback (one type with f3.e_2).
package functions;

public interface MemberCallback extends f3.e_2 {
}
