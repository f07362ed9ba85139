// Stands in for the kernel library's (libbox) BridgeOptions.
package com.norletor.app.kernel.libbox;

public final class BridgeOptions {
}
