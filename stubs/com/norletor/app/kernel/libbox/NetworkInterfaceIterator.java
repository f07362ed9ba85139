// Stands in for the kernel library's (libbox) NetworkInterfaceIterator.
package com.norletor.app.kernel.libbox;

public interface NetworkInterfaceIterator {
    boolean hasNext();

    NetworkInterface next();
}
