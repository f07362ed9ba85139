// Stands in for the kernel library's (libbox) PlatformInterface: what the kernel asks of the Android side.
package com.norletor.app.kernel.libbox;

public interface PlatformInterface {
    int openTun(TunOptions options) throws Exception;

    void autoDetectInterfaceControl(int fd) throws Exception;

    boolean usePlatformAutoDetectInterfaceControl();

    void startDefaultInterfaceMonitor(InterfaceUpdateListener listener) throws Exception;

    void closeDefaultInterfaceMonitor(InterfaceUpdateListener listener) throws Exception;

    NetworkInterfaceIterator getInterfaces() throws Exception;

    ConnectionOwner findConnectionOwner(int protocol, String sourceAddress, int sourcePort, String destinationAddress, int destinationPort) throws Exception;

    boolean includeAllNetworks();

    void clearDNSCache();

    LocalDNSTransport localDNSTransport();

    void sendNotification(Notification notification) throws Exception;

    void cancelNotification(String identifier, int id) throws Exception;

    BridgeSession createBridge(BridgeOptions options) throws Exception;

    void checkPlatformShell() throws Exception;

    PlatformUser lookupUser(String username) throws Exception;

    String lookupSFTPServer() throws Exception;

    String readSystemSSHHostKey() throws Exception;

    ShellSession openShellSession(PlatformUser user, String command, StringIterator environ, String term, int rows, int columns) throws Exception;

    boolean usePlatformBridge();

    void startNeighborMonitor(NeighborUpdateListener listener) throws Exception;

    void closeNeighborMonitor(NeighborUpdateListener listener) throws Exception;

    void registerMyInterface(String name);

    String tailscaleHostname();

    boolean usePlatformShell();

    boolean underNetworkExtension();

    WIFIState readWIFIState();
}
