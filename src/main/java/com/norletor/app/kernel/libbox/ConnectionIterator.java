/*
 * Iterator contract over Connection values using hasNext and next.
 */
package com.norletor.app.kernel.libbox;

public interface ConnectionIterator {
   Connection next();

   boolean hasNext();
}
