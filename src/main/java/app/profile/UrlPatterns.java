/*
 * Shared pattern matching http or https text up to whitespace, a quote or an angle bracket.
 */
package app.profile;

public abstract class UrlPatterns {
    public static final o3.l_2 URL_REGEX = new o3.l_2(0, "https?://[^\\s\"'<>]+");
}
