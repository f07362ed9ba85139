// Stands in for the kernel library's (libbox) LogIterator.
package com.norletor.app.kernel.libbox;

public interface LogIterator {
    boolean hasNext();
}
