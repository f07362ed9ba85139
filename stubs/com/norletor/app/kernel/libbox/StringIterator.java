// Stands in for the kernel library's (libbox) StringIterator.
package com.norletor.app.kernel.libbox;

public interface StringIterator {
    boolean hasNext();

    String next();
}
