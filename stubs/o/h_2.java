// Stands in for Compose foundation's ContextMenuPopupPositionProvider under the name o.h_2: a is the packed integer offset the popup is placed at (the plain Compose places nothing).
package o;

public final class h_2 {
    public final long a;

    public h_2(long offset) {
        this.a = offset;
    }
}
