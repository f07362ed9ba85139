/*
 * Holds regular expressions over SVG markup. dataImagePattern matches an image element whose href,
 * with or without the xlink prefix, carries an inline base64 PNG, and it captures the base64 text,
 * whitespace included, in group 1.
 */
package app.ui.screen;

import kotlin.jvm.internal.Intrinsics;
import java.util.regex.Pattern;
import regex.TextRegex;

public abstract class ImagePatterns {
    public static final TextRegex dataImagePattern;

    static {
        Intrinsics.checkNotNullExpressionValue(Pattern.compile("<svg\\b[^>]*>", 66), "compile(...)");
        Intrinsics.checkNotNullExpressionValue(Pattern.compile("\\s(?:width|height)\\s*=", 66), "compile(...)");
        Intrinsics.checkNotNullExpressionValue(Pattern.compile("\\sviewBox\\s*=\\s*[\"']\\s*[-+.\\deE]+[\\s,]+[-+.\\deE]+[\\s,]+([-+.\\deE]+)[\\s,]+([-+.\\deE]+)\\s*[\"']", 66), "compile(...)");
        dataImagePattern = new TextRegex(0, "<image\\b[^>]*\\b(?:xlink:)?href\\s*=\\s*[\"']data:image/png;base64,([A-Za-z0-9+/=\\s]+)[\"']");
    }
}
