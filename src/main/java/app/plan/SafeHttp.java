/*
 * Builds the shared base OkHttpClient and provides the fetch entry point and the address filter
 * that PerformFetch uses. The client checks server certificates through SystemTrustManager, checks
 * host names with PlatformHostnameVerifier and resolves names through DnsResolver. Redirect
 * following is off, so PerformFetch sees every hop.
 */
package app.plan;

import app.net.DnsResolver;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import okhttp3.OkHttpClient;

import java.net.InetAddress;
import java.security.SecureRandom;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public abstract class SafeHttp {
    public static final OkHttpClient safeClient;

    static {
        // Any failure here, including a checked exception rethrown unchecked, fails class
        // initialization, and every later use of SafeHttp then fails as well.
        try {
            X509TrustManager x509TrustManager = new SystemTrustManager();
            SSLContext sSLContext = SSLContext.getInstance("TLS");
            sSLContext.init(null, new X509TrustManager[] {x509TrustManager}, new SecureRandom());

            DnsResolver dnsResolver = new DnsResolver(17);
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            // Both switches are off so that a 3xx reaches PerformFetch, which rechecks the target
            // host and counts hops.
            builder.followRedirects(false);
            builder.followSslRedirects(false);
            SSLSocketFactory socketFactory = sSLContext.getSocketFactory();
            Intrinsics.checkNotNullExpressionValue(socketFactory, "getSocketFactory(...)");
            builder.sslSocketFactory(socketFactory, x509TrustManager);
            HostnameVerifier hostnameVerifier =
                    new PlatformHostnameVerifier();
            builder.hostnameVerifier(hostnameVerifier);
            builder.dns(dnsResolver);
            safeClient = new OkHttpClient(builder);
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    // Fetches a subscription off the calling thread; the fetch itself is PerformFetch
    public static final Object fetchSubscription(String url, String userAgent, FetchPlan plan, Integer proxyPort, Continuation continuation) {
        // PerformFetch runs on the IO dispatcher, and the caller resumes with its FetchedResponse.
        return BuildersKt.withContext(Dispatchers.getIO(), new PerformFetch(plan, proxyPort, url, userAgent, null), continuation);
    }

    // Unspecified and link-local addresses, including 169.254.0.0/16 and fe80::/10
    public static final boolean isPrivateAddress(InetAddress addr) {
        byte[] bArr = addr.getAddress();
        switch (bArr.length) {
            case 4:
                byte b = bArr[0];
                return b == (byte) 0 || ((b & 255) == 169 && (bArr[1] & 255) == 254);
            case 16:
                int length = bArr.length;
                int checkAllZero = 0;
                // The loop stops at the first non-zero byte and then tests only the first two
                // bytes. So :: returns true, fe80::1 and febf::1 return true, and ::1 and fec0::1
                // return false.
                while (checkAllZero < length) {
                    if (bArr[checkAllZero] == (byte) 0) {
                        checkAllZero++;
                        continue;
                    }
                    return (bArr[0] & 255) == 254 && (bArr[1] & 192) == 128;
                }
                return true;
            default:
                return false;
        }
    }

    // Throws any exception without a throws clause on the caller
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
