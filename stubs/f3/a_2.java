// Stands in for kotlin.jvm.functions.Function0 under a short name.
package f3;

import kotlin.jvm.functions.Function0;

public interface a_2 extends Function0 {
}
