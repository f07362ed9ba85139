/*
 * A success variant of SendWithRetryContinuation that carries a PolicyEntries page.
 */
package app.pairing;

import app.shared.model.PolicyEntries;
import kotlin.jvm.internal.Intrinsics;

public final class OkWithPage implements SendWithRetryContinuation {
    public final PolicyEntries page;

    public OkWithPage(PolicyEntries policyEntries) {
        // A null page is rejected here, so hashCode never meets null. Equality and hash delegate
        // entirely to the page, and toString embeds the page's own string form as Ok(page=...).
        Intrinsics.checkNotNullParameter(policyEntries, "page");
        this.page = policyEntries;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OkWithPage)) {
            return false;
        }
        OkWithPage okWithPage = (OkWithPage) other;
        return Intrinsics.areEqual(this.page, okWithPage.page);
    }

    public int hashCode() {
        return this.page.hashCode();
    }

    public String toString() {
        return "Ok(page=" + this.page + ")";
    }
}
