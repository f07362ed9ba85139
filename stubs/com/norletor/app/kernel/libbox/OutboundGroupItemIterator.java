// Stands in for the kernel library's (libbox) OutboundGroupItemIterator.
package com.norletor.app.kernel.libbox;

public interface OutboundGroupItemIterator {
    boolean hasNext();
}
