// Stands in for ZXing's NotFoundException under the name S1.g_2 (the served com.google.zxing.NotFoundException can't be extended): g is the shared instance, without a stack trace, as ZXing's getNotFoundInstance.
package S1;

public final class g_2 extends Exception {
    public static final g_2 g = new g_2();

    private g_2() {
        super(null, null, false, false);
    }
}
