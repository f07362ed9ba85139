/*
 * Value type for a successful fetch outcome that holds the response body as a string, compared and
 * printed by that string alone.
 */
package app.factory;

import app.text.StringConcat;

import kotlin.jvm.internal.Intrinsics;

public final class BodyOk implements FetchResult {
    public final String body;

    public BodyOk(String body) {
        this.body = body;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BodyOk)) {
            return false;
        }
        BodyOk bodyOk = (BodyOk) obj;
        return Intrinsics.areEqual(this.body, bodyOk.body);
    }

    @Override
    public final int hashCode() {
        // Calls body.hashCode() directly, so a null body throws here.
        return this.body.hashCode();
    }

    @Override
    public final String toString() {
        return StringConcat.concat("Ok(body=", this.body, ")");
    }
}
