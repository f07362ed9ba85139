// Stands in for the kernel library's (libbox) ConnectionEvents.
package com.norletor.app.kernel.libbox;

public final class ConnectionEvents {
}
