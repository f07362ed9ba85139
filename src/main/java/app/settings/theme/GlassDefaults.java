/*
 * Two fixed r_2 triples of float values, named for light and dark glass.
 */
package app.settings.theme;

import m.r_2;

public abstract class GlassDefaults {
    public static final r_2 lightGlass = new r_2(0.23f, 1.0f, 0.32f);
    public static final r_2 darkGlass = new r_2(0.32f, 0.72f, 0.0f);
}
