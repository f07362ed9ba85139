/*
 * The per-hop label of RouteComposables.showPath's chain text (kind 9, built for the stage's tag):
 * each hop is shown by its own name.
 */
package handlers;

public final class LabelMapper implements f3.c_2 {
    public final int kind;
    public final String tag;

    public LabelMapper(int kind, String tag) {
        this.kind = kind;
        this.tag = tag;
    }

    @Override
    public final Object g(Object hop) {
        return String.valueOf(hop);
    }
}
