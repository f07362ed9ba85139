// Stands in for ZXing's finder pattern finder (com.google.zxing.qrcode.detector.FinderPatternFinder), its protected members in view.
package finderpattern;

import com.google.zxing.ResultPointCallback;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.detector.FinderPatternFinder;

import java.util.ArrayList;

public class FinderSearch extends FinderPatternFinder {
    public final ArrayList possibleCenters = (ArrayList) getPossibleCenters();

    public FinderSearch(BitMatrix image, ResultPointCallback resultPointCallback) {
        super(image, resultPointCallback);
    }

    public static boolean isRatioValid(int[] stateCount) {
        return foundPatternCross(stateCount);
    }

    public static void shiftCounts(int[] stateCount) {
        doShiftCounts2(stateCount);
    }

    public final boolean handlePossibleCenter(int row, int column, int[] stateCount) {
        return handlePossibleCenter(stateCount, row, column);
    }
}
