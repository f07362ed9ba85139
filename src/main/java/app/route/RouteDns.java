/*
 * Immutable record of a duration in ms, an address list and an error text, with equality, hashing
 * and toString over all three. Error is the only field the code treats as possibly null.
 */
package app.route;

import app.compose.material.GeneralUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class RouteDns {
    public final List<String> addresses;
    public final String error;
    public final long ms;

    public RouteDns(long ms, List addresses, String error) {
        this.ms = ms;
        this.addresses = addresses;
        this.error = error;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RouteDns)) {
            return false;
        }
        RouteDns that = (RouteDns) other;
        if (this.ms != that.ms) {
            return false;
        }
        if (!Intrinsics.areEqual(this.addresses, that.addresses)) {
            return false;
        }
        return Intrinsics.areEqual(this.error, that.error);
    }

    @Override
    public final int hashCode() {
        // Seeds with the ms hash times 31 and folds in the address list. A null error leaves the
        // result unchanged instead of throwing.
        int result = GeneralUtils.combineListHash(Long.hashCode(this.ms) * 31, 31, this.addresses);
        String error = this.error;
        if (error != null) {
            return result + error.hashCode();
        }
        return result;
    }

    @Override
    public final String toString() {
        long ms = this.ms;
        List addresses = this.addresses;
        String error = this.error;
        StringBuilder sb = new StringBuilder();
        sb.append("RouteDns(ms=");
        sb.append(ms);
        sb.append(", addresses=");
        sb.append(addresses);
        sb.append(", error=");
        // A null error is appended as the text null, so toString never fails on it.
        sb.append(error);
        sb.append(")");
        return sb.toString();
    }
}
