/*
 * Where an entry sits within its group; ItemLayoutLambda and the background builder both receive
 * it.
 */
package app.ui.screen;

public enum ItemPosition {
    Single,
    Top,
    Middle,
    Bottom
}
