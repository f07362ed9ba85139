// Stands in for kotlin.io.encoding.Base64 under the name base64.Base64Decoder (one type with c3.c_2).
package base64;

import kotlin.io.encoding.Base64;

public final class Base64Decoder extends c3.c_2 {
    public static final Base64Decoder instance = new Base64Decoder(Base64.Default);

    public Base64Decoder(Base64 base64) {
        super(base64);
    }

    public Base64Decoder withPadding(Base64.PaddingOption option) {
        return new Base64Decoder(base64.withPadding(option));
    }

    public static byte[] decode(Base64Decoder decoder, CharSequence source) {
        return c3.c_2.a(decoder, source);
    }
}
