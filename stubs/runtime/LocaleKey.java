// Stands in for Compose's MutableState under the name runtime.LocaleKey (the type of the language holder).
package runtime;

public interface LocaleKey<T> extends J.Z_2<T> {
}
