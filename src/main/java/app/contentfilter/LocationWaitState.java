/*
 * What the Wi-Fi watch knows of the current network; ConnectedState names the SSID it is on.
 */
package app.contentfilter;

public interface LocationWaitState {
}
