/*
 * Lets a page draw its content in place or hand it to an enclosing ItemListState that draws it
 * elsewhere. renderPage reads the ItemListState supplied through pageStateProvider. With none, it
 * calls content directly. Otherwise it wraps content in a cached PageEntry and passes an
 * EffectLambda over the state and entry to J.b_2.e. renderItems walks the state's items and calls
 * each PageEntry's content. Both re-register on the scope with the same changed value.
 */
package app.ui.screen;

import java.util.ListIterator;

import pairing.ProvidedContent;
import profile.EffectLambda;
import kotlin.jvm.internal.Intrinsics;

public abstract class PageStates {
    /**
     * Built from ProviderLambda variant 0; renderPage casts what composer.l returns for it to
     * ItemListState and treats null as having no host.
     */
    public static final J.W0 pageStateProvider;

    static {
        ProviderLambda factory = new ProviderLambda(0);
        pageStateProvider = new J.W0(factory);
    }

    public static final void renderPage(R.d_2 content, J.o_2 composer, int changed) {
        composer.U(-1465708097);
        // The body is skipped only when the low two bits of changed equal 2 and composer.y() is
        // true: changed 6 gives 6 & 3 = 2 and may skip, while changed 7 gives 3 and always runs.
        if ((changed & 3) == 2 && composer.y()) {
            composer.O();
        } else {
            ItemListState itemListState = (ItemListState) composer.l(PageStates.pageStateProvider);
            composer.T(203795129);
            if (itemListState == null) {
                // No hosting state: the content is rendered in place
                content.e(composer, 6);
                composer.q(false);
                J.r0_2 scope = composer.s();
                if (scope != null) {
                    scope.d = new DialogIconUpdate(content, changed, 0);
                    return;
                }
                return;
            }
            composer.q(false);
            J.Z_2 currentContent = J.b_2.w(content, composer);
            J.l0_2 locals = composer.d().f();
            J.Z_2 currentLocals = J.b_2.w(new J.v_2(locals), composer);
            composer.T(1849434622);
            Object entryValue = composer.I();
            J.U_2 empty = J.k_2.a;
            // The PageEntry is created only while the slot holds the empty marker, so its
            // ProvidedContent keeps the holders from that first pass; later passes reuse the
            // stored entry.
            if (entryValue == empty) {
                ProvidedContent body = new ProvidedContent(currentLocals, currentContent);
                R.d_2 wrapped = new R.d_2(920378699, body, true);
                entryValue = new PageEntry(wrapped);
                composer.d0(entryValue);
            }
            PageEntry entry = (PageEntry) entryValue;
            composer.q(false);
            composer.T(-1633490746);
            boolean stateChanged = composer.h(itemListState);
            Object effectValue = composer.I();
            // The effect is rebuilt when stateChanged is true or nothing is stored yet, so it
            // always pairs the current hosting state with the single cached entry.
            if (stateChanged || effectValue == empty) {
                effectValue = new EffectLambda(11, itemListState, entry);
                composer.d0(effectValue);
            }
            f3.c_2 effect = (f3.c_2) effectValue;
            composer.q(false);
            // Registers the entry with the hosting state while it is in the composition
            J.b_2.e(itemListState, entry, effect, composer);
        }
        J.r0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new DialogIconUpdate(content, changed, 1);
        }
    }

    public static final void renderItems(ItemListState state, J.o_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(state, "state");
        composer.U(-776000551);
        if ((changed & 3) != 2 || !composer.y()) {
            // Entries are drawn in list order; an empty list draws nothing but still re-registers
            // the scope below.
            ListIterator iterator = state.items.listIterator();
            while (iterator.hasNext()) {
                PageEntry entry = (PageEntry) iterator.next();
                composer.P(1587783031, 0, entry, null);
                entry.content.e(composer, 0);
                composer.q(false);
            }
        } else {
            composer.O();
        }
        J.r0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ItemListUpdate(changed, 0, state);
        }
    }
}
