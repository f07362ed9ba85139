// Stands in for ZXing's multi-code QR reader (com.google.zxing.multi.qrcode.QRCodeMultiReader): its empty arrays.
package multi;

import com.google.zxing.Result;
import com.google.zxing.ResultPoint;

public class FallbackReader extends qrcode.MultiFormatReader {
    public static final Result[] EMPTY_RESULTS = new Result[0];
    public static final ResultPoint[] EMPTY_POINTS = new ResultPoint[0];
}
