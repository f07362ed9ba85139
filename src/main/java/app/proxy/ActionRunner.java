/*
 * Click action that dispatches on kind to one group or node operation on the shared panel: running
 * a group test, toggling a collapsed group, opening a drill view, or flipping a node's pinned
 * state. Kinds 1 and 4 test unconditionally. Kinds 2, 6 and any value outside 0 to 6 toggle
 * collapse. Kind 5 edits both the pinned and layerOpen maps.
 */
package app.proxy;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

public final class ActionRunner implements f3.a_2 {
    public final int kind;
    public final ProxyGroupPanel state;
    public final String name;

    public ActionRunner(ProxyGroupPanel state, String name, int kind) {
        this.kind = kind;
        this.state = state;
        this.name = name;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                ProxyGroupPanel panel = state;
                // Kind 0 is the only test path that checks selectable; when selectable is false
                // the click does nothing.
                if (panel.selectable) {
                    String groupName = this.name;
                    panel.testGroup.g(groupName);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                String groupName = this.name;
                ProxyGroupPanel panel = this.state;
                panel.testGroup.g(groupName);
                return Unit.INSTANCE;
            }
            case 2: {
                String groupName = this.name;
                ProxyGroupPanel panel = this.state;
                // Kind 6 and the default branch perform this same toggle.
                panel.toggleCollapsed(groupName);
                return Unit.INSTANCE;
            }
            case 3: {
                String groupName = this.name;
                ProxyGroupPanel panel = this.state;
                panel.openDrill.g(groupName);
                return Unit.INSTANCE;
            }
            case 4: {
                String groupName = this.name;
                ProxyGroupPanel panel = this.state;
                panel.testGroup.g(groupName);
                return Unit.INSTANCE;
            }
            case 5: {
                ProxyGroupPanel panel = state;
                T.w_2 layerOpen = panel.layerOpen;
                T.w_2 pinned = panel.pinned;
                String nodeName = this.name;
                // Comparing against Boolean.TRUE with Intrinsics.areEqual treats a missing or null
                // entry as not pinned, so the first click on an unknown node pins it.
                boolean wasPinned = Intrinsics.areEqual(pinned.get(nodeName), Boolean.TRUE);
                boolean isPinned = !wasPinned;
                if (!wasPinned) {
                    // Pinning a node drops all of its per-lane "pen:" entries.
                    java.util.Set keys = layerOpen.keySet();
                    ArrayList matches = new ArrayList<>();
                    Iterator iterator = keys.iterator();

                    while (iterator.hasNext()) {
                        Object element = iterator.next();
                        // For node "A" the test string is "pen:A:", the same shape PenToggle
                        // writes as "pen:key:lane".
                        String lanePrefix = "pen:" + nodeName + ":";
                        String str = (String) element;
                        if (o3.u_2.j0(str, lanePrefix, false)) {
                            matches.add(element);
                        }
                    }

                    int size = matches.size();

                    for (int idx = 0; idx < size; idx++) {
                        Object element = matches.get(idx);
                        layerOpen.remove((String) element);
                    }
                }

                // This runs on both paths. Unpinning only writes false here and leaves layerOpen
                // untouched.
                pinned.put(nodeName, isPinned);
                return Unit.INSTANCE;
            }
            case 6: {
                String groupName = this.name;
                ProxyGroupPanel panel = this.state;
                panel.toggleCollapsed(groupName);
                return Unit.INSTANCE;
            }
            default: {
                String groupName = this.name;
                ProxyGroupPanel panel = this.state;
                panel.toggleCollapsed(groupName);
                return Unit.INSTANCE;
            }
        }
    }
}
