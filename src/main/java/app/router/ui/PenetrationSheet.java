/*
 * Draws the sheet body for traffic rules. It starts with a search dialog bound to searchQuery and
 * selectedType. Below that comes a clipped, blurred and bordered card. The card shows a disabled
 * note when status is off, then either an info line or a sortable three-column header above a
 * weighted list of outbound options. All inputs are captured at construction. The Z_2 fields are
 * read during invoke and are also handed to the callbacks, which share them as mutable state.
 * Callbacks are created once and reused across passes, except the sort actions, which are also
 * rebuilt per column key.
 */
package app.router.ui;

import F.g0_2;
import F1.y_2;
import J.U_2;
import J.Z_2;
import J.l0_2;
import androidx.compose.foundation.layout.LayoutWeightElement;
import app.compose.material.GeneralUtils;
import app.i18n.Strings;
import app.pairing.ScreenLambda;
import app.pairing.StateSetter;
import app.proxy.PenetrationComponentsKt;
import app.search.DialogVisibility;
import app.settings.theme.BackdropBlur;
import app.settings.theme.DialogColors;
import app.settings.theme.ShapeTokens;
import app.shared.model.ClientBundle;
import app.shared.model.LazyEndpoint;
import app.ui.policy.RoutingUtils;
import graphics.A_2;
import java.util.List;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import t.d0_2;
import t.f0_2;

public final class PenetrationSheet implements Function3 {
    public final DialogColors config;
    /**
     * Shared with the query callback and with both QueryFieldAction instances, so typing,
     * searching and clearing all act on one value.
     */
    public final Z_2 searchQuery;
    public final Z_2 selectedType;
    public final List rules;
    public final String title;
    /**
     * Passed with rules and title into SelectionListContent for the search dialog's content argument.
     */
    public final Z_2 selectedRule;
    public final LazyEndpoint status;
    public final List columns;
    public final List outboundOptions;
    /**
     * Holds the key of the sorted column; only the header whose key equals it shows an order.
     */
    public final Z_2 columnTypeQuery;
    /**
     * Holds the order string shown on the active header, and is passed to every SortToggleAction.
     */
    public final Z_2 columnValueQuery;
    public final ClientBundle onEdit;

