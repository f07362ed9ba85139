// Stands in for Compose's snap fling behavior under the name q.g_2 (animations jump, so it only holds its specs).
package q;

public final class g_2 {
    public final Object snapLayoutInfo;
    public final Object decayAnimation;
    public final Object snapAnimation;

    public g_2(Object snapLayoutInfo, Object decayAnimation, Object snapAnimation) {
        this.snapLayoutInfo = snapLayoutInfo;
        this.decayAnimation = decayAnimation;
        this.snapAnimation = snapAnimation;
    }
}
