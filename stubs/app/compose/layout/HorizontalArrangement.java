// Stands in for Compose's Arrangement under the name app.compose.layout.HorizontalArrangement.
package app.compose.layout;

public interface HorizontalArrangement {
}
