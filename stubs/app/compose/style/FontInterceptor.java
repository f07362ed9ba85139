// Stands in for Compose's PlatformResolveInterceptor under the name app.compose.style.FontInterceptor:
// the marker type of a font resolve interceptor (FontWeightAdjustInterceptor is one).
package app.compose.style;

public interface FontInterceptor {
}
