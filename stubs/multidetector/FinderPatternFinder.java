// Stands in for ZXing's multi-code finder pattern finder (com.google.zxing.multi.qrcode.detector.MultiFinderPatternFinder): its empty arrays.
package multidetector;

import com.google.zxing.ResultPointCallback;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.detector.FinderPattern;
import com.google.zxing.qrcode.detector.FinderPatternInfo;

public final class FinderPatternFinder extends finderpattern.FinderSearch {
    public static final FinderPattern[] EMPTY_PATTERNS = new FinderPattern[0];
    public static final FinderPattern[][] EMPTY_PATTERN_GROUPS = new FinderPattern[0][];
    public static final FinderPatternInfo[] EMPTY_INFOS = new FinderPatternInfo[0];

    public FinderPatternFinder(BitMatrix image, ResultPointCallback resultPointCallback) {
        super(image, resultPointCallback);
    }
}
