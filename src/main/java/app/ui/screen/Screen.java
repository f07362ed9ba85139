/*
 * The app's top-level pages in the order the tab bar shows them, each with its tab icon and the
 * key of its label text. Home is the page shown first.
 */
package app.ui.screen;

import app.compose.material.LazyProviders;

import entries.Screens;

import vector.Clock;

public enum Screen {
    Home((Clock) LazyProviders.factory21.getValue(), "nav.home"),
    Nodes((Clock) LazyProviders.factory22.getValue(), "nav.nodes"),
    Conn((Clock) LazyProviders.factory20.getValue(), "nav.conn"),
    Settings((Clock) LazyProviders.factory23.getValue(), "nav.settings");

    public static final Screens entries = new Screens(values());

    public final Clock icon;
    public final String labelKey;

    Screen(Clock icon, String labelKey) {
        this.icon = icon;
        this.labelKey = labelKey;
    }
}
