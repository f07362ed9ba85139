/*
 * Tests read the static lists after the code under test has configured its VPN builder. Each
 * recording method returns the real builder, so chained calls on it keep working. The lists are
 * shared by every builder in the process, and reset, as the @Resetter, empties them between tests.
 */
package com.norletor.app.tunnel;

import android.content.pm.PackageManager;
import android.net.VpnService;
import android.os.ParcelFileDescriptor;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Resetter;

/**
 * The TUN of VpnService.Builder under Robolectric: addresses, routes, DNS and per-app lists are recorded (apps must be installed),
 * establish hands out a pipe's end.
 */
@Implements(VpnService.Builder.class)
public class ShadowVpnBuilder {
    static final List<String> addresses = new ArrayList<>();
    static final List<String> routes = new ArrayList<>();
    static final List<String> dnsServers = new ArrayList<>();
    static final List<String> disallowed = new ArrayList<>();

    @RealObject
    private VpnService.Builder builder;

    @Implementation
    protected VpnService.Builder addAddress(String address, int prefixLength) {
        addresses.add(address + "/" + prefixLength);
        return builder;
    }

    @Implementation
    protected VpnService.Builder addRoute(String address, int prefixLength) {
        routes.add(address + "/" + prefixLength);
        return builder;
    }

    @Implementation
    protected VpnService.Builder addDnsServer(String address) {
        dnsServers.add(address);
        return builder;
    }

    @Resetter
    public static void reset() {
        addresses.clear();
        routes.clear();
        dnsServers.clear();
        disallowed.clear();
    }

    @Implementation
    protected VpnService.Builder addDisallowedApplication(String packageName) throws PackageManager.NameNotFoundException {
        // Throws NameNotFoundException for a package the test's package manager does not know,
        // before anything is recorded, so only installed packages reach the list.
        RuntimeEnvironment.getApplication().getPackageManager().getApplicationInfo(packageName, 0);
        disallowed.add(packageName);
        return builder;
    }

    @Implementation
    protected ParcelFileDescriptor establish() throws IOException {
        // Index 0 of createPipe is the read side; the write side is not kept.
        return ParcelFileDescriptor.createPipe()[0];
    }
}
