// Stands in for Compose's FlowRowScope (a RowScope) under the name t.M_2; FlowRow's content gets RowScopeInstance, which implements it.
package t;

public interface M_2 extends g0_2 {
}