    public PenetrationSheet(DialogColors config, Z_2 searchQuery, Z_2 selectedType, List rules, String title, Z_2 selectedRule, LazyEndpoint status, List columns, List outboundOptions, Z_2 columnTypeQuery, Z_2 columnValueQuery, ClientBundle onEdit) {
        this.config = config;
        this.searchQuery = searchQuery;
        this.selectedType = selectedType;
        this.rules = rules;
        this.title = title;
        this.selectedRule = selectedRule;
        this.status = status;
        this.columns = columns;
        this.outboundOptions = outboundOptions;
        this.columnTypeQuery = columnTypeQuery;
        this.columnValueQuery = columnValueQuery;
        this.onEdit = onEdit;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        t.v_2 columnScope = (t.v_2) obj;
        J.o_2 composer = (J.o_2) obj2;
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(columnScope, "$this$ObSheet");
        // The body is skipped only when the adjusted flags masked by 0x13 equal 18 and
        // composer.y() is true. Example: changed 18 already has bit 2 set, so it stays 18, and 18
        // & 0x13 is 18. Changed 2 stays 2, so the body always runs.
        if ((((changed & 6) == 0 ? changed | (composer.h(columnScope) ? 4 : 2) : changed) & 0x13) == 18 && composer.y()) {
            composer.O();
        } else {
            Z_2 searchQuery = this.searchQuery;
            String query = (String) searchQuery.getValue();
            composer.T(5004770);
            // The query callback is built only when composer.I() returns the empty marker, and is
            // then stored with d0. On later passes the stored StateSetter is reused, so the
            // callback keeps the same identity.
            Object onQueryChange = composer.I();
            U_2 empty = J.k_2.a;
            if (onQueryChange == empty) {
                onQueryChange = new StateSetter(searchQuery, 6);
                composer.d0(onQueryChange);
            }
            f3.c_2 queryCallback = (f3.c_2) onQueryChange;
            composer.q(false);
            String placeholder = Strings.translate("penetration.search");
            composer.T(-1633490746);
            Object onSearch = composer.I();
            Z_2 selectedType = this.selectedType;
            if (onSearch == empty) {
                // Kinds 0 and 1 of QueryFieldAction receive the same two states; the kind alone
                // separates the search action from the clear action.
                onSearch = new QueryFieldAction((app.compose.runtime.WritableState) searchQuery, (app.compose.runtime.WritableState) selectedType, 0);
                composer.d0(onSearch);
            }
            f3.a_2 searchAction = (f3.a_2) onSearch;
            Object onClear = GeneralUtils.setupFlagsAndGet(-1633490746, composer, false);
            if (onClear == empty) {
                onClear = new QueryFieldAction((app.compose.runtime.WritableState) searchQuery, (app.compose.runtime.WritableState) selectedType, 1);
                composer.d0(onClear);
            }
            f3.a_2 clearAction = (f3.a_2) onClear;
            composer.q(false);
            Z_2 selectedRule = this.selectedRule;
            List rules = this.rules;
            String title = this.title;
            DialogVisibility.SearchDialog(query, queryCallback, placeholder, searchAction, clearAction, null, false, 0.0F, 0, R.j_2.d(-2064104294, new SelectionListContent(rules, title, selectedRule, 0), composer), composer,
                    805334064, 480);
            // The value 12 is reused in three places: after the dialog, around the disabled note
            // and in the header row's modifier.
            float padding = 12;
            V.m_2 modifier = V.m_2.a;
            t.c_2.d(composer, androidx.compose.foundation.layout.b_2.d(modifier, padding));
            A.d_2 shape = ShapeTokens.sheetShape;
            // The same shape clips the card and is also passed to cardSurface and border, so the
            // fill, blur and outline all follow one contour.
            V.p_2 clipped = y_2.U(androidx.compose.foundation.layout.b_2.c(t.v_2.b(columnScope), 1.0F), shape);
            DialogColors config = this.config;
            long surface = config.surface;
            long outline = config.outline;
            V.p_2 background = BackdropBlur.cardSurface(clipped, shape, surface, composer, 48);
            // Half a unit is the card's border width and is also passed into the modifier of each
            // divider below.
            float borderWidth = (float) 0.5;
            V.p_2 bordered = RoutingUtils.border(background, borderWidth, c0.n_2.b(0.6F, outline), shape);
            t.u_2 columnPolicy = t.t_2.a(t.j_2.b, V.c_2.q, composer, 0);
            // keyHash and localMap are read before W() and applied after it through the s0.i_2
            // setters. The header row repeats the same sequence with its own values.
            int keyHash = composer.P;
            l0_2 localMap = composer.n();
            V.p_2 materialized = V.a_2.c(composer, bordered);
            s0.h_2 nodeFactory = s0.i_2.b;
            composer.W();
            // When composer.O is set, a new node comes from nodeFactory; otherwise g0() is called.
            // The setters below run in both cases.
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.g0();
            }
            s0.g_2 setMeasurePolicy = s0.i_2.f;
            J.b_2.x(composer, setMeasurePolicy, columnPolicy);
            s0.g_2 setLocalMap = s0.i_2.e;
            J.b_2.x(composer, setLocalMap, localMap);
            s0.g_2 setKeyHash = s0.i_2.g;
            // The key hash setter runs only when composer.O is set or the stored value differs
            // from keyHash, so an unchanged key is not written again.
            if (composer.O || !Intrinsics.areEqual(composer.I(), keyHash)) {
                GeneralUtils.configureWithGroup(keyHash, composer, keyHash, setKeyHash);
            }
            s0.g_2 setModifier = s0.i_2.d;
            J.b_2.x(composer, setModifier, materialized);
            composer.T(590515153);
            // A disabled status adds a note with a notice tint at 40% alpha and muted text of size
            // 13, followed by a divider. The rule content below still renders.
            boolean enabled = this.status.enabled;
            M1.f_2 rectangle = A_2.a;
            if (!enabled) {
                String note = Strings.translate("custom.disabledNote");
                long mutedColor = config.mutedText;
                long fontSize = k0.c_2.M(13);
                G.j_2.a(note,
                        androidx.compose.foundation.layout.b_2.k(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.b_2.c(modifier,
                        1.0F), c0.n_2.b(0.4F, config.warning), rectangle), padding, 8), mutedColor, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 3072, 0, 131056);
                t.n_2.a(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.layout.b_2.c(modifier,
                        1.0F), borderWidth), c0.n_2.b(0.6F, outline), rectangle), composer, 0);
            }
            composer.q(false);
            // The checks run in order. With no columns, the noRule text shows even if
            // outboundOptions is also empty. The header and list appear only when both lists have
            // entries.
            if (this.columns.isEmpty()) {
                composer.T(590529284);
                PenetrationComponentsKt.InfoText(Strings.translate("custom.noRule"));
                composer.q(false);
            } else {
                List outboundOptions = this.outboundOptions;
                if (outboundOptions.isEmpty()) {
                    composer.T(590531528);
                    PenetrationComponentsKt.InfoText(Strings.translate("penetration.empty"));
                    composer.q(false);
                } else {
                    composer.T(1126711943);
                    V.p_2 headerModifier = androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.layout.b_2.l(androidx.compose.foundation.layout.b_2.c(modifier,
                            1.0F), padding, 0.0F, 2), 36);
                    V.g_2 centerVertically = V.c_2.o;
                    f0_2 rowPolicy = d0_2.a(t.j_2.a, centerVertically, composer, 48);
                    int rowKeyHash = composer.P;
                    l0_2 rowLocalMap = composer.n();
                    V.p_2 rowModifier = V.a_2.c(composer, headerModifier);
                    composer.W();
                    if (composer.O) {
                        composer.m(nodeFactory);
                    } else {
                        composer.g0();
                    }
                    J.b_2.x(composer, setMeasurePolicy, rowPolicy);
                    J.b_2.x(composer, setLocalMap, rowLocalMap);
                    if (composer.O || !Intrinsics.areEqual(composer.I(), rowKeyHash)) {
                        GeneralUtils.configureWithGroup(rowKeyHash, composer, rowKeyHash, setKeyHash);
                    }
                    J.b_2.x(composer, setModifier, rowModifier);
                    composer.T(-1560635922);
                    // Header columns: key, label and optional fixed width.
                    Triple[] columnSpecs = new Triple[3];
                    String typeLabel = Strings.translate("penetration.colType");
                    // The type and outbound columns get fixed widths from RuleListKt, while the
                    // value column's null width leaves its size unfixed.
                    float labelWidth = RuleListKt.LabelColumnWidth;
                    P0.f_2 typeWidth = new P0.f_2(labelWidth);
                    columnSpecs[0] = new Triple("type", typeLabel, typeWidth);
                    String valueLabel = Strings.translate("custom.colValue");
                    columnSpecs[1] = new Triple("value", valueLabel, null);
                    String outboundLabel = Strings.translate("custom.colOutbound");
                    float valueWidth = RuleListKt.ValueColumnWidth;
                    P0.f_2 outboundWidth = new P0.f_2(valueWidth);
                    columnSpecs[2] = new Triple("outbound", outboundLabel, outboundWidth);
                    for (Triple columnSpec : (List<Triple>) R2.n_2.Q(columnSpecs)) {
                        String key = (String) columnSpec.getFirst();
                        String label = (String) columnSpec.getSecond();
                        P0.f_2 width = (P0.f_2) columnSpec.getThird();
                        Z_2 sortKey = this.columnTypeQuery;
                        // Example: if columnTypeQuery holds "value", only the value header
                        // receives columnValueQuery's string as its order; the type and outbound
                        // headers get null.
                        boolean active = Intrinsics.areEqual((String) sortKey.getValue(), key);
                        Z_2 sortOrder = this.columnValueQuery;
                        String order = active ? (String) sortOrder.getValue() : null;
                        composer.T(-1746271574);
                        boolean keyChanged = composer.h(key);
                        Object onSort = composer.I();
                        // The sort action is rebuilt when composer.h(key) is true or the slot is
                        // empty, so each column keeps its own action bound to its key.
                        if (keyChanged || onSort == empty) {
                            onSort = new SortToggleAction(key, (app.compose.runtime.WritableState) sortKey, (app.compose.runtime.WritableState) sortOrder, 0);
                            composer.d0(onSort);
                        }
                        Function0 sortAction = (Function0) onSort;
                        composer.q(false);
                        PenetrationComponentsKt.SortableHeader(androidx.compose.foundation.layout.RowScopeInstance.INSTANCE, label, width, order, sortAction);
                    }
                    // q(false) pairs with T(-1560635922), and q(true) pairs with the header row's
                    // W().
                    composer.q(false);
                    composer.q(true);
                    t.n_2.a(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.layout.b_2.c(modifier,
                            1.0F), borderWidth), c0.n_2.b(0.6F, outline), rectangle), composer, 0);
                    // The constant weight 1.0 always passes this check, so the message is never
                    // raised.
                    if (!(1.0F > 0.0)) {
                        u.a_2.a("invalid weight; must be greater than zero");
                    }
                    // A weight of 1.0 with fill true makes the list take the height left after the
                    // header and divider. Its body comes from ScreenLambda kind 3 over
                    // outboundOptions and onEdit.
                    LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
                    ClientBundle onEdit = this.onEdit;
                    g0_2.c(element, R.j_2.d(1800584318, new ScreenLambda(3, outboundOptions, onEdit), composer), composer, 48, 0);
                    composer.q(false);
                }
            }
            // Pairs with the card's W(), after all the conditional content has been emitted.
            composer.q(true);
        }
        return Unit.INSTANCE;
    }
}
