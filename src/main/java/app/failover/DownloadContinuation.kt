/*
 * The kernel a failover controller talks to: the kernel's control API as ProxyControllerClient
 * reaches it. GroupSwitchAction and FailoverSession hold the client under this name.
 */
package app.failover

interface DownloadContinuation
