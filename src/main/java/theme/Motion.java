/*
 * The app's motion tokens: the easing curves its animations run on (standard for plain moves,
 * emphasized for entering content).
 */
package theme;

import m.r_2;

public abstract class Motion {
    public static final r_2 standard = new r_2(0.2f, 0.0f, 0.0f);
    public static final r_2 emphasized = new r_2(0.05f, 0.7f, 0.1f);
}
