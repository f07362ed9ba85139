// Stands in for Compose's LayoutDirection under the name P0.m_2.
package P0;

public enum m_2 {
    Ltr,
    Rtl
}
