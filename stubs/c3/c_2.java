// Stands in for kotlin.io.encoding.Base64 under a short name (d Default, f UrlSafe, c withPadding, a decode).
package c3;

import kotlin.io.encoding.Base64;

public class c_2 {
    public static final a_2 d = new a_2();
    public static final c_2 f = new c_2(Base64.Default.getUrlSafe());

    public final Base64 base64;

    public c_2(Base64 base64) {
        this.base64 = base64;
    }

    public c_2 c(Base64.PaddingOption option) {
        return new c_2(base64.withPadding(option));
    }

    public static byte[] a(c_2 codec, CharSequence source) {
        return codec.base64.decode(source, 0, source.length());
    }
}
