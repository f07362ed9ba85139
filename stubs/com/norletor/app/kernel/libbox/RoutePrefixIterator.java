// Stands in for the kernel library's (libbox) RoutePrefixIterator.
package com.norletor.app.kernel.libbox;

public interface RoutePrefixIterator {
    boolean hasNext();

    RoutePrefix next();
}
