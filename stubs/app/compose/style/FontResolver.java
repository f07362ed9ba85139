// Stands in for Compose's FontFamily.Resolver under the name app.compose.style.FontResolver (TypefaceResolver implements it).
package app.compose.style;

public interface FontResolver {
}
