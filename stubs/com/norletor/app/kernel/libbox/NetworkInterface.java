// Stands in for the kernel library's (libbox) NetworkInterface: one interface as the platform reports it.
package com.norletor.app.kernel.libbox;

/**
 * Setters only store values in fields with no getters; the library's setters pass them to its
 * kernel.
 */
public final class NetworkInterface {
    private int index;
    private int mtu;
    private String name;
    private StringIterator addresses;
    private int flags;
    private int type;
    private StringIterator dnsServer;
    private StringIterator gateway;
    private boolean metered;

    public void setIndex(int index) {
        this.index = index;
    }

    public void setMTU(int mtu) {
        this.mtu = mtu;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAddresses(StringIterator addresses) {
        this.addresses = addresses;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setDNSServer(StringIterator dnsServer) {
        this.dnsServer = dnsServer;
    }

    public void setGateway(StringIterator gateway) {
        this.gateway = gateway;
    }

    public void setMetered(boolean metered) {
        this.metered = metered;
    }
}
