// Stands in for Compose's handwriting bounds constants under the name androidx.compose.foundation.text.handwriting.a_2: a is the handwriting bounds expansion (10dp horizontally, 40dp vertically).
package androidx.compose.foundation.text.handwriting;

public final class a_2 {
    public static final s0.o_2 a = new s0.o_2(10f, 40f, 10f, 40f);

    private a_2() {
    }
}
