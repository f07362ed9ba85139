/*
 * Android service that runs node probes one at a time on a single background thread.
 * onStartCommand checks the intent's action, probeId and link, then queues a ProbeTask with them;
 * a bad intent only stops that start id. runProbe builds a socket protector from the running
 * OpenBoxVpnService, gathers DNS servers from the tunnel's network or else the active one, and
 * calls the native handshake or latency probe. onDestroy shuts the executor down, interrupting
 * queued and running tasks.
 */
package com.norletor.app.tunnel;

import protect.FetchRuleSetContinuation;

import app.screenstate.VpnPlatformInterface;
import app.screenstate.SortComparator;
import app.screenstate.ProbeTask;

import R2.m_2;
import R2.v_2;

import android.app.Service;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.os.IBinder;

import com.norletor.app.kernel.obclient.Obclient;
import com.norletor.app.kernel.obclient.SocketProtector;


import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import o3.l_2;
import kotlin.jvm.internal.Intrinsics;

public final class NodeProbeService extends Service {

    /**
     * The pattern text allows 8 to 64 lowercase hex characters, anchored at both ends.
     */
    public static final l_2 hexIdPattern = new l_2("^[0-9a-f]{8,64}$");
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    // Probes a node; the DNS servers of the tunnel's (or else the active) network are passed as a comma-separated list.
    public final int runProbe(int timeoutMs, String node, String probeUrl, String host, boolean handshake) {
        OpenBoxVpnService instance = OpenBoxVpnService.instance;
        OpenBoxVpnService vpn = OpenBoxVpnService.instance;
        // A handshake needs the tunnel, so it fails at once without an instance in this process; a
        // latency probe goes on with a null protector.
        if (handshake && vpn == null) {
            throw new IllegalStateException("隧道不在这个进程里");
        }

        SocketProtector protector = null;
        if (vpn != null) {
            protector = new FetchRuleSetContinuation(vpn);
        }

        Network network = null;
        VpnPlatformInterface pi = vpn != null ? vpn.platformHandler : null;
        // With no VPN or no platform handler, network stays null and the active network is used
        // below.
        if (pi != null) {
            network = pi.defaultNetwork;
        }

        Object connectivityManager = getSystemService(ConnectivityManager.class);
        String dnsList = "";
        // The assignment inside the condition asks for the active network only when the tunnel
        // gave none; if both are missing, or there is no ConnectivityManager, dnsList stays empty.
        if (connectivityManager != null && (network != null || (network = ((ConnectivityManager) connectivityManager).getActiveNetwork()) != null)) {
            LinkProperties lp = ((ConnectivityManager) connectivityManager).getLinkProperties(network);
            List<InetAddress> rawDns = lp != null ? lp.getDnsServers() : null;
            if (rawDns == null) {
                rawDns = v_2.e;
            }
            ArrayList<InetAddress> nonLinkLocal = new ArrayList<>();
            for (InetAddress addr : rawDns) {
                if (!addr.isLinkLocalAddress()) {
                    nonLinkLocal.add(addr);
                }
            }
            List<InetAddress> sorted = m_2.w0(nonLinkLocal, new SortComparator(2));
            ArrayList<String> hostAddresses = new ArrayList<>();
            for (InetAddress addr : sorted) {
                String hostAddress = addr.getHostAddress();
                // Addresses with no host address text are skipped rather than joined as empty
                // entries.
                if (hostAddress != null) {
                    hostAddresses.add(hostAddress);
                }
            }
            dnsList = m_2.m0(hostAddresses, ",", null, null, null, 62);
        }

        // The handshake ignores timeoutMs, probeUrl and host; the latency probe passes host as the
        // altURLs argument.
        if (handshake) {
            return Obclient.nodeHandshake(node, dnsList, protector);
        }
        return Obclient.probeLatencyWithURL(node, dnsList, probeUrl, timeoutMs, host, protector);
    }

    @Override // android.app.Service
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override // android.app.Service
    public final void onDestroy() {
        this.executor.shutdownNow();
        super.onDestroy();
    }

    @Override // android.app.Service
    public final int onStartCommand(Intent intent, int flags, final int startId) {
        String probeId = intent != null ? intent.getStringExtra("probeId") : null;
        String link = intent != null ? intent.getStringExtra("link") : null;
        boolean validAction = Intrinsics.areEqual(intent != null ? intent.getAction() : null, "com.norletor.app.tunnel.PROBE");
        // Any failed check stops only this start id; returning 2 (START_NOT_STICKY) keeps the
        // system from restarting the service after it is killed.
        if (!validAction || probeId == null || !this.hexIdPattern.d(probeId) || link == null) {
            stopSelf(startId);
            return 2;
        }
        // A missing handshake extra means a latency probe.
        final boolean handshake = intent.getBooleanExtra("handshake", false);
        final ExecutorService svc = this.executor;
        final NodeProbeService self = this;
        final int sid = startId;
        final String pId = probeId;
        final String pLink = link;
        svc.execute(new ProbeTask(self, pId, sid, pLink, handshake, intent));
        return 2;
    }
}
