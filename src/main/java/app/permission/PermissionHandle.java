/*
 * The location permission as the Wi-Fi pause toggle reads it: status() is the current access
 * (Granted, or what is still missing).
 */
package app.permission;

import app.contentfilter.LocationStatus;

public interface PermissionHandle {
    LocationStatus status();
}
