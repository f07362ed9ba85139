// Stands in for Compose's ColumnScope of a sheet under the name app.layout.SheetScope.
package app.layout;

public interface SheetScope extends app.compose.layout.SheetScope {
}
