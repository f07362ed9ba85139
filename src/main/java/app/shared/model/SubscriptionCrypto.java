/*
 * Turns a short code into an AES key and opens sealed strings with it. normalizeCode reduces input
 * to the uppercase letter-and-digit alphabet that codePattern checks. deriveKey stretches a code
 * with a salt into a 32-byte key. decryptString uses such a key to return the plain text, or null
 * on any failure. shareSeed builds a byte string tied to a router and server pair.
 */
package app.shared.model;

import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import arrays.Lists;
import base64.Base64Decoder;
import kotlin.io.encoding.Base64.PaddingOption;
import bounds.KdfParams;
import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import stdlib.StdlibCalls;
import strings.StringTrims;

public final class SubscriptionCrypto {
    public static final KdfParams kdfParams = new KdfParams(10000, 2000000, 1);
    /**
     * Matches exactly four characters, each an uppercase ASCII letter or digit.
     */
    public static final Regex codePattern = new Regex("^[A-Z0-9]{4}$");
    public static final Base64Decoder absentOptional = Base64Decoder.instance.withPadding(PaddingOption.ABSENT_OPTIONAL);
    public static final Base64Decoder absent = Base64Decoder.instance.withPadding(PaddingOption.ABSENT);

    /**
     * Runs PBKDF2 with HMAC-SHA256 for i iterations and returns a 256-bit key. The finally block
     * clears the spec's password copy even when generation fails. Any exception, checked ones
     * included, is rethrown unchanged.
     */
    public static byte[] deriveKey(int i, String code, byte[] salt) {
        try {
            Intrinsics.checkNotNullParameter(code, "code");
            char[] charArray = new String(StringsKt.encodeToByteArray(code), Charsets.UTF_8).toCharArray();
            Intrinsics.checkNotNullExpressionValue(charArray, "toCharArray(...)");
            PBEKeySpec spec = new PBEKeySpec(charArray, salt, i, 256);
            try {
                byte[] encoded = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded();
                Intrinsics.checkNotNullExpressionValue(encoded, "getEncoded(...)");
                return encoded;
            } finally {
                spec.clearPassword();
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Uppercases with the root locale, then keeps only A-Z and 0-9, since '[' and ':' are the
     * characters just past Z and 9. For example, "ab-12cd" becomes "AB12CD" before takeFirst(4) is
     * applied.
     */
    public static String normalizeCode(String input) {
        try {
            Intrinsics.checkNotNullParameter(input, "input");
            String upperCase = input.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
            StringBuilder sb = new StringBuilder();
            int length = upperCase.length();
            for (int i = 0; i < length; i++) {
                char charAt = upperCase.charAt(i);
                if (('A' <= charAt && charAt < '[') || ('0' <= charAt && charAt < ':')) {
                    sb.append(charAt);
                }
            }
            return StringTrims.takeFirst(4, sb.toString());
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static String decryptString(byte[] key, String sealed) {
        Object result;
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(sealed, "sealed");
        try {
            byte[] decoded = Base64Decoder.decode(absentOptional, sealed);
            // 28 bytes is the floor: a 12-byte nonce plus the 16-byte GCM tag. For a 40-byte
            // payload, bytes 0-11 form the nonce, and the remaining 28 are 12 bytes of ciphertext
            // followed by the tag.
            if (decoded.length < 28) {
                return null;
            }
            byte[] nonce = Lists.copyRange(0, 12, decoded);
            byte[] cipherText = Lists.copyRange(12, decoded.length, decoded);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // Mode 2 is DECRYPT_MODE. doFinal checks the tag, so a wrong key or an altered payload
            // throws.
            cipher.init(2, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, nonce));
            byte[] plain = cipher.doFinal(cipherText);
            Intrinsics.checkNotNullExpressionValue(plain, "doFinal(...)");
            result = new String(plain, Charsets.UTF_8);
        } catch (Throwable th) {
            // Bad Base64, a failed tag check and any other exception all end up as a null return.
            result = StdlibCalls.createFailure(th);
        }
        String text = null;
        if (!(result instanceof Result.Failure)) {
            text = (String) result;
        }
        return text;
    }

    public static byte[] shareSeed(String routerId, String serverId) {
        Intrinsics.checkNotNullParameter(routerId, "routerId");
        Intrinsics.checkNotNullParameter(serverId, "serverId");
        // Joins the fixed prefix, the router id and the server id with colons, then returns the
        // UTF-8 bytes.
        return StringsKt.encodeToByteArray("openbox-share:" + routerId + ":" + serverId);
    }

    /**
     * Throws the throwable without wrapping it; the generic cast lets checked exceptions leave
     * methods that declare none.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
