// Stands in for Compose's ColumnScope of a sheet under the name app.compose.layout.SheetScope.
package app.compose.layout;

public interface SheetScope extends layout.SheetScope {
}
