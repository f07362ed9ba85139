/*
 * Holds one static J.W0, built once at class load from ObjectFactory(29).
 */
package app.ui.screen;

import app.factory.ObjectFactory;

public abstract class Defaults {

    public static final J.W0 defaultStyle;
    static {
        ObjectFactory factory = new ObjectFactory(29);
        J.W0 key = new J.W0(factory);
        defaultStyle = key;
    }
}
