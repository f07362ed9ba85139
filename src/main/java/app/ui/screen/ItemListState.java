/*
 * Holds the entries that PageStates.renderItems casts to PageEntry and draws in order.
 */
package app.ui.screen;

public final class ItemListState {
    public final T.t_2 items = new T.t_2();
}
