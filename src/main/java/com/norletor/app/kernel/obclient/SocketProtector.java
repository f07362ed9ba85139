/*
 * Callback given a socket file descriptor; returns whether protect succeeded.
 */
package com.norletor.app.kernel.obclient;

public interface SocketProtector {
    boolean protect(int fd);
}
