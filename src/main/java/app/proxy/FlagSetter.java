/*
 * Click action that stores the negation of value under name: in laneOpen for kind 0 and in
 * sectionCollapsed for any other kind. For example, value true writes false.
 */
package app.proxy;

import kotlin.Unit;

public final class FlagSetter implements f3.a_2 {
    public final int kind;
    public final ProxyGroupPanel state;
    public final String name;
    public final boolean value;

    /**
     * Kind is the first constructor argument here. StatusRow builds kind 1, which writes
     * sectionCollapsed.
     */
    public FlagSetter(int kind, ProxyGroupPanel state, String name, boolean value) {
        this.kind = kind;
        this.state = state;
        this.name = name;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                T.w_2 laneOpen = state.laneOpen;
                String key = name;
                Boolean next = !value;
                laneOpen.put(key, next);
                return Unit.INSTANCE;
            }
            default: {
                T.w_2 sectionCollapsed = state.sectionCollapsed;
                String key = name;
                Boolean next = !value;
                sectionCollapsed.put(key, next);
                return Unit.INSTANCE;
            }
        }
    }
}
