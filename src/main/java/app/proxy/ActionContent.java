/*
 * Deferred content block that opens the proxy group screen: every kind calls
 * ProxyScreenKt.proxyGroupScreen with the captured SyncManager and name, the composer it receives,
 * and J.b_2.A(1).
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
                ProxyScreenKt.proxyGroupScreen(manager, name, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                J.o_2 composer = (J.o_2) composerValue;
                ((Number) flagsValue).intValue();
                SyncManager manager = page;
                String name = this.name;
                int changed = J.b_2.A(1);
                ProxyScreenKt.proxyGroupScreen(manager, name, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                J.o_2 composer = (J.o_2) composerValue;
                ((Number) flagsValue).intValue();
                SyncManager manager = page;
                String name = this.name;
                int changed = J.b_2.A(1);
                ProxyScreenKt.proxyGroupScreen(manager, name, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
