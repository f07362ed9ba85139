/*
 * Iterator contract over ConnectionEvent values using hasNext and next.
 */
package com.norletor.app.kernel.libbox;

public interface ConnectionEventIterator {
   ConnectionEvent next();

   boolean hasNext();
}
