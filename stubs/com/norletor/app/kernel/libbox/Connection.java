// Stands in for the kernel library's (libbox) Connection.
package com.norletor.app.kernel.libbox;

public final class Connection {
}
