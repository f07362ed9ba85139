/*
 * Precompiled patterns for tags: geosite- or geoip-prefixed names, and general names of 1 to 120
 * allowed characters.
 */
package app.factory;

import kotlin.text.Regex;

public abstract class Patterns {
    public static final Regex geositeTagPattern = new Regex("^(geosite|geoip)-[a-z0-9!@._-]{1,80}$");
    public static final Regex tagPattern = new Regex("^[A-Za-z0-9._!@-]{1,120}$");
}
