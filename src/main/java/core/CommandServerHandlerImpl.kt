/*
 * The platform side the kernel's command server is made with: the VPN service's PlatformInterface.
 */
package core

typealias CommandServerHandlerImpl = app.screenstate.VpnPlatformInterface
