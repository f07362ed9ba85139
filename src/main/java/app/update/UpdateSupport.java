/*
 * Holds the update checker's shared static pieces: the default mirror list and a system-property
 * override for it, a client object and a timeout configuration built once at class load, a check
 * of which URLs may be used, and helpers that inspect fetched text. findDownloadUrls pulls release
 * asset names for one tag out of an HTML page. isAtomFeed and isHtmlPage classify a fetched body
 * so a caller can tell a feed from a web page. Every field is set once during class
 * initialization, and no method changes shared state, so the methods can be called in any order.
 */
package app.update;

import app.connection.ui.EventHandlerLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public abstract class UpdateSupport {
    /**
     * Default mirror base URLs, with no trailing slash. getUpdateMirrors returns them only when
     * its system property is unset or parseMirrorList returns null.
     */
    public static final List mirrors = R2.n_2.Q(new String[]{"https://ghfast.top", "https://gh-proxy.com", "https://gh.llkk.cc"});
    public static final kotlinx.serialization.json.Json client = B2.x_2.C(new UpdateCallbacks(1));
    public static final I3.x_2 timeouts;

    static {
        // The two builders get the same value through a and differ only in the value passed to b:
        // 15 seconds here and 10 for the second builder. Both values are in seconds.
        I3.w_2 clientBuilder = new I3.w_2();
        TimeUnit unit = TimeUnit.SECONDS;
        clientBuilder.a(10L, unit);
        clientBuilder.b(15L, unit);
        timeouts = new I3.x_2(clientBuilder);
        I3.w_2 metadataBuilder = new I3.w_2();
        metadataBuilder.a(10L, unit);
        metadataBuilder.b(10L, unit);
        new I3.x_2(metadataBuilder);
    }

    /**
     * Reads a positive long from a system property and otherwise falls back to defaultValue. The
     * fallback applies when the property is absent, when m0 gives null for the text after P0, or
     * when the number is zero or negative. For example "30" gives 30, while "0" and "-5" both give
     * defaultValue.
     */
    public static final long getLongProperty(String name, long defaultValue) {
        Long parsed;
        String raw = System.getProperty(name);
        if (raw == null) {
            return defaultValue;
        }
        String normalized = StringsKt.trim(raw).toString();
        if (normalized == null || (parsed = o3.u_2.m0(normalized)) == null) {
            return defaultValue;
        }
        long value = parsed;
        return value > 0 ? value : defaultValue;
    }

    /**
     * Any set value replaces the defaults entirely. Only text that is empty after P0 falls back to
     * mirrors. A value whose parts all end up empty, such as ",", yields an empty list rather than
     * null, so callers then get no mirrors at all.
     */
    public static final List<String> getUpdateMirrors() {
        String raw = System.getProperty("openbox.updateMirrors");
        List parsed = raw != null ? parseMirrorList(raw) : null;
        return parsed == null ? mirrors : parsed;
    }

    /**
     * Returns null only when the whole text is empty after P0. Otherwise each part that H0 splits
     * off at ',' goes through P0 and then R0 with '/', and the order given is kept.
     */
    private static final List parseMirrorList(String raw) {
        String properyText = StringsKt.trim(raw).toString();
        if (properyText == null || properyText.length() == 0) {
            return null;
        }
        Iterable<String> parts = StringsKt.split(properyText, new char[]{','}, false, 0);
        ArrayList<String> result = new ArrayList<>(R2.o_2.V(parts, 10));
        for (String part : parts) {
            String prefix = StringsKt.trim(part).toString();
            String urlPrefix = StringsKt.trimEnd(prefix, new char[]{'/'});
            result.add(urlPrefix);
        }
        // Drops entries that came out empty, for example from two commas in a row, so no blank
        // base URL reaches a caller.
        ArrayList finalResult = new ArrayList<String>();
        for (String item : result) {
            if (item.length() <= 0) 
                continue;
            finalResult.add(item);
        }
        return finalResult;
    }

    /**
     * Accepts the repository URL exactly, or any URL that starts with it followed by '/', so a
     * different repository whose name merely begins the same way is refused. Plain-http loopback
     * hosts are accepted only when isMirror is true; with isMirror false they are refused like any
     * other host.
     */
    public static final boolean isAllowedUrl(String url, boolean isMirror) {
        return Intrinsics.areEqual(url, "https://github.com/example-owner/example-app") 
            || o3.u_2.j0(url, "https://github.com/example-owner/example-app/", false)
            || (isMirror && isLoopbackHttpUrl(url));
    }

    private static boolean isLoopbackHttpUrl(String url) {
        try {
            URI uri = new URI(url);
            String host = uri.getHost();
            return "http".equals(uri.getScheme()) && uri.getRawUserInfo() == null
                && ("127.0.0.1".equals(host) || "localhost".equals(host));
        } catch (URISyntaxException e) {
            return false;
        }
    }

    /**
     * Finds href attributes whose path contains /releases/download/<tag>/ and captures the file
     * name after it, which cannot contain a quote, '/', '?' or '#'. The matches go through three
     * stages: a c_2 with the EventHandlerLambda built from platform, html, appPrefix and tag, an
     * h_2 with UpdateCallbacks(10), and a c_2 with UpdateCallbacks(0). O then collects what remains into
     * a List.
     */
    public static final List findDownloadUrls(String html, String platform, String tag, String appPrefix) {
        Intrinsics.checkNotNullParameter(platform, "platform");
        Intrinsics.checkNotNullParameter(tag, "tag");
        // Quoting makes the tag literal, so in a tag such as v1.2+rc the dot and plus sign match
        // themselves rather than acting as regex operators. For
        // href="/o/r/releases/download/v1.2+rc/app.zip" group 1 is app.zip.
        String id = Pattern.quote(tag);
        Intrinsics.checkNotNullExpressionValue(id, "quote(...)");
        o3.l_2 urlPattern = new o3.l_2("href=\"[^\"]*/releases/download/" + id + "/([^\"/?#]+)\"");
        kotlin.sequences.Sequence matchResult = o3.l_2.b(urlPattern, html);
        EventHandlerLambda predicate = new EventHandlerLambda(platform, html, appPrefix, tag, 3);
        n3.c_2 regionMatches = new n3.c_2(matchResult, predicate, 1);
        UpdateCallbacks sequence = new UpdateCallbacks(10);
        n3.h_2 filtered = new n3.h_2(regionMatches, false, sequence);
        UpdateCallbacks transform = new UpdateCallbacks(0);
        n3.c_2 transformed = new n3.c_2(filtered, transform, 0);
        return n3.l_2.O(transformed);
    }

    /**
     * Decides whether text is an Atom document. It finds the root element and checks that the root
     * declares the Atom namespace under the name it uses: xmlns for <feed>, or xmlns:p for
     * <p:feed>. Anything malformed along the way gives false rather than an error, such as an
     * unclosed declaration, comment or tag, an attribute without a quoted value, or a root with
     * another name.
     */
    public static final boolean isAtomFeed(String text) {
        int pos = 0;
        // A leading byte-order mark (char 65279) is stepped over, so the search starts at the
        // first real character.
        if (StringsKt.startsWith(text, (char) 65279, false)) {
            pos = 1;
        }
        int length = text.length();

        // Skip whitespace, processing instructions and comments before the root element.
        while (true) {
            while (pos < length && B2.x_2.i0(text.charAt(pos))) {
                pos++;
            }

            // A processing instruction such as the XML declaration is skipped past its "?>". A
            // negative index from v0 means the terminator is missing, and the check then ends with
            // false.
            if (o3.u_2.i0(pos, text, "<?", false)) {
                pos += 2;
                pos = StringsKt.indexOf(text, "?>", pos, false);
                if (pos < 0) {
                    return false;
                }

                pos += 2;
            } else if (o3.u_2.i0(pos, text, "<!--", false)) {
                pos += 4;
                pos = StringsKt.indexOf(text, "-->", pos, false);
                if (pos < 0) {
                    return false;
                }

                pos += 3;
            } else {
                // The first '<' that opens neither an instruction nor a comment is taken as the
                // root element. A DOCTYPE line, for instance, is read as a root named !DOCTYPE and
                // fails the name check below.
                if (pos < length && text.charAt(pos) == '<') {
                    int nameStart = pos + 1;
                    char quote = 0;

                    int tagEnd;
                    // Looks for the '>' that closes the tag and ignores any '>' inside single- or
                    // double-quoted values, so xmlns="a>b" does not end the tag early. A bare '<'
                    // found first means the markup is broken.
                    for(tagEnd = nameStart; tagEnd < length; ++tagEnd) {
                        char ch = text.charAt(tagEnd);
                        if (quote != 0) {
                            if (ch == quote) {
                                quote = 0;
                            }
                        } else {
                            if (ch != '"' && ch != '\'') {
                                if (ch == '<') {
                                    return false;
                                }

                                if (ch == '>') {
                                    break;
                                }
                            } else {
                                quote = ch;
                            }
                        }
                    }
                    // Reaching the end of the text without a closing '>' marks the tag as
                    // unterminated.
                    if (tagEnd >= length) {
                        tagEnd = -1;
                    }

                    if (tagEnd >= 0 && quote == 0) {
                        String rawTag = text.substring(nameStart, tagEnd);
                        Intrinsics.checkNotNullExpressionValue(rawTag, "substring(...)");
                        String tag = StringsKt.trimEnd(rawTag).toString();
                        // For a self-closing root such as <feed .../>, O0 keeps the first length-1
                        // characters, which drops the final '/'. Without this, the attribute scan
                        // would read '/' as a stray attribute and return false.
                        if (StringsKt.endsWith(tag, '/', false)) {
                            Intrinsics.checkNotNullParameter(tag, "<this>");
                            int last = tag.length() - 1;
                            if (last < 0) {
                                last = 0;
                            }
                            tag = StringsKt.trimEnd(StringsKt.take(tag, last)).toString();
                        }

                        int nameEnd;
                        // The element name runs up to the first whitespace, and the rest
                        // (valueEnd) holds the attributes.
                        for(nameEnd = 0; nameEnd < tag.length() && !B2.x_2.i0(tag.charAt(nameEnd)); ++nameEnd) {
                        }

                        String tagName = tag.substring(0, nameEnd);
                        Intrinsics.checkNotNullExpressionValue(tagName, "substring(...)");
                        String valueEnd = tag.substring(nameEnd);
                        Intrinsics.checkNotNullExpressionValue(valueEnd, "substring(...)");
                        // The root element must be <feed> or <prefix:feed>; pick the namespace attribute to look for.
                        String xmlnsAttr;
                        if (!tagName.equals("feed")) {
                            // A prefixed name qualifies only if its first ':' is the one just
                            // before "feed", so a:b:feed is refused. For atom:feed (length 9) the
                            // colon is at index 4 = 9 - 5, which gives the prefix atom and the
                            // attribute xmlns:atom.
                            if (o3.u_2.c0(tagName, ":feed", false) && tagName.length() > 5 && StringsKt.indexOf(tagName, ':', 0, false) == tagName.length() - 5) {
                                String prefix = tagName.substring(0, tagName.length() - 5);
                                Intrinsics.checkNotNullExpressionValue(prefix, "substring(...)");
                                if (prefix.length() == 0) {
                                    return false;
                                }

                                // The prefix may contain only letters, digits, '_', '-' and '.'.
                                for(int idx = 0; idx < prefix.length(); ++idx) {
                                    char ch = prefix.charAt(idx);
                                    if (!Character.isLetterOrDigit(ch) && ch != '_' && ch != '-' && ch != '.') {
                                        return false;
                                    }
                                }

                                xmlnsAttr = "xmlns:" + prefix;
                            } else {
                                return false;
                            }
                        } else {
                            xmlnsAttr = "xmlns";
                        }

                        // Scan the root element's attributes for the Atom namespace declaration.
                        int idx = 0;

                        // Each round reads one name="value" pair and returns true at the first
                        // pair whose name is the chosen xmlns attribute and whose value is exactly
                        // the Atom namespace URI. So <atom:feed xmlns="..."> gives false even with
                        // the right URI, because that root needs xmlns:atom.
                        while(idx < valueEnd.length()) {
                            while(idx < valueEnd.length() && B2.x_2.i0(valueEnd.charAt(idx))) {
                                ++idx;
                            }

                            // Trailing whitespace with no further attribute means no declaration
                            // was found.
                            if (idx >= valueEnd.length()) {
                                return false;
                            }

                            int nameEnd2 = idx;

                            while(nameEnd2 < valueEnd.length() && !B2.x_2.i0(valueEnd.charAt(nameEnd2)) && valueEnd.charAt(nameEnd2) != '=') {
                                ++nameEnd2;
                            }

                            String name = valueEnd.substring(idx, nameEnd2);
                            Intrinsics.checkNotNullExpressionValue(name, "substring(...)");
                            if (name.length() == 0) {
                                return false;
                            }

                            for(idx = nameEnd2; idx < valueEnd.length() && B2.x_2.i0(valueEnd.charAt(idx)); ++idx) {
                            }

                            // An attribute without '=', like a bare flag, is treated as malformed
                            // and ends the check.
                            if (idx >= valueEnd.length() || valueEnd.charAt(idx) != '=') {
                                return false;
                            }

                            do {
                                ++idx;
                            } while(idx < valueEnd.length() && B2.x_2.i0(valueEnd.charAt(idx)));

                            if (idx >= valueEnd.length()) {
                                return false;
                            }

                            // An unquoted value is refused as well.
                            char delimiter = valueEnd.charAt(idx);
                            if (delimiter != '"' && delimiter != '\'') {
                                return false;
                            }

                            ++idx;
                            // A value ends at the next copy of its own delimiter, so a
                            // single-quoted value may contain double quotes and the other way
                            // round.
                            int valueClose = StringsKt.indexOf(valueEnd, delimiter, idx, false);
                            if (valueClose < 0) {
                                return false;
                            }

                            String value = valueEnd.substring(idx, valueClose);
                            Intrinsics.checkNotNullExpressionValue(value, "substring(...)");
                            if (name.equals(xmlnsAttr) && value.equals("http://www.w3.org/2005/Atom")) {
                                return true;
                            }

                            idx = valueClose + 1;
                        }

                        return false;
                    }

                    return false;
                }

                // Text that does not start with '<' once the skipping is done is not a feed. That
                // covers plain text, JSON and the empty string.
                return false;
            }
        }
    }

    /**
     * Looks only at the first 1024 characters after S0, so a <title> that appears later is missed.
     * Lowercasing with Locale.ROOT makes tags match in any case without the default locale
     * interfering, since a Turkish locale would turn 'I' into a dotless i. The text counts as HTML
     * when that prefix starts with a doctype or <html, or contains <html or <title anywhere.
     */
    public static final boolean isHtmlPage(String text) {
        String prefix = StringsKt.take(StringsKt.trimStart(text).toString(), 1024);
        Locale locale = Locale.ROOT;
        String lowercased = prefix.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowercased, "toLowerCase(...)");
        return o3.u_2.j0(lowercased, "<!doctype html", false) 
            || o3.u_2.j0(lowercased, "<html", false) 
            || StringsKt.contains(lowercased, "<html", false) 
            || StringsKt.contains(lowercased, "<title", false);
    }

}
