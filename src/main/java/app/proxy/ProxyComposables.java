/*
 * Holds four wrapped placeholder lambdas as static constants, each built once from one
 * PlaceholderComposable instance. The second and fourth use variants 3 and 1.
 */
package app.proxy;

public abstract class ProxyComposables {
    public static final R.d_2 firstPlaceholder = new R.d_2(-777513966, PlaceholderComposable.instance, false);
    public static final R.d_2 secondPlaceholder = new R.d_2(1967332741, PlaceholderComposable.INSTANCE2, false);
    public static final R.d_2 thirdPlaceholder = new R.d_2(1450587477, PlaceholderComposable.instance2, false);
    public static final R.d_2 fourthPlaceholder = new R.d_2(1334936966, PlaceholderComposable.INSTANCE, false);
}
