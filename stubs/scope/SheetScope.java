// Stands in for Compose's ColumnScope of a sheet under the name scope.SheetScope (RouteLambda's stage content); ColumnScopeInstance is one.
package scope;

public interface SheetScope extends layout.SheetScope {
}
