// Stands in for the kernel library's (libbox) ConnectionEvent.
package com.norletor.app.kernel.libbox;

public final class ConnectionEvent {
}
