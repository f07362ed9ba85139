/*
 * The slide offsets of RouteComposables.showLookupPanel's site-chip row: code 13 for its enter
 * transition, 14 for its exit. Each maps the row's size (IntSize) to the offset it slides from or
 * to; nothing in the tree gives the distance, so both keep the row in place (offset 0, 0).
 */
package transitions;

public final class SlideOffsets implements f3.c_2 {
    public final int code;

    public SlideOffsets(int code) {
        this.code = code;
    }

    @Override
    public final Object g(Object size) {
        return new P0.j_2(0L);
    }
}
