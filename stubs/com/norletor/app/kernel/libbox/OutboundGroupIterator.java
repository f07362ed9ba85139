// Stands in for the kernel library's (libbox) OutboundGroupIterator.
package com.norletor.app.kernel.libbox;

public interface OutboundGroupIterator {
    boolean hasNext();
}
