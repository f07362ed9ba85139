// Stands in for Compose's TransitionData (fade, slide, change size, scale) under the name l.I_2.
package l;

public class I_2 {
    public I_2(Object fade, Object slide, Object changeSize, Object scale, Object extra, int mask) {
    }
}
