/*
 * Deferred content block that opens the proxy group screen (the restart of a router profile's
 * proxies page): every kind calls ProxyScreenKt.routerScreen with the captured SyncManager and
 * profile id (name).
 */
package app.proxy;

import kotlin.Unit;
import app.pairing.SyncManager;

public final class ActionContent implements f3.e_2 {
    public final int kind;
    public final SyncManager page;
    public final String name;

    public ActionContent(SyncManager page, String name, int unused, int kind) {
        this.kind = kind;
        this.page = page;
        this.name = name;
    }

    @Override
    public final Object e(Object composerValue, Object flagsValue) {
        // Kind 0, kind 1 and every other kind run identical steps, so the stored kind has no
        // effect on the call made.
        switch (kind) {
            case 0: {
                J.o_2 composer = (J.o_2) composerValue;
                ((Number) flagsValue).intValue();
                SyncManager manager = page;
                String name = this.name;
                int changed = J.b_2.A(1);
                ProxyScreenKt.routerScreen(manager, name);
                return Unit.INSTANCE;
            }
            case 1: {
                J.o_2 composer = (J.o_2) composerValue;
                ((Number) flagsValue).intValue();
                SyncManager manager = page;
                String name = this.name;
                int changed = J.b_2.A(1);
                ProxyScreenKt.routerScreen(manager, name);
                return Unit.INSTANCE;
            }
            default: {
                ((Number) flagsValue).intValue();
                SyncManager manager = page;
                String name = this.name;
                int changed = J.b_2.A(1);
                ProxyScreenKt.routerScreen(manager, name);
                return Unit.INSTANCE;
            }
        }
    }
}
