/*
 * Latency-test settings: the probe URLs, the timeout and the two latency bands, and the expected
 * answer. TestSettingsSerializer leaves out and restores the same defaults that the no-argument
 * constructor uses.
 */
package app.shared.model;

import kotlin.jvm.internal.Intrinsics;

public final class TestSettings {
    private static final String DEFAULT_URL = "http://www.gstatic.com/generate_204";
    private static final String DEFAULT_DIRECT_URL = "http://connectivitycheck.platform.hicloud.com/generate_204";
    public final String url;
    public final String directUrl;
    public final int timeoutMs;
    public final int lowLatency;
    public final int mediumLatency;
    public final String expected;

    public TestSettings() {
        this(DEFAULT_URL, DEFAULT_DIRECT_URL, 5000, 500, 1000, "");
    }

    public TestSettings(String url, String directUrl, int timeoutMs, int lowLatency, int mediumLatency, String expected) {
        this.url = url;
        this.directUrl = directUrl;
        this.timeoutMs = timeoutMs;
        this.lowLatency = lowLatency;
        this.mediumLatency = mediumLatency;
        this.expected = expected;
    }

    // Bit n of seen is set when field n was read; a clear bit gives that field its default.
    public TestSettings(int seen, String url, String directUrl, int timeoutMs, int lowLatency, int mediumLatency, String expected) {
        this((seen & 1) == 0 ? DEFAULT_URL : url, (seen & 2) == 0 ? DEFAULT_DIRECT_URL : directUrl,
                (seen & 4) == 0 ? 5000 : timeoutMs, (seen & 8) == 0 ? 500 : lowLatency,
                (seen & 16) == 0 ? 1000 : mediumLatency, (seen & 32) == 0 ? "" : expected);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TestSettings)) return false;
        TestSettings that = (TestSettings) other;
        return Intrinsics.areEqual(url, that.url) && Intrinsics.areEqual(directUrl, that.directUrl)
                && timeoutMs == that.timeoutMs && lowLatency == that.lowLatency
                && mediumLatency == that.mediumLatency && Intrinsics.areEqual(expected, that.expected);
    }

    @Override
    public int hashCode() {
        return ((((url.hashCode() * 31 + directUrl.hashCode()) * 31 + timeoutMs) * 31 + lowLatency) * 31
                + mediumLatency) * 31 + expected.hashCode();
    }
}
