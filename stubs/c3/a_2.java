// Stands in for kotlin.io.encoding.Base64.Default under a short name.
package c3;

import kotlin.io.encoding.Base64;

public final class a_2 extends c_2 {
    a_2() {
        super(Base64.Default);
    }
}
