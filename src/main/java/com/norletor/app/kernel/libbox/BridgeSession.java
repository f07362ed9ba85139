/*
 * Session contract: name, file descriptor, egress, IPv6 flag and close.
 */
package com.norletor.app.kernel.libbox;

public interface BridgeSession {
   void setEgress(String egress);

   String name();

   int fileDescriptor();

   void close();

   boolean inet6Active();
}
