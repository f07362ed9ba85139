package app.net;

import app.plan.FetchException;
import app.plan.SafeHttp;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

import okhttp3.Dns;

/**
 * The system's name lookup for the safe client (kind 17): a name that resolves to an unspecified or
 * link-local address is refused with a FetchException naming it.
 */
public final class DnsResolver implements Dns {
    public final int kind;

    public DnsResolver(int kind) {
        this.kind = kind;
    }

    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        List<InetAddress> addresses = Dns.SYSTEM.lookup(hostname);
        for (InetAddress address : addresses) {
            if (SafeHttp.isPrivateAddress(address)) {
                throw new FetchException("blocked address: " + hostname + " (" + address.getHostAddress() + ")");
            }
        }
        return addresses;
    }
}
