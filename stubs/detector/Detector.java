// Stands in for ZXing's QR code detector (com.google.zxing.qrcode.detector.Detector): samples the code found at given finder patterns.
package detector;

import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DetectorResult;
import com.google.zxing.qrcode.detector.FinderPatternInfo;

public class Detector extends com.google.zxing.qrcode.detector.Detector {
    public Detector(BitMatrix image) {
        super(image);
    }

    public final DetectorResult detect(FinderPatternInfo info) throws NotFoundException, FormatException {
        return processFinderPatternInfo(info);
    }
}
