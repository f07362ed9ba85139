/*
 * Callback contract with one method, dialXPC, that returns an int.
 */
package com.norletor.app.kernel.libbox;

public interface XPCDialer {
    int dialXPC();
}
