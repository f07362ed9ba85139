// Stands in for the kernel library's (libbox) WIFIState.
package com.norletor.app.kernel.libbox;

public final class WIFIState {
}
