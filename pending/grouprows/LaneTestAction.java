/*
 * The test action of a lane card: tests the lane's members under the lane's key, as group tests do
 * (testNodes with the key, the tag and the members). The kind given by the card (1) is kept but
 * chooses nothing.
 */
package grouprows;

import app.proxy.ProxyGroupPanel;
import app.proxy.ProxyRow;

public final class LaneTestAction implements functions.Action {
    public final ProxyRow lane;
    public final ProxyGroupPanel panel;
    public final String laneKey;
    public final String tag;
    public final int kind;

    public LaneTestAction(ProxyRow lane, ProxyGroupPanel panel, String laneKey, String tag, int kind) {
        this.lane = lane;
        this.panel = panel;
        this.laneKey = laneKey;
        this.tag = tag;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.panel.testNodes.c(this.laneKey, this.tag, this.lane.members);
        return kotlin.Unit.INSTANCE;
    }
}
