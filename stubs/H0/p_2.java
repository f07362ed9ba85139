// Stands in for Compose's FontFamily.Companion (b is Monospace) under the name H0.p_2.
package H0;

public final class p_2 {
    public static final m_2 b = app.compose.style.FontFamily.Monospace;
}
