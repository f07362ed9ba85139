/*
 * Click action whose effect is chosen by kind: kinds 0, 1 and 2 all forward (name, value) to the
 * panel's testMember.update, while any other kind writes an "m:"-prefixed entry into the panel's
 * testNodes.
 */
package app.proxy;

import kotlin.Unit;

public final class MemberAction implements f3.a_2 {
    public final int kind;
    public final ProxyGroupPanel state;
    public final String name;
    public final String value;

    /**
     * The constructor order is (state, name, value, kind), so kind comes last. NodeLane builds
     * kind 1, NodeRow kind 2 and PlainNodeRow kind 3.
     */
    public MemberAction(ProxyGroupPanel state, String name, String value, int kind) {
        this.kind = kind;
        this.state = state;
        this.name = name;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        if (i == 0) {
            String currentName = this.name;
            String selectedName = this.value;
            ProxyGroupPanel panel = this.state;
            panel.testMember.e(currentName, selectedName);
        } else if (i != 1) {
            if (i != 2) {
                f3.f_2 sheet = this.state.testNodes;
                // The key joins container and member: name "G" and value "n1" give "m:G:n1", the
                // same form the row renderers look up in testTags.
                String key = "m:" + this.name + ":" + this.value;
                sheet.c(key, name, Q3.c_2.y(this.value));
            } else {
                String selectedName2 = this.value;
                String key2 = this.name;
                ProxyGroupPanel panel = this.state;
                panel.testMember.e(key2, selectedName2);
            }
        } else {
            String groupName = this.name;
            String targetName = this.value;
            ProxyGroupPanel panel = this.state;
            panel.testMember.e(groupName, targetName);
        }
        return Unit.INSTANCE;
    }
}
