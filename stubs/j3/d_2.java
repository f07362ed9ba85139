// Stands in for kotlin.random.Random's companion under the name j3.d_2.f; a() hands out Random.Default.
package j3;

import kotlin.random.Random;

public final class d_2 {
    public static final d_2 f = new d_2();

    private d_2() {
    }

    public Random a() {
        return Random.Default;
    }
}
