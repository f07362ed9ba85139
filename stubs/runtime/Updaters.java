// Stands in for Compose's Updater (set) under the name runtime.Updaters; hands on to J.b_2.x.
package runtime;

public final class Updaters {
    public static void set(androidx.compose.runtime.Composer composer, Object setter, Object value) {
        J.b_2.x(composer, setter, value);
    }
}
