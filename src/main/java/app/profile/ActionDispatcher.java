/*
 * Applies one single-argument callback whose behaviour depends on `kind`. Each instance captures
 * two objects, `target` and `value`, and `g` casts them and its argument to the types that kind
 * expects. Some branches turn an `AppData` snapshot into its next state, returning either a
 * changed copy or the same instance. Others update UI state or draw, write rows through a database
 * connection, or set up a disposable effect. Because every cast depends on `kind`, pairing a kind
 * with objects of other types fails with a `ClassCastException` only when `g` runs. Anything
 * thrown inside `g` is rethrown unchanged.
 */
package app.profile;

import app.contentfilter.InstalledApp;
import app.shared.model.BackgroundRef;
import app.shared.model.ClientBundle;
import app.shared.model.Profile;
import app.shared.model.RouterRegions;
import app.shared.model.SubscriptionCrypto;

import flow.handler.EffectDisposer;

import app.pairing.SyncManager;

import app.list.ShowConfigWindow;
import app.connection.ui.IndexedItemKey;
import app.proxy.ProxyGroupPanel;
import app.router.ui.ItemOrAutofillLambda;
import app.ui.screen.ComposableWrapper;
import app.ui.screen.ItemListState;
import app.ui.screen.Screen;

import J.V0;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlinx.coroutines.Job;
import kotlin.jvm.internal.Intrinsics;

public final class ActionDispatcher implements functions.Callback {
    /**
     * Chooses the branch in `g`; any value outside 0–24 falls to the default branch.
     */
    public final int kind;
    /**
     * The meaning and type of `target` and `value` differ per kind, so they must match the cast
     * made in the branch for `kind`.
     */
    public final Object target;
    public final Object value;

