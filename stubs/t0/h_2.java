// Stands in for Compose's AndroidClipboardManager under the name t0.h_2: a is Android's ClipboardManager it reads.
package t0;

public final class h_2 implements app.compose.platform.b0_2 {
    public final android.content.ClipboardManager a;

    public h_2(android.content.Context context) {
        this.a = (android.content.ClipboardManager) context.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
    }
}
