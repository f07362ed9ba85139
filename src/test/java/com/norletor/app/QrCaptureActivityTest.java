/*
 * Runs the QR scan import end to end under Robolectric, with a PNG on disk standing in for the
 * camera. The image is written to a temporary folder and its path is put in the
 * openbox.camera.frame property, where the capture screen picks it up. scan() fires the import
 * sheet's Scan action on a started MainActivity, builds the capture activity from the intent it
 * started, and hands that activity's result back to MainActivity. It then polls the main looper
 * until the import's busy flag drops. The tests check the returned outcome and the profiles in the
 * SyncManager's store, and the property is cleared after each test.
 */
package com.norletor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import app.core.EngineHolder;
import app.pairing.Notice;
import app.pairing.NoticeKind;
import app.pairing.SyncManager;
import app.proxy.AddRuleAction;
import app.shared.model.Profile;
import app.shared.model.ShareNode;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import java.awt.image.BufferedImage;
import java.io.File;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import javax.imageio.ImageIO;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The import sheet's Scan: MainActivity launches QrCaptureActivity, whose result comes back to MainActivity's callback. */
@RunWith(RobolectricTestRunner.class)
public class QrCaptureActivityTest {
    /**
     * The node link carries the base64url of method and password, a host and port, and the name
     * Scanned after the hash, so the imported node can be compared with this exact string.
     */
    private static final String NODE = "ss://" + Base64.getUrlEncoder().encodeToString("aes-128-gcm:pw".getBytes(StandardCharsets.UTF_8))
            + "@a.example:8388#Scanned";
    /**
     * The node is URL-encoded into the link parameter, so a successful import must decode it back
     * to NODE.
     */
    private static final String LINK = "openbox://share?v=1&r=0123456789abcdef0123456789abcdef&n=Home&link="
            + URLEncoder.encode(NODE, StandardCharsets.UTF_8);

    /**
     * Set by scan(); the tests read the store through it only after scan() returns.
     */
    private SyncManager manager;

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void clearFrame() {
        // Without this, a later test would still point the capture screen at a deleted frame file.
        System.clearProperty("openbox.camera.frame");
    }

    private static BufferedImage blank() {
        // A new TYPE_INT_RGB image starts all black, so every pixel is painted white first; a code
        // is then drawn by blackening its dark modules.
        BufferedImage image = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 300; y++) {
            for (int x = 0; x < 300; x++) {
                image.setRGB(x, y, 0xFFFFFF);
            }
        }
        return image;
    }

    // The camera shows image; the Scan button (AddRuleAction variant 1) runs on a started MainActivity, the
    // capture screen it starts runs, and its result is handed back to MainActivity. Returns the import's outcome.
    private Object scan(BufferedImage image) throws Exception {
        // The file is created under the rule's folder, which JUnit deletes after the test.
        File frame = folder.newFile("frame.png");
        ImageIO.write(image, "png", frame);
        System.setProperty("openbox.camera.frame", frame.getPath());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        manager = main.getAppContainer();
        // The sheet starts open so the test can check that the Scan action closes it before the
        // capture starts.
        J.Z_2 sheetOpen = runtime.ComposerOps.mutableStateOf(Boolean.TRUE);
        J.Z_2 busy = runtime.ComposerOps.mutableStateOf(Boolean.FALSE);
        J.Z_2 outcome = runtime.ComposerOps.mutableStateOf(null);
        new AddRuleAction(new EngineHolder(manager.context), sheetOpen, manager, kotlinx.coroutines.CoroutineScopeKt.MainScope(),
                busy, outcome, 1).invoke();
        // Closing the sheet is the action's first visible effect; the capture intent is checked
        // next.
        assertEquals(Boolean.FALSE, sheetOpen.getValue());

        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(QrCaptureActivity.class.getName(), started.intent.getComponent().getClassName());
        // The frame is read during setup, so the capture screen has already set its result and
        // finished by the time setup returns.
        Activity capture = Robolectric.buildActivity(QrCaptureActivity.class, started.intent).setup().get();
        assertTrue(capture.isFinishing());
        shadowOf(main).receiveResult(started.intent, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
        // The callback marks the import busy at once; it runs on the main looper.
        for (int i = 0; i < 500 && Boolean.TRUE.equals(busy.getValue()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // A null callback field shows that MainActivity consumed the pending scan result.
        assertNull(main.onQrResult);
        return outcome.getValue();
    }

    /** A code holding a share link adds its router's profile with the node, as the pasted link would. */
    @Test
    public void scannedLinkIsImported() throws Exception {
        // The code is drawn at 300 by 300 so that it lines up pixel for pixel with blank().
        BitMatrix code = new QRCodeWriter().encode(LINK, BarcodeFormat.QR_CODE, 300, 300);
        BufferedImage image = blank();
        for (int y = 0; y < 300; y++) {
            for (int x = 0; x < 300; x++) {
                if (code.get(x, y)) {
                    // Zero is black in RGB, which marks a dark module of the code.
                    image.setRGB(x, y, 0);
                }
            }
        }
        Notice notice = (Notice) scan(image);
        // The notice text is the failure message, so a rejected import shows why.
        assertEquals(notice.text, NoticeKind.Success, notice.kind);
        List<?> profiles = manager.store.dataState.getValue().profiles;
        assertEquals(1, profiles.size());
        assertEquals(NODE, ((ShareNode) ((Profile) profiles.get(0)).nodes.get(0)).link);
    }

    /** An image without a code comes back as no text, and nothing is imported. */
    @Test
    public void imageWithoutCodeImportsNothing() throws Exception {
        // A null outcome means no text reached the import at all, which is distinct from a failed
        // import.
        assertNull(scan(blank()));
        assertEquals(0, manager.store.dataState.getValue().profiles.size());
    }
}
