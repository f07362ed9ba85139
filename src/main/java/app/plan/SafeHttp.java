package app.plan;

import app.net.DnsResolver;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;
import okhttp3.internal.platform.Platform;

import java.net.InetAddress;
import java.security.SecureRandom;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public abstract class SafeHttp {
    public static final OkHttpClient safeClient;

    static {
        try {
            X509TrustManager x509TrustManager = new SystemTrustManager();
            SSLContext sSLContext = SSLContext.getInstance("TLS");
            sSLContext.init(null, new X509TrustManager[] {x509TrustManager}, new SecureRandom());

            DnsResolver dnsResolver = new DnsResolver(17);
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.h = false;
            builder.i = false;
            SSLSocketFactory socketFactory = sSLContext.getSocketFactory();
            Intrinsics.checkNotNullExpressionValue(socketFactory, "getSocketFactory(...)");
            if (!socketFactory.equals(builder.p)
                    || !Intrinsics.areEqual(x509TrustManager, builder.q)) {
                builder.B = null;
            }
            builder.p = socketFactory;
            Platform platform = Platform.a;
            builder.v = platform.b(x509TrustManager);
            builder.q = x509TrustManager;
            HostnameVerifier hostnameVerifier =
                    new PlatformHostnameVerifier();
            if (!hostnameVerifier.equals(builder.t)) {
                builder.B = null;
            }
            builder.t = hostnameVerifier;
            if (!dnsResolver.equals(builder.k)) {
                builder.B = null;
            }
            builder.k = dnsResolver;
            safeClient = new OkHttpClient(builder);
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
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
