// Stands in for the kernel library's (libbox) SystemProxyStatus.
package com.norletor.app.kernel.libbox;

public final class SystemProxyStatus {
}
