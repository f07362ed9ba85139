/*
 * Checks QrCaptureActivity end to end. A test image is written to a PNG, its path is put in the
 * openbox.camera.frame system property, and the activity is launched with a scan intent for QR
 * codes. The activity must finish during setup, and its result is parsed back for the tests to
 * compare. One test draws a real QR code of an import link and expects that exact link. The other
 * feeds a plain white image and expects no text.
 */
package com.norletor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Arrays;
import javax.imageio.ImageIO;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class QrCaptureActivityTest {
    /**
     * This is the text encoded into the QR code; the decoded result must match it character for
     * character.
     */
    private static final String LINK = "openbox://import?v=1&r=0123456789abcdef0123456789abcdef"
            + "&t=0123456789abcdef0123456789abcdef0123456789abcdef&k=AAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA&port=8443&n=Home";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void clearFrame() {
        // Clears the property after each test so that no later test points at this test's frame,
        // which TemporaryFolder deletes.
        System.clearProperty("openbox.camera.frame");
    }

    // Scans the given image the way PickerCallback launches the scan: QR_CODE only, QrCaptureActivity.
    private t2.t_2 scan(BufferedImage image) throws Exception {
        // TemporaryFolder.newFile throws if the name already exists, so scan can run only once per
        // test.
        File frame = folder.newFile("frame.png");
        ImageIO.write(image, "png", frame);
        System.setProperty("openbox.camera.frame", frame.getPath());
        t2.u_2 options = new t2.u_2();
        options.c = QrCaptureActivity.class;
        options.b = Arrays.asList("QR_CODE");
        options.a.put("BEEP_ENABLED", Boolean.FALSE);
        Activity activity = Robolectric.buildActivity(QrCaptureActivity.class,
                options.createScanIntent(RuntimeEnvironment.getApplication())).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        // Setup must already have finished the activity; an activity still scanning would have no
        // result to read.
        assertTrue(activity.isFinishing());
        // parseActivityResult turns the result code and intent of the finished activity into an
        // object the tests can inspect.
        return t2.t_2.parseActivityResult(shadow.getResultCode(), shadow.getResultIntent());
    }

    /**
     * Builds a 300 by 300 all-white RGB image, which serves both as the empty frame and as the
     * background for the QR modules.
     */
    private static BufferedImage blank() {
        BufferedImage image = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 300; y++) {
            for (int x = 0; x < 300; x++) {
                image.setRGB(x, y, 0xFFFFFF);
            }
        }
        return image;
    }

    @Test
    public void scannedImportLinkReachesTheResult() throws Exception {
        // Encodes at 300 by 300, the same size as the blank image, so each matrix cell maps to
        // exactly one pixel.
        BitMatrix code = new QRCodeWriter().encode(LINK, BarcodeFormat.QR_CODE, 300, 300);
        BufferedImage image = blank();
        for (int y = 0; y < 300; y++) {
            for (int x = 0; x < 300; x++) {
                if (code.get(x, y)) {
                    // Set modules become black pixels (RGB 0) on the white background, and unset
                    // ones stay white.
                    image.setRGB(x, y, 0);
                }
            }
        }
        assertEquals(LINK, scan(image).a);
    }

    @Test
    public void imageWithoutCodeReturnsNothing() throws Exception {
        // A white image holds no code, so the scan still finishes but yields no text.
        assertNull(scan(blank()).a);
    }
}
