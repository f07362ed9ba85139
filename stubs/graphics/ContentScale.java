// Stands in for the image loader's scale/size value made from its four packed parts.
package graphics;

public final class ContentScale {
    public final int width;
    public final int height;
    public final int mode;
    public final int flags;

    private ContentScale(int width, int height, int mode, int flags) {
        this.width = width;
        this.height = height;
        this.mode = mode;
        this.flags = flags;
    }

    public static ContentScale create(int width, int height, int mode, int flags) {
        return new ContentScale(width, height, mode, flags);
    }
}
