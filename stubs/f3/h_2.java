// Stands in for kotlin.jvm.functions.Function5 under a short name.
package f3;

import kotlin.jvm.functions.Function5;

public interface h_2 extends Function5 {
}
