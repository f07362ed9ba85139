// Stands in for Compose's WindowInsetsHolder under the name t.n0_2: the window's insets (none here, nothing is measured).
package t;

public final class n0_2 {
    /** The holders by view; one holder serves every composition here. */
    public static final java.util.WeakHashMap v = new java.util.WeakHashMap();
    static final n0_2 INSTANCE = new n0_2();

    /** ime */
    public final b_2 c = new b_2("ime");
    /** navigationBars */
    public final b_2 e = new b_2("navigationBars");
    /** systemBars */
    public final k0_2 k = new k0_2("systemBars");
}
