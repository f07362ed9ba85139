/*
 * Checks both outcomes of UpdateInstallReceiver for a PackageInstaller status broadcast. A status
 * asking for user action makes the receiver start the confirmation intent carried in EXTRA_INTENT
 * as a new task. A failure status makes it post an error notice with the translated
 * update.installFailed text, and the test reads that notice from the latest value shown by
 * NoticeBus.
 */
package com.norletor.app;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.net.Uri;
import app.i18n.Strings;
import app.pairing.Notice;
import app.pairing.NoticeBus;
import app.pairing.NoticeKind;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class UpdateInstallReceiverTest {
    @Test
    public void installerResultOpensTheConfirmationOrPostsTheFailure() {
        Application app = RuntimeEnvironment.getApplication();
        // The intent's data is what the test compares, so the package URI marks the confirmation
        // intent.
        Intent confirm = new Intent(Intent.ACTION_VIEW, Uri.parse("package:com.norletor.app"));
        Intent pending = new Intent(app, UpdateInstallReceiver.class)
                .putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_PENDING_USER_ACTION)
                .putExtra(Intent.EXTRA_INTENT, confirm);
        new UpdateInstallReceiver().onReceive(app, pending);
        // getNextStartedActivity returns the activity the receiver launched from the application
        // context.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(confirm.getData(), started.getData());
        // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK; the mask
        // checks only that bit and ignores any other flags.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);

        Intent failed = new Intent(app, UpdateInstallReceiver.class)
                .putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE_INVALID)
                .putExtra(PackageInstaller.EXTRA_STATUS_MESSAGE, "bad apk");
        new UpdateInstallReceiver().onReceive(app, failed);
        // The expected notice holds only the translated text, so the installer's status message
        // "bad apk" does not appear in what is shown.
        assertEquals(new Notice(NoticeKind.Error, Strings.translate("update.installFailed")), NoticeBus.shown.getValue().notice);
    }
}
