// Stands in for WorkManager's SharedNetworkCallback under a short name: a is the one callback shared by every network constraint, b the lock, c the listeners (a function of the constraints state each, mapped to its network request), and d, e, f the registration's state that is cleared when the last listener leaves.
package I1;

import android.net.ConnectivityManager;

import java.util.LinkedHashMap;
import java.util.Map;

public final class h_2 extends ConnectivityManager.NetworkCallback {
    public static final h_2 a = new h_2();
    public static final Object b = new Object();
    public static final Map c = new LinkedHashMap();
    public static Object d;
    public static boolean e;
    public static Object f;

    private h_2() {
    }
}
