// Stands in for the kernel library's (libbox) InterfaceUpdateListener: told of the default interface.
package com.norletor.app.kernel.libbox;

public interface InterfaceUpdateListener {
    void updateDefaultInterface(String interfaceName, int interfaceIndex, boolean isExpensive, boolean isConstrained);
}
