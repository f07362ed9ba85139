/*
 * Stage tones. Error marks a rejected exit, Good a direct one and Proxy the rest.
 */
package app.connection.ui;

public enum StageTone {
    Good,
    Proxy,
    Pending,
    Muted,
    Error
}
