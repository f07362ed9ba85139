/*
 * Derives autofill IDs for virtual children of one view by passing the view's own autofill ID and
 * a virtual ID to the held content capture session.
 */
package app.autofill;

import android.view.View;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

public final class AutofillIdCreator {

    public final ContentCaptureSession session;

    public final View view;

    public AutofillIdCreator(ContentCaptureSession session, View view) {
        this.session = session;
        this.view = view;
    }

    public AutofillId createAutofillId(long autofillVirtualId) {
        AutofillId id = view.getAutofillId();
        return session.newAutofillId(id, autofillVirtualId);
    }
}
