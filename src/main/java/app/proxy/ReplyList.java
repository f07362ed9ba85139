/*
 * Deferred content block that draws a subscription whose toggle collapses the group called name.
 * It remembers an ActionRunner of kind 6, which calls toggleCollapsed(name), and passes it with
 * the captured page, items, expanded flag and id to renderSubscription.
 */
package app.proxy;

import kotlin.Unit;
import app.shared.model.ViewSubscription;

import java.util.ArrayList;

public final class ReplyList implements f3.e_2 {
    public final ProxyGroupPanel state;
    public final ViewSubscription page;
    public final ArrayList items;
    public final boolean expanded;
    public final long id;
    public final String name;

    public ReplyList(ProxyGroupPanel state, ViewSubscription page, ArrayList items, boolean expanded, long id, String name) {
        this.state = state;
        this.page = page;
        this.items = items;
        this.expanded = expanded;
        this.id = id;
        this.name = name;
    }

    @Override
    public final Object e(Object composerValue, Object flagsValue) {
        J.o_2 composer = (J.o_2) composerValue;

        // Drawing is skipped only when the low two flag bits are 2 and composer.y() is true;
        // composer.O() then runs instead.
        if ((((Number) flagsValue).intValue() & 3) != 2 || !composer.y()) {
            composer.T(-1633490746);
            ProxyGroupPanel panel = state;
            String name = this.name;
            // The action captures panel and name, so only those two are checked. The page and
            // items are passed directly and play no part in this check.
            boolean needRecreate = composer.j(panel) | composer.h(name);
            Object remembered = composer.I();
            if (needRecreate || remembered == J.k_2.a) {
                remembered = new ActionRunner(panel, name, 6);
                composer.d0(remembered);
            }
            f3.a_2 toggleAction = (f3.a_2) remembered;
            composer.q(false);

            ViewSubscription subscription = page;
            ArrayList entries = items;
            boolean expanded = this.expanded;
            long id = this.id;
            panel.renderSubscription(subscription, entries, expanded, id, toggleAction, (runtime.TreeComposer) composer, 0);
        } else {
            composer.O();
        }

        return Unit.INSTANCE;
    }
}
