/*
 * Value type for a test target: an optional tag, a url and an expected string, with equality, hash
 * and text form over all three. The constructor throws when url or expected is null, so only tag
 * may be null.
 */
package app.proxy;

import kotlin.jvm.internal.Intrinsics;

public final class TestTarget {
    public final String tag;
    public final String url;
    public final String expected;
    public TestTarget(String tag, String url, String expected) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(expected, "expected");
        this.tag = tag;
        this.url = url;
        this.expected = expected;
    }
    @Override
    public boolean equals(Object obj) {
        boolean result = false;
        if (this == obj) {
            result = true;
        } else if (!(obj instanceof TestTarget)) {
            result = false;
        } else {
            TestTarget other = (TestTarget)obj;
            if (!Intrinsics.areEqual(this.tag, other.tag)) {
                result = false;
            } else if (!Intrinsics.areEqual(this.url, other.url)) {
                result = false;
            } else if (!Intrinsics.areEqual(this.expected, other.expected)) {
                result = false;
            } else {
                result = true;
            }
        }
        return result;
    }
    @Override
    public int hashCode() {
        // A null tag hashes as 0. Its hash times 31 is combined with url by C2.a_2.b, and the hash
        // of expected is added last.
        int urlHash = C2.a_2.b((this.tag == null ? 0 : this.tag.hashCode()) * 31, 31, this.url);
        return this.expected.hashCode() + urlHash;
    }
    @Override
    public String toString() {
        StringBuilder string = m1.a_2.d("TestTarget(tag=", this.tag, ", url=", this.url, ", expected=");
        return C2.a_2.p(string, this.expected, ")");
    }
}
