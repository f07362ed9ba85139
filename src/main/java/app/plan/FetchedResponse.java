/*
 * Immutable result of one fetch: an HTTP status, response headers, the subscription-userinfo
 * value, the body text and an error message. Both constructors take a bit mask over the fields:
 * status (1), headers (2), userinfo (4), body (8) and error (16). The two constructors read those
 * bits in opposite senses.
 */
package app.plan;

import app.compose.material.GeneralUtils;
import app.text.BuilderHelpers;
import app.ui.screen.ProviderLambda;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

public final class FetchedResponse {

    public static final FetchedResponseCompanion Companion = new FetchedResponseCompanion();

    /**
     * Five slots follow the constructor's field order, and only position 1, the headers slot,
     * holds an entry. That entry is built lazily in PUBLICATION mode, so concurrent first reads
     * all see a single published value.
     */
    public static final Lazy[] serializers = {null, kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ProviderLambda(20)), null, null, null};

    public final String body;

    public final String error;

    public final Map headers;
    public final int status;

    public final String userinfo;

    /**
     * A set bit marks the field as supplied, and a clear bit gives its default (0, an empty map or
     * null). For example, i = 9 keeps status and body and defaults the other three fields.
     */
    public FetchedResponse(int i, int i2, Map map, String str, String str2, String str3) {
        this.status = (i & 1) == 0 ? 0 : i2;
        if ((i & 2) == 0) {
            this.headers = MapsKt.emptyMap();
        } else {
            this.headers = map;
        }
        if ((i & 4) == 0) {
            this.userinfo = null;
        } else {
            this.userinfo = str;
        }
        if ((i & 8) == 0) {
            this.body = null;
        } else {
            this.body = str2;
        }
        if ((i & 16) == 0) {
            this.error = null;
        } else {
            this.error = str3;
        }
    }

    /**
     * Here a set bit in i2 replaces the argument with its default. PerformFetch passes 15 to keep
     * only the error, leaving status 0, and passes 16 to keep everything except the error.
     */
    public FetchedResponse(int i, LinkedHashMap linkedHashMap, String str, String str2, String str3, int i2) {
        Map map = (i2 & 2) != 0 ? MapsKt.emptyMap() : linkedHashMap;
        i = (i2 & 1) != 0 ? 0 : i;
        str = (i2 & 4) != 0 ? null : str;
        str2 = (i2 & 8) != 0 ? null : str2;
        str3 = (i2 & 16) != 0 ? null : str3;
        this.status = i;
        this.headers = map;
        this.userinfo = str;
        this.body = str2;
        this.error = str3;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FetchedResponse)) {
            return false;
        }
        FetchedResponse fetchedResponse = (FetchedResponse) obj;
        // Headers use Map equality, so insertion order is ignored, and a null string equals only
        // null.
        return this.status == fetchedResponse.status && Intrinsics.areEqual(this.headers, fetchedResponse.headers) && Intrinsics.areEqual(this.userinfo, fetchedResponse.userinfo) && Intrinsics.areEqual(this.body, fetchedResponse.body) && Intrinsics.areEqual(this.error, fetchedResponse.error);
    }

    public final int hashCode() {
        // Hashes the same five fields as equals, with a null string adding 0, so equal instances
        // hash alike.
        int i = Integer.hashCode(this.status) * 31;
        int i1 = (this.headers.hashCode() + i) * 31;
        String str = this.userinfo;
        int i2 = (i1 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.body;
        int i3 = (i2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.error;
        return i3 + (str3 != null ? str3.hashCode() : 0);
    }

    public final String toString() {
        int i = this.status;
        Map map = this.headers;
        String str = this.userinfo;
        String str2 = this.body;
        String str3 = this.error;
        StringBuilder sb = new StringBuilder("FetchedResponse(status=");
        sb.append(i);
        sb.append(", headers=");
        sb.append(map);
        sb.append(", userinfo=");
        BuilderHelpers.appendAll(sb, str, ", body=", str2, ", error=");
        return GeneralUtils.appendTwoStrings(sb, str3, ")");
    }
}
