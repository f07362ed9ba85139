// Stands in for the kernel library's (libbox) NeighborUpdateListener.
package com.norletor.app.kernel.libbox;

public interface NeighborUpdateListener {
}
