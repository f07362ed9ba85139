/*
 * The kind of every inline piece that MarkdownParser.parseInline yields: Plain, Code, Bold and Link.
 */
package app.update;

public interface MarkdownInline {
}
