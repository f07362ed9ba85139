/*
 * Thrown by SyncManager.ensureConnected when the tunnel is not connected; a sync that meets it
 * reports an informational notice instead of an error.
 */
package app.pairing

class NotConnectedException : Exception()
