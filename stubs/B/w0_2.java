// Stands in for Compose's KeyboardOptions under the name B.w0_2, built as its default-argument constructor is called: b is the keyboard type, c the IME action (1 Default, 3 Search, 7 Done; -1 unspecified); mask bits 2 and 3 set leave them unspecified.
package B;

public final class w0_2 {
    public final int b;
    public final int c;

    public w0_2(int keyboardType, int imeAction, int mask) {
        this.b = (mask & 4) != 0 ? 0 : keyboardType;
        this.c = (mask & 8) != 0 ? -1 : imeAction;
    }
}
