// Stands in for zxing-android-embedded's BarcodeView; the camera is the PNG file named by the system property openbox.camera.frame (none or unreadable: an empty frame), read on resume and decoded once with the decoder factory's decoder.
package com.journeyapps.barcodescanner;

import android.content.Context;
import android.view.View;

import com.google.zxing.LuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import javax.imageio.ImageIO;

public class BarcodeView extends View {
    private DecoderFactory decoderFactory;
    private BarcodeCallback callback;

    public BarcodeView(Context context) {
        super(context);
    }

    public void setDecoderFactory(DecoderFactory decoderFactory) {
        this.decoderFactory = decoderFactory;
    }

    public DecoderFactory getDecoderFactory() {
        return decoderFactory;
    }

    /**
     * This only stores the callback, and nothing is decoded until resume, while the library starts
     * decoding at once when the preview is already running.
     */
    public void decodeSingle(BarcodeCallback callback) {
        this.callback = callback;
    }

    public void resume() {
        BarcodeCallback callback = this.callback;
        if (callback == null) {
            return;
        }
        LuminanceSource frame = readFrame();
        Result result = frame == null || decoderFactory == null ? null : decoderFactory.createDecoder(new HashMap<>()).decode(frame);
        if (result != null) {
            this.callback = null;
            callback.barcodeResult(new BarcodeResult(result));
        } else {
            // A frame without a result ends this attempt, while the library keeps decoding later
            // camera frames.
            callback.possibleResultPoints(new ArrayList<>());
        }
    }

    public void pause() {
    }

    private static LuminanceSource readFrame() {
        String path = System.getProperty("openbox.camera.frame");
        if (path == null) {
            return null;
        }
        try {
            BufferedImage image = ImageIO.read(new File(path));
            if (image == null) {
                return null;
            }
            int width = image.getWidth();
            int height = image.getHeight();
            return new RGBLuminanceSource(width, height, image.getRGB(0, 0, width, height, null, 0, width));
        } catch (IOException e) {
            return null;
        }
    }
}
