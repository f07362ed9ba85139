/*
 * Immutable record of a key, raw bytes, a revision number and text data. Only data is checked for
 * null when it is constructed.
 */
package app.pairing;

import runtime.Lang;

public final class CachedPayload {
    public final String key;
    public final byte[] bytes;
    public final int revision;
    public final String data;

    public CachedPayload(String key, byte[] bytes, int revision, String data) {
        Lang.checkParameter(data, "data");
        this.key = key;
        this.bytes = bytes;
        this.revision = revision;
        this.data = data;
    }
}
