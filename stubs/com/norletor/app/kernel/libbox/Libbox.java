// Stands in for the kernel library's (libbox) Libbox: set-up, config check and command servers of the Java kernel in stubs/gokernel.
package com.norletor.app.kernel.libbox;

import go.Seq;
import gokernel.Box;
import gokernel.Kernel;

public abstract class Libbox {
    static {
        Seq.touch();
    }

    private Libbox() {
    }

    public static void touch() {
    }

    public static void setup(SetupOptions options) throws Exception {
        Kernel.setup(options.getBasePath(), options.getWorkingPath(), options.getTempPath());
    }

    public static CommandServer newCommandServer(CommandServerHandler handler, PlatformInterface platform) throws Exception {
        return new CommandServer(handler, platform);
    }

    /** Throws with the config's first problem, as the kernel does when it can't start from it. */
    public static void checkConfig(String configContent) throws Exception {
        Box.check(configContent);
    }

    public static String version() {
        return Kernel.VERSION;
    }
}
