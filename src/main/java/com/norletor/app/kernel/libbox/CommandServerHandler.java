/*
 * Server-side operations: reload and stop, system proxy state, debug messages, SSH agent
 * connection, native crash trigger.
 */
package com.norletor.app.kernel.libbox;

public interface CommandServerHandler {
   void setSystemProxyEnabled(boolean isEnabled);

   void serviceReload();

   SystemProxyStatus getSystemProxyStatus();

   void serviceStop();

   void writeDebugMessage(String message);

   int connectSSHAgent() throws Exception;

   void triggerNativeCrash() throws Exception;
}
