// Stands in for Compose's FontFamily (Default and Monospace) under the name app.compose.style.FontFamily.
package app.compose.style;

public abstract class FontFamily implements H0.m_2 {
    public static final FontFamily Default = new FontFamily() {
        @Override
        public String toString() {
            return "FontFamily.Default";
        }
    };
    public static final FontFamily Monospace = new MonospaceFontFamily();
}
