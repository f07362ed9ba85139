// Stands in for zxing-android-embedded's BarcodeResult: a decoded ZXing result.
package com.journeyapps.barcodescanner;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

public class BarcodeResult {
    protected final Result mResult;

    /**
     * Unlike the library's constructor, this one takes no source frame data.
     */
    public BarcodeResult(Result result) {
        this.mResult = result;
    }

    public Result getResult() {
        return mResult;
    }

    public String getText() {
        return mResult.getText();
    }

    public BarcodeFormat getBarcodeFormat() {
        return mResult.getBarcodeFormat();
    }
}
