/*
 * Progress states for a route stage. The route card uses Ok, Pending and Idle.
 */
package app.connection.ui;

public enum StageStatus {
    Ok,
    Pending,
    Skip,
    Idle
}
