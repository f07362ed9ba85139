// Stands in for the kernel library's (libbox) TunOptions: the TUN settings the kernel asks of PlatformInterface.openTun.
package com.norletor.app.kernel.libbox;

public interface TunOptions {
    int getMTU();

    boolean getAutoRoute();

    RoutePrefixIterator getInet4Address();

    RoutePrefixIterator getInet6Address();

    RoutePrefixIterator getInet4RouteRange();

    RoutePrefixIterator getInet6RouteRange();

    StringIterator getDNSServerAddress();

    StringIterator getIncludePackage();

    StringIterator getExcludePackage();
}
