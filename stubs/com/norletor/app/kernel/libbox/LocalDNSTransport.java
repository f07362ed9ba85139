// Stands in for the kernel library's (libbox) LocalDNSTransport: DNS answered by the platform.
package com.norletor.app.kernel.libbox;

public interface LocalDNSTransport {
}
