// Stands in for Compose's Modifier.Companion (a is the empty modifier) under the name V.m_2.
package V;

public final class m_2 extends androidx.compose.ui.CombinedModifier {
    public static final m_2 a = new m_2();

    public m_2() {
        super(java.util.Collections.emptyList());
    }
}
