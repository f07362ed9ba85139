/*
 * Mutable holder for one long timestamp; it has no logic.
 */
package app.ui.screen;

public final class TimeState {
    public long timestamp;
}
