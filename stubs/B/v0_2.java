// Stands in for Compose's KeyboardActions under the name B.v0_2, built as its default-argument
// constructor is called: a is onDone, b onGo; mask bits 1 to 5 leave go, next, previous, search and
// send at their default, null.
package B;

public final class v0_2 {
    public final kotlin.jvm.functions.Function1 a;
    public final kotlin.jvm.functions.Function1 b;

    public v0_2(kotlin.jvm.functions.Function1 onDone, kotlin.jvm.functions.Function1 onGo, int mask) {
        this.a = onDone;
        this.b = (mask & 2) != 0 ? null : onGo;
    }
}
