/*
 * Holds native engine functions as static methods on a class that cannot be instantiated. Callers
 * pass strings such as requests, configs, links and queries, and get strings or ints back. Loading
 * the class runs Seq.touch, Libbox.touch and then _init, in that order. SocketProtector objects
 * are passed into the probe and handshake calls. proxySocketProtector implements SocketProtector
 * by sending protect to native code through a refnum registered with Seq.
 */
package com.norletor.app.kernel.obclient;

import com.norletor.app.kernel.libbox.CommandServer;
import com.norletor.app.kernel.libbox.Libbox;

import go.Seq;

public abstract class Obclient {

    private Obclient() {}

    static {
        // Seq and Libbox are touched first so their static set-up is finished before _init runs.
        Seq.touch();
        Libbox.touch();
        _init();
    }

    /**
     * Has no body; calling it only forces the static initializer above to run, at most once per
     * class loader.
     */
    public static void touch() {}

    public static native String engineCall(String request);

    public static native int probeLatency(
            String node, String dnsServers, SocketProtector protector);

    public static native int probeLatencyWithURL(
            String node, String dnsServers, String url, int timeoutMs, String altURLs, SocketProtector protector);

    public static native int protocolVersion();

    public static native long setMemoryLimit(long number);

    public static native long setGCPercent(long number);

    public static native void freeOSMemory();

    public static native String memStats();

    public static native void writeHeapProfile(String path);

    public static native void writeGoroutineProfile(String path);

    public static native String parseShareLink(String link);

    public static native String buildFullConfig(String input);

    public static native String buildShareConfig(String input);

    public static native String skipFailedNode(String config, String node);

    public static native String predictRoute(String query);

    public static native String predictRouteLive(CommandServer commandServer, String query);

    public static native void startGoogleCnRewrite(int first, int second);

    public static native void stopGoogleCnRewrite();

    public static native void applyGoogleCnRewrite(String value);

    public static native void decompileRuleSet(byte[] data, String output);

    public static native String flipFlagContent(boolean enabled);

    public static native int nodeHandshake(String node, String dnsServers, SocketProtector protector);

    private static native void _init();

    public static final class proxySocketProtector implements Seq.Proxy, SocketProtector {
        public final int refnum;

        public proxySocketProtector(int refnum) {
            this.refnum = refnum;
            // Registers this proxy with Seq under refnum as soon as it is built.
            Seq.trackGoRef(refnum, this);
        }

        @Override
        public final int incRefnum() {
            // Raises the Seq count for refnum before handing the number out, so each handed-out
            // number is counted.
            Seq.incGoRef(refnum, this);
            return refnum;
        }

        @Override
        public native boolean protect(int fd);
    }
}
