/*
 * The kind of every block that MarkdownParser yields: Heading, Item and Paragraph.
 */
package app.update;

public interface MarkdownBlock {
}
