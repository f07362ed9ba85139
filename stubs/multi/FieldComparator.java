// Stands in for ZXing's private comparators of the multi-code QR reader: 0 orders results by structured-append sequence, 1 finder patterns by module size, largest first.
package multi;

import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.qrcode.detector.FinderPattern;

import java.util.Comparator;

public final class FieldComparator implements Comparator<Object> {
    public final int id;

    public FieldComparator(int id) {
        this.id = id;
    }

    @Override
    public int compare(Object first, Object second) {
        if (id == 0) {
            return Integer.compare(
                    (Integer) ((Result) first).getResultMetadata().get(ResultMetadataType.STRUCTURED_APPEND_SEQUENCE),
                    (Integer) ((Result) second).getResultMetadata().get(ResultMetadataType.STRUCTURED_APPEND_SEQUENCE));
        }
        return Float.compare(((FinderPattern) second).getEstimatedModuleSize(), ((FinderPattern) first).getEstimatedModuleSize());
    }
}
