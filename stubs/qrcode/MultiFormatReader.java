// Stands in for ZXing's QR code reader (com.google.zxing.qrcode.QRCodeReader), its decoder in view.
package qrcode;

import com.google.zxing.qrcode.QRCodeReader;
import com.google.zxing.qrcode.decoder.Decoder;

public class MultiFormatReader extends QRCodeReader {
    public final Decoder decoder = getDecoder();
}
