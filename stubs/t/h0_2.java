// Stands in for Compose's RowScopeInstance under the name t.h0_2: a is the instance (the stand-in's RowScopeInstance).
package t;

public final class h0_2 {
    public static final androidx.compose.foundation.layout.RowScopeInstance a = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;

    private h0_2() {
    }
}
