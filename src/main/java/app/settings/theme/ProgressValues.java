/*
 * A decoded backdrop: the image reduced toward its target size, and its small blurred copy (the
 * same image when no blur is applied). BackdropBlur.decodeBlurred makes it.
 */
package app.settings.theme;

public final class ProgressValues {
    public final c0.d_2 first;
    public final c0.d_2 second;

    public ProgressValues(c0.d_2 first, c0.d_2 second) {
        this.first = first;
        this.second = second;
    }
}
