/*
 * The argument of TextOverflowStyle.StyledText (ArgumentedLambda kind 0). Nothing in the tree makes
 * or reads one, so it has no members.
 */
package app.ui.screen;

public final class OverflowSpec {
}
