// Stands in for the attach action that androidx.savedstate hands its registry, under a short name (a Function0).
package androidx.lifecycle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface M_2 extends Function0<Unit> {
}