    public ActionDispatcher(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    /**
     * Always builds a kind-2 dispatcher; note that the server id goes into `value` and the regions
     * into `target`, the order case 2 reads them in.
     */
    public ActionDispatcher(String serverId, RouterRegions routerRegions) {
        this.kind = 2;
        this.value = serverId;
        this.target = routerRegions;
    }

    @Override
    public final Object g(Object param1) {
        try {
            // The return value is either the next `AppData` state or `kotlin.Unit.INSTANCE`, except cases
            // 11 and 22, which return an `EffectDisposer`, and case 18, which returns the result
            // of `u1.k_2.c`.
            switch (this.kind) {
                case 0: {
                    final BackgroundRef backgroundRef = (BackgroundRef) target;
                    final String countryCode = (String) value;
                    final AppData unavailable = (AppData) param1;
                    Intrinsics.checkNotNullParameter(unavailable, "data");
                    final Map<String, BackgroundRef> backgrounds = unavailable.backgrounds;
                    Map updatedMap;
                    // A non-null ref stores the background for the country code; a null ref means
                    // remove that country's entry.
                    if (backgroundRef != null) {
                        updatedMap = R2.B_2.d0(backgrounds, new kotlin.Pair(countryCode, backgroundRef));
                    } else {
                        Intrinsics.checkNotNullParameter(backgrounds, "<this>");
                        // Removal works on the map returned by `R2.B_2.h0` rather than on
                        // `backgrounds`, so the map held by `unavailable` is never edited in
                        // place.
                        updatedMap = R2.B_2.h0(backgrounds);
                        updatedMap.remove(countryCode);
                        // After removal, a map left with 0 entries is replaced by `R2.w_2.e`, and
                        // one left with 1 entry by the result of `R2.B_2.i0`; larger maps are kept
                        // as they are.
                        switch (updatedMap.size()) {
                            case 0:
                                updatedMap = R2.w_2.e;
                                break;
                            case 1:
                                updatedMap = R2.B_2.i0(updatedMap);
                                break;
                            default:
                                break;
                        }
                    }
                    // Returns the same `unavailable` when nothing changed, for example when
                    // removing a country code that had no entry, so callers can detect a no-op by
                    // identity.
                    return (!updatedMap.equals(backgrounds)) ? AppData.copy$default(unavailable, null, null, null, null, null, null, null, null, false, null, false, false, false, false, null, null, updatedMap, false, false, false, null, null, null, 8323071) : unavailable;
                }
                case 1: {
                    final ProfileManager store = (ProfileManager) target;
                    final String name = (String) value;
                    final AppData data = (AppData) param1;
                    Intrinsics.checkNotNullParameter(data, "data");
                    store.getClass();
                    final Profile currentProfile = ProfileManager.findCurrentProfile(data);
                    // With no current profile, the data is returned untouched and the name is
                    // dropped.
                    if (currentProfile != null) {
                        final List<Profile> profiles = data.profiles;
                        final List list = new ArrayList(R2.o_2.V(profiles, 10));
                        // Rebuilds the list in its original order and renames only the entry whose
                        // id equals the current profile's id; every other profile object is reused
                        // as is.
                        for (Profile item : profiles) {
                            if (Intrinsics.areEqual(((Profile) item).id, currentProfile.id)) {
                                item = Profile.copy$default((Profile) item, null, name, null, null, false, false, 8175);
                            }
                            list.add(item);
                        }

                        return AppData.copy$default(data, list, null, null, null, null, null, null, null, false, null, false, false, false, false, null, null, null, false, false, false, null, null, null, 8388606);
                    }
                    return data;
                }
                case 2: {
                    final String serverId = (String) value;
                    final RouterRegions routerRegions = (RouterRegions) target;
                    final AppData current = (AppData) param1;
                    Intrinsics.checkNotNullParameter(current, "it");
                    // Stores the regions under the server id in a map built from
                    // `current.routerRegions`; only that field of the copy changes.
                    return AppData.copy$default(current, null, null, null, null, null, null, null, R2.B_2.d0(current.routerRegions, new kotlin.Pair(serverId, routerRegions)), false, null, false, false, false, false, null, null, null, false, false, false, null, null, null, 8388479);
                }
                case 3: {
                    final P0.c_2 density = (P0.c_2) target;
                    final J.Z_2 mutableState = (J.Z_2) value;
                    // Only the low 32 bits of the packed `a` value are used, converted through
                    // `density.n0`, and the result is written into `mutableState`.
                    final float height = density.n0((int) (((P0.l_2) param1).a & 0xFFFFFFFFL));
                    mutableState.setValue(new P0.f_2(height));
                    return kotlin.Unit.INSTANCE;
                }
                case 4: {
                    final f3.a_2 action = (f3.a_2) target;
                    final J.Z_2 state = (J.Z_2) value;
                    final String it = (String) param1;
                    Intrinsics.checkNotNullParameter(it, "input");
                    // The normalized form, not the raw input, is what the state holds, and it is
                    // read back from the state before being checked.
                    state.setValue(SubscriptionCrypto.normalizeCode(it));
                    final String s2 = (String) state.getValue();
                    Intrinsics.checkNotNullParameter(s2, "code");
                    // `action` runs only when `codePattern.d` accepts the normalized code; while
                    // typing an incomplete code, nothing fires.
                    if (SubscriptionCrypto.codePattern.matches(s2)) {
                        action.invoke();
                    }
                    return kotlin.Unit.INSTANCE;
                }
                case 5: {
                    final Job job = (Job) target;
                    final kotlinx.coroutines.channels.ProducerScope producer = (kotlinx.coroutines.channels.ProducerScope) value;
                    final I1.c_2 response = (I1.c_2) param1;
                    // `job.cancel(null)` is called before the response is handed to the producer.
                    job.cancel(null);
                    producer.offer(response);
                    return kotlin.Unit.INSTANCE;
                }
                case 6: {
                    final graphics.E_2 shape = (graphics.E_2) target;
                    final V0 mutableState2 = (V0) value;
                    final graphics.B_2 graphicsLayer$default = (graphics.B_2) param1;
                    Intrinsics.checkNotNullParameter(graphicsLayer$default, "$this$graphicsLayer");
                    // Both `h` and `m` receive the same animated value, then the shape is applied
                    // through `o` and `e(true)` is set.
                    graphicsLayer$default.h(((Number) mutableState2.getValue()).floatValue());
                    graphicsLayer$default.m(((Number) mutableState2.getValue()).floatValue());
                    graphicsLayer$default.o(shape);
                    graphicsLayer$default.e(true);
                    return kotlin.Unit.INSTANCE;
                }
                case 7: {
                    // Draws the selection thumb and its outline; offsets and sizes are two floats packed in a long (x high, y low)
                    final app.settings.theme.DialogColors colors = (app.settings.theme.DialogColors) target;
                    final V0 state2 = (V0) value;
                    final e0.d_2 drawWithContent = (e0.d_2) param1;
                    Intrinsics.checkNotNullParameter(drawWithContent, "$this$drawBehind");
                    final float paddingX = drawWithContent.x(6);
                    final float paddingY = drawWithContent.x(5);
                    final long paddingXBits = Float.floatToRawIntBits(paddingX);
                    // `paddingX` goes in the high half and `paddingY` in the low half, so
                    // `selected >> 32` later reads back `paddingX`.
                    final long selected = Float.floatToRawIntBits(paddingY) & 0xffffffffL | paddingXBits << 32;
                    final float width = Float.intBitsToFloat((int) (drawWithContent.c() >> 32));
                    final int selectedXBits = (int) (selected >> 32);
                    final float selectedX = Float.intBitsToFloat(selectedXBits);
                    final float two = 2;
                    // The usable width is divided into equal thumb slots. For example, a width of
                    // 300, a `paddingX` of 6 and a divisor of 3 give (300 − 12) / 3 = 96.
                    final float thumbWidth = (width - selectedX * two) / Screen.entries.a();
                    final float height = Float.intBitsToFloat((int) (drawWithContent.c() & 0xffffffffL));
                    final int selectedYBits = (int) (selected & 0xffffffffL);
                    // The thumb fills the height minus top and bottom padding; a height of 40 with
                    // a `paddingY` of 5 gives 30.
                    final float thumbHeight = height - Float.intBitsToFloat(selectedYBits) * two;
                    final long thumbSize = (long) Float.floatToRawIntBits(thumbWidth) << 32 | Float.floatToRawIntBits(thumbHeight) & 0xffffffffL;
                    final int thumbHeightBits = (int) (thumbSize & 0xffffffffL);
                    // The corner radius is half the thumb height, so a 30-high thumb gets a radius
                    // of 15, which makes its ends fully round.
                    final float radius = Float.intBitsToFloat(thumbHeightBits) / two;
                    final long cornerRadius = (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL;
                    final float startX = Float.intBitsToFloat(selectedXBits);
                    // The state value is a slot position. With the numbers above, a value of 1
                    // puts the thumb at 1 × 96 + 6 = 102, and a fractional value places it between
                    // slots.
                    final float thumbX = ((Number) state2.getValue()).floatValue() * thumbWidth + startX;
                    final float thumbY = Float.intBitsToFloat(selectedYBits);
                    final long thumbOffset = (long) Float.floatToRawIntBits(thumbX) << 32
                            | Float.floatToRawIntBits(thumbY) & 0xffffffffL;
                    // The filled thumb is drawn first so the outline drawn next lies on top of it.
                    e0.d_2.K(drawWithContent, colors.fieldBorder, thumbOffset, thumbSize, cornerRadius, null, 240);
                    final float strokeWidth = drawWithContent.x((float) 0.5);
                    final long outlineColor = colors.border;
                    final float halfStroke = strokeWidth / two;
                    // The outline rectangle is moved in by half a stroke and shrunk by a full
                    // stroke. This keeps the stroke, which is centred on the path, inside the
                    // filled thumb's bounds.
                    final long strokeOffset = b0.a_2.e(thumbOffset,
                            (long) Float.floatToRawIntBits(halfStroke) << 32 | Float.floatToRawIntBits(halfStroke) & 0xffffffffL);
                    final float strokeRectWidth = Float.intBitsToFloat((int) (thumbSize >> 32)) - strokeWidth;
                    final float strokeRectHeight = Float.intBitsToFloat(thumbHeightBits) - strokeWidth;
                    final long strokeSize = (long) Float.floatToRawIntBits(strokeRectWidth) << 32 | Float.floatToRawIntBits(strokeRectHeight) & 0xffffffffL;
                    // The radius shrinks by half a stroke so the outline's corners stay concentric
                    // with the fill; for a radius of 15 and a stroke of 1, this gives 14.5.
                    final float strokeRadius = Float.intBitsToFloat((int) (cornerRadius >> 32)) - halfStroke;
                    e0.d_2.K(drawWithContent, outlineColor, strokeOffset, strokeSize,
                            (long) Float.floatToRawIntBits(strokeRadius) << 32 | Float.floatToRawIntBits(strokeRadius) & 0xffffffffL,
                            new e0.g_2(strokeWidth, 0.0F, 0, 0, 30), 224);
                    return kotlin.Unit.INSTANCE;
                }
                case 8: {
                    final m.G_2 visibilityState = (m.G_2) target;
                    final J.Z_2 pendingLogout = (J.Z_2) value;
                    final f3.a_2 action2 = (f3.a_2) param1;
                    Intrinsics.checkNotNullParameter(action2, "then");
                    // The action is stored only when none is pending, so the first request wins
                    // and later calls are ignored until something clears `pendingLogout`.
                    if ((f3.a_2) pendingLogout.getValue() == null) {
                        pendingLogout.setValue(action2);
                        Boolean value2 = Boolean.FALSE;
                        // Clearing `visibilityState.c` happens only together with storing the
                        // action.
                        visibilityState.c.setValue(value2);
                    }
                    return kotlin.Unit.INSTANCE;
                }
                case 9: {
                    final f3.c_2 callback = (f3.c_2) target;
                    final f3.a_2 action3 = (f3.a_2) value;
                    // The offset argument is ignored; the captured action is passed on to
                    // `callback`.
                    callback.g(action3);
                    return kotlin.Unit.INSTANCE;
                }
                case 10: {
                    final m.c_2 animatable = (m.c_2) target;
                    final V0 mutableState3 = (J.Z_2) value;
                    final graphics.B_2 dp2 = (graphics.B_2) param1;
                    Intrinsics.checkNotNullParameter(dp2, "$this$graphicsLayer");
                    // The scale maps the animated value from 0..1 onto 0.95..1.0. For example, 0
                    // gives 0.95, 0.5 gives 0.975 and 1 gives 1.0, and the same value is also
                    // passed to `a`.
                    final float scale = ((Number) animatable.d()).floatValue() * 0.05F + 0.95F;
                    dp2.h(scale);
                    dp2.m(scale);
                    dp2.a(((Number) animatable.d()).floatValue());
                    dp2.q(((graphics.I_2) mutableState3.getValue()).a);
                    return kotlin.Unit.INSTANCE;
                }
                case 11: {
                    final ItemListState itemListState = (ItemListState) target;
                    final ComposableWrapper composableWrapper = (ComposableWrapper) value;
                    Intrinsics.checkNotNullParameter((J.F_2) param1, "$this$DisposableEffect");
                    // The wrapper is added at setup, and the returned disposer carries the same
                    // list state and wrapper.
                    itemListState.items.add(composableWrapper);
                    return new EffectDisposer(2, itemListState, composableWrapper);
                }
                case 12: {
                    final List list2 = (List) target;
                    final ClientBundle bundle = (ClientBundle) value;
                    final v.g_2 lazyListScope = (v.g_2) param1;
                    Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
                    // The list size sets the item count, and the same list and bundle are captured
                    // by the key and item lambdas, so they must stay in step with each other.
                    lazyListScope.l(list2.size(), null, new IndexedItemKey(2, list2), new R.d_2(-1091073711, new ItemOrAutofillLambda(0, list2, bundle), true));
                    return kotlin.Unit.INSTANCE;
                }
                case 13: {
                    final ProxyGroupPanel proxyGroupPanel = (ProxyGroupPanel) target;
                    final String s = (String) value;
                    final String nodeName = (String) param1;
                    Intrinsics.checkNotNullParameter(nodeName, "node");
                    // The captured string `s` and the chosen node name are passed to
                    // `pick.select`.
                    proxyGroupPanel.pick.c(s, nodeName, null);
                    return kotlin.Unit.INSTANCE;
                }
                case 14: {
                    final M1.c_2 dao = (M1.c_2) target;
                    final M1.a_2 entity = (M1.a_2) value;
                    final x1.a_2 connection = (x1.a_2) param1;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    // Cases 14–17, 20 and 21 follow the same pattern: the captured entity and the
                    // given connection are passed to `dao.b.c`.
                    dao.b.c(connection, entity);
                    return kotlin.Unit.INSTANCE;
                }
                case 15: {
                    final M1.e_2 dao = (M1.e_2) target;
                    final M1.d_2 entity = (M1.d_2) value;
                    final x1.a_2 connection = (x1.a_2) param1;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    dao.b.c(connection, entity);
                    return kotlin.Unit.INSTANCE;
                }
                case 16: {
                    final M1.i_2 dao = (M1.i_2) target;
                    final M1.g_2 entity = (M1.g_2) value;
                    final x1.a_2 connection = (x1.a_2) param1;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    dao.b.c(connection, entity);
                    return kotlin.Unit.INSTANCE;
                }
                case 17: {
                    final M1.l_2 dao = (M1.l_2) target;
                    final M1.k_2 entity = (M1.k_2) value;
                    final x1.a_2 connection = (x1.a_2) param1;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    dao.b.c(connection, entity);
                    return kotlin.Unit.INSTANCE;
                }
                case 18: {
                    final E1.H_2 state = (E1.H_2) target;
                    final String s3 = (String) value;
                    final x1.a_2 connection = (x1.a_2) param1;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    // The state is bound as parameter 1 through `F1.y_2.I0`, and the id as
                    // parameter 2.
                    final x1.c_2 prepare = connection.b0("UPDATE workspec SET state=? WHERE id=?");
                    try {
                        prepare.d(1, F1.y_2.I0(state));
                        prepare.F(2, s3);
                        prepare.Q();
                        // The result of `u1.k_2.c` on the same connection is returned; it is read
                        // after the update runs but before the statement is closed.
                        return u1.k_2.c(connection);
                    } finally {
                        // The statement is closed even when binding or executing throws; the
                        // exception still propagates.
                        prepare.close();
                    }
                }
                case 19: {
                    final E1.i_2 output = (E1.i_2) target;
                    final String s4 = (String) value;
                    final x1.a_2 connection = (x1.a_2) param1;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    final x1.c_2 prepare2 = connection.b0("UPDATE workspec SET output=? WHERE id=?");
                    try {
                        E1.i_2 dataCompanion;
                        dataCompanion = E1.i_2.b;
                        // The output is bound as parameter 1 through `B2.x_2.u0`, and the id as
                        // parameter 2.
                        prepare2.f(1, B2.x_2.u0(output));
                        prepare2.F(2, s4);
                        prepare2.Q();
                        return kotlin.Unit.INSTANCE;
                    } finally {
                        prepare2.close();
                    }
                }
                case 20: {
                    final M1.r_2 dao = (M1.r_2) target;
                    final M1.o_2 entity = (M1.o_2) value;
                    final x1.a_2 connection = (x1.a_2) param1;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    dao.b.c(connection, entity);
                    return kotlin.Unit.INSTANCE;
                }
                case 21: {
                    final M1.t_2 dao = (M1.t_2) target;
                    final M1.s_2 entity = (M1.s_2) value;
                    final x1.a_2 connection = (x1.a_2) param1;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    dao.b.c(connection, entity);
                    return kotlin.Unit.INSTANCE;
                }
                case 22: {
                    final SyncManager syncManager = (SyncManager) target;
                    final Set set = (Set) value;
                    Intrinsics.checkNotNullParameter((J.F_2) param1, "$this$DisposableEffect");
                    // Unlike case 11, nothing is changed at setup; only the disposer carrying the
                    // sync manager and set is returned.
                    return new EffectDisposer(3, syncManager, set);
                }
                case 23: {
                    final SyncManager syncManager2 = (SyncManager) target;
                    final InstalledApp installedApp = (InstalledApp) value;
                    final boolean booleanValue = (boolean) param1;
                    final String packageName = installedApp.packageName;
                    syncManager2.getClass();
                    final ProfileManager store = syncManager2.store;
                    store.getClass();
                    // The checkbox state and the app's package name are wrapped in a
                    // `ConfigFilter` and handed to the sync manager's store.
                    store.submitUpdate(new ConfigFilter(booleanValue, packageName));
                    return kotlin.Unit.INSTANCE;
                }
                case 24: {
                    final kotlinx.coroutines.CoroutineScope withContext = (kotlinx.coroutines.CoroutineScope) target;
                    final x.d_2 playlist = (x.d_2) value;
                    final String newValue = (String) param1;
                    Intrinsics.checkNotNullParameter(newValue, "next");
                    // The playlist and the next value are passed to `r3.B_2.x` together with
                    // `withContext` inside a `ShowConfigWindow`.
                    r3.B_2.x(withContext, null, null, new ShowConfigWindow(playlist, newValue, null), 3);
                    return kotlin.Unit.INSTANCE;
                }
                default: {
                    final s3.d_2 handlerContext = (s3.d_2) target;
                    final F1.e_2 block = (F1.e_2) value;
                    // The throwable argument is ignored; `block` is removed from
                    // `handlerContext.g` whatever the cause.
                    handlerContext.g.removeCallbacks(block);
                    return kotlin.Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // Rethrowing through `sneakyThrow` lets checked exceptions leave `g` without being
            // declared or wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from closing a statement) without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
