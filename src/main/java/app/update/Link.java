/*
 * An inline link with its visible text and its target. parseInline builds one only when the target
 * passes urlPattern, and targets that fail stay Plain. Equality needs both fields to match, and
 * the hash is 31 × the text hash plus the href hash, so swapping text and href normally changes
 * it.
 */
package app.update;

import kotlin.jvm.internal.Intrinsics;

public final class Link implements MarkdownInline {
    public final String text;
    public final String href;

    public Link(String text, String href) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(href, "href");
        this.text = text;
        this.href = href;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Link)) {
            return false;
        }
        Link link = (Link) other;
        if (!Intrinsics.areEqual(this.text, link.text)) {
            return false;
        }
        return Intrinsics.areEqual(this.href, link.href);
    }

    @Override
    public int hashCode() {
        int i = this.text.hashCode() * 31;
        return this.href.hashCode() + i;
    }

    @Override
    public String toString() {
        return "Link(text=" + this.text + ", href=" + this.href + ")";
    }
}
