/*
 * Single two-argument callback whose behaviour is chosen by kind. Several kinds render one fixed
 * composable with the composer. Others act as fold steps over coroutine-context elements: joining
 * their strings, merging contexts, or counting or collecting ThreadContextElement entries. The default
 * kind builds a ProxyControllerClient. Each call casts arg1 and arg2 to the types its kind
 * expects, so callers must pair each kind with matching arguments or a ClassCastException follows.
 */
package app.ui.screen;

import app.failover.ProxyControllerClient;
import app.proxy.ProxyScreenKt;
import app.settings.components.AppUtilsKt;
import app.ui.policy.RoutingUtils;
import kotlin.Unit;
import binding.ComposeBinder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import dialogs.DialogVisibility;
import functions.ComposableAction;
import modifiers.SizeModifiers;
import runtime.Composer;
import runtime.ComposerOps;
import threads.IndexedAccumulator;
import kotlinx.coroutines.ThreadContextElement;

/**
 * Two-argument lambdas, selected by {@code kind}.
 */
public final class MultiCaseLambda implements ComposableAction {
    public final int kind;

    public MultiCaseLambda(int kind) {
        this.kind = kind;
    }

    /**
     * The first int is ignored; only the second becomes kind.
     */
    public MultiCaseLambda(int i, int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (kind) {
            // Kinds 0 to 4 and 7 ignore arg2 and pass the composer, with the value from
            // ComposerOps.groupIndex(1), to one composable.
            case 0: {
                Composer composer = (Composer) arg1;
                int group = ComposerOps.groupIndex(1);
                RoutingUtils.TopBarTitle(group, composer);
                return Unit.INSTANCE;
            }

            case 1: {
                Composer composer2 = (Composer) arg1;
                int group2 = ComposerOps.groupIndex(1);
                SizeModifiers.fillHeight(group2, composer2);
                return Unit.INSTANCE;
            }

            case 2: {
                Composer composer3 = (Composer) arg1;
                int group3 = ComposerOps.groupIndex(1);
                ProxyScreenKt.placeholder(group3, composer3);
                return Unit.INSTANCE;
            }

            case 3: {
                Composer composer4 = (Composer) arg1;
                int group4 = ComposerOps.groupIndex(1);
                DialogVisibility.show(group4, composer4);
                return Unit.INSTANCE;
            }

            case 4: {
                Composer composer5 = (Composer) arg1;
                int group5 = ComposerOps.groupIndex(1);
                AppUtilsKt.divider(group5, composer5);
                return Unit.INSTANCE;
            }

            // Joins element strings with a comma: folding A then B from an empty accumulator gives
            // "A", then "A, B".
            case 5: {
                String str = (String) arg1;
                Element elem = (Element) arg2;
                Intrinsics.checkNotNullParameter(str, "acc");
                Intrinsics.checkNotNullParameter(elem, "element");
                return str.length() == 0 ? elem.toString() : str + ", " + elem;
            }

            // Merges el into accCtx: any element with el's key is removed first, so el replaces
            // it, and an empty remainder yields el alone.
            case 6: {
                CoroutineContext accCtx = (CoroutineContext) arg1;
                Element el = (Element) arg2;
                Intrinsics.checkNotNullParameter(accCtx, "acc");
                Intrinsics.checkNotNullParameter(el, "element");
                CoroutineContext minusKey = accCtx.minusKey(el.getKey());
                EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
                if (minusKey == empty) {
                    return el;
                }
                // The element stored under ContinuationInterceptor.Key is pulled out and re-wrapped as
                // the element of the outermost CombinedContext, so it keeps that position
                // however many elements are merged after it.
                CoroutineContext.Key key = ContinuationInterceptor.Key;
                Element contextElement = (Element) minusKey.get(key);
                if (contextElement == null) {
                    return new CombinedContext(minusKey, el);
                }
                CoroutineContext cMinusKey = minusKey.minusKey(key);
                return cMinusKey == empty ? new CombinedContext(el, contextElement) : new CombinedContext(new CombinedContext(cMinusKey, el), contextElement);
            }

            case 7: {
                Composer composer6 = (Composer) arg1;
                int group6 = ComposerOps.groupIndex(1);
                ComposeBinder.bind(group6, composer6);
                return Unit.INSTANCE;
            }

            // Casts and unboxes arg1, so anything but a Boolean fails here, then returns it
            // unchanged.
            case 8:
                ((Boolean) arg1).booleanValue();
                return arg1;

            // Kinds 9 and 10 both add the element to the context with plus.
            case 9:
                return ((CoroutineContext) arg1).plus((Element) arg2);

            case 10:
                return ((CoroutineContext) arg1).plus((Element) arg2);

            // Counts steps: returns the accumulator plus one and ignores arg2.
            case 11: {
                int count = ((Integer) arg1).intValue();
                return Integer.valueOf(count + 1);
            }

            // Only ThreadContextElement entries change the result, and a non-Integer accumulator counts
            // as 1. Traced: accumulator 0 returns the element itself, accumulator 2 returns 3, and
            // an accumulator that is already an element becomes 2.
            case 12: {
                Element element = (Element) arg2;
                if (element instanceof ThreadContextElement) {
                    Integer integer = arg1 instanceof Integer ? (Integer) arg1 : null;
                    int alt = integer != null ? integer.intValue() : 1;
                    arg1 = (alt == 0) ? element : Integer.valueOf(alt + 1);
                }
                return arg1;
            }

            // Keeps the first ThreadContextElement seen; once old is non-null, later elements are
            // ignored.
            case 13: {
                ThreadContextElement old = (ThreadContextElement) arg1;
                Element e2 = (Element) arg2;
                if (old == null) {
                    old = e2 instanceof ThreadContextElement ? (ThreadContextElement) e2 : null;
                }
                return old;
            }

            // Stores each ThreadContextElement and its updateThreadContext(acc.key) at slot acc.count, then
            // advances count. values and elements must have room for every such element, or the
            // array store throws ArrayIndexOutOfBoundsException.
            case 14: {
                IndexedAccumulator acc = (IndexedAccumulator) arg1;
                Element elem2 = (Element) arg2;
                if (elem2 instanceof ThreadContextElement) {
                    ThreadContextElement idx = (ThreadContextElement) elem2;
                    Object key2 = acc.key;
                    Object val = idx.updateThreadContext((CoroutineContext) key2);
                    Object[] found = acc.values;
                    int index = acc.count;
                    found[index] = val;
                    ThreadContextElement[] elements = acc.elements;
                    acc.count = index + 1;
                    elements[index] = idx;
                }
                return acc;
            }

            // Any other kind builds a client from the controller and secret strings, and both must
            // be non-null.
            default: {
                String controller = (String) arg1;
                String secret = (String) arg2;
                Intrinsics.checkNotNullParameter(controller, "controller");
                Intrinsics.checkNotNullParameter(secret, "secret");
                return new ProxyControllerClient(controller, secret);
            }
        }
    }
}
