// Stands in for kotlin.Unit under its short name: a is kotlin.Unit.INSTANCE.
package Q2;

import kotlin.Unit;

public final class z_2 {
    public static final Unit a = Unit.INSTANCE;

    private z_2() {
    }
}
