// Stands in for Compose's staticCompositionLocalOf's local under the name runtime.StaticLocal.
package runtime;

public interface StaticLocal {
}
