/*
 * Outcome of a policy-entries query (SyncManager.checkPenetration): a page (OkWithPage) or a
 * message (FailedWithMessage).
 */
package app.pairing;

import app.shared.model.PolicyEntries;

public interface Result {
    static OkWithPage OkWithPage(PolicyEntries page) {
        return new OkWithPage(page);
    }

    static FailedWithMessage FailedWithMessage(String message) {
        return new FailedWithMessage(message);
    }
}
