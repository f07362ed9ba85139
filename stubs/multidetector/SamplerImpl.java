// Stands in for ZXing's multi-code QR detector (com.google.zxing.multi.qrcode.detector.MultiDetector): its empty array.
package multidetector;

import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DetectorResult;

public final class SamplerImpl extends detector.Detector {
    public static final DetectorResult[] EMPTY_DETECTOR_RESULTS = new DetectorResult[0];

    public SamplerImpl(BitMatrix image) {
        super(image);
    }
}
