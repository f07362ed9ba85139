/*
 * Holds one shared R.d_2 wrapping PreviewContent.INSTANCE, created once when the class loads.
 */
package app.connection.ui;

public abstract class ContentHolder {
    public static final R.d_2 content = new R.d_2(1314179827, PreviewContent.INSTANCE, false);
}
