// Stands in for the kernel library's (libbox) CommandServer: runs a gokernel.Box from the config it is given.
package com.norletor.app.kernel.libbox;

import gokernel.Box;

public final class CommandServer {
    private final CommandServerHandler handler;
    private final PlatformInterface platform;
    private Box box;

    CommandServer(CommandServerHandler handler, PlatformInterface platform) {
        this.handler = handler;
        this.platform = platform;
    }

    /** Starts the service from configContent, or replaces the running one with it. */
    public synchronized void startOrReloadService(String configContent, OverrideOptions options) throws Exception {
        closeService();
        box = Box.start(configContent, platform);
    }

    public synchronized void closeService() throws Exception {
        if (box != null) {
            box.close();
            box = null;
        }
    }

    public void close() {
        try {
            closeService();
        } catch (Exception ignored) {
            // the service is gone either way
        }
    }

    /** The running service, read by the route prediction of Obclient.predictRouteLive. */
    public synchronized Box box() {
        return box;
    }
}
