/*
 * Decoder factory that QrCaptureActivity installs on its scanner view: every decoder it makes reads
 * with MultiQrReader, given a copy of the view's base hints. id keeps the number the caller passes
 * (12); the decoder does not depend on it.
 */
package scanning;

import app.core.MultiQrReader;

import com.google.zxing.DecodeHintType;
import com.journeyapps.barcodescanner.Decoder;
import com.journeyapps.barcodescanner.DecoderFactory;

import java.util.HashMap;
import java.util.Map;

public final class QrDecoderFactory implements DecoderFactory {
    public final int id;

    public QrDecoderFactory(int id) {
        this.id = id;
    }

    @Override
    public final Decoder createDecoder(Map<DecodeHintType, ?> baseHints) {
        return new Decoder(new MultiQrReader(new HashMap(baseHints)));
    }
}
