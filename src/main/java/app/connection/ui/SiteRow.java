/*
 * One site the route screen offers as a chip: colorHex holds its icon's SVG markup, drawn with name
 * as its description, and picking it sets target as the screen's target.
 */
package app.connection.ui;

public final class SiteRow {
    public final String name;
    public final String colorHex;
    public final String target;

    public SiteRow(String name, String colorHex, String target) {
        this.name = name;
        this.colorHex = colorHex;
        this.target = target;
    }
}
