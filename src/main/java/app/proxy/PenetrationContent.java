/*
 * Draws content inside a column scope. First comes a search field: its value, search and clear
 * actions work on searchText and query, and its extra content lists options against the current
 * selection. Below it is a bordered card. The card shows a warning naming the missing entries when
 * there are any, then exactly one of a loading text, the error text, a fallback text, an empty
 * text or a table. The table has a header of three sortable columns bound to sortColumn and
 * sortOrder, a divider, and a list of rows that fills the rest of the card.
 */
package app.proxy;

import J.V0;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.i18n.Strings;
import app.pairing.StateSetter;
import app.router.ui.QueryFieldAction;
import app.router.ui.SelectionListContent;
import app.router.ui.SortToggleAction;
import app.settings.theme.DialogColors;
import app.settings.theme.ShapeTokens;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PenetrationContent implements f3.f_2 {
    public final DialogColors colors;
    public final J.Z_2 searchText;
    public final J.Z_2 query;
    public final List options;
    public final String selection;
    public final J.Z_2 selectionState;
    public final T.t_2 rows;
    public final J.Z_2 missing;
    public final J.Z_2 loading;
    public final J.Z_2 error;
    public final J.Z_2 fallback;
    public final J.Z_2 sortColumn;
    public final J.Z_2 sortOrder;
    public final v.s_2 listState;
    public final J.Z_2 selectedRow;

    public PenetrationContent(DialogColors colors, J.Z_2 searchText, J.Z_2 query, List options, String selection, J.Z_2 selectionState, T.t_2 rows, J.Z_2 missing, J.Z_2 loading, J.Z_2 error, J.Z_2 fallback, J.Z_2 sortColumn, J.Z_2 sortOrder, v.s_2 listState, J.Z_2 selectedRow) {
        this.colors = colors;
        this.searchText = searchText;
        this.query = query;
        this.options = options;
        this.selection = selection;
        this.selectionState = selectionState;
        this.rows = rows;
        this.missing = missing;
        this.loading = loading;
        this.error = error;
        this.fallback = fallback;
        this.sortColumn = sortColumn;
        this.sortOrder = sortOrder;
        this.listState = listState;
        this.selectedRow = selectedRow;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        t.v_2 columnScope = (t.v_2) obj;
        J.o_2 composer = (J.o_2) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(columnScope, "$this$ObSheet");
        // When the bits 2 and 4 of intValue are both clear, one of them is set from
        // composer.h(columnScope). The body is then bypassed, with only composer.O() called, when
        // the masked flags equal 18 and composer.y() is true. For example, 16 with h false becomes
        // 18, giving 18 & 0x13 = 18; 0 becomes 2 and always runs the body.
        if ((((intValue & 6) == 0 ? intValue | (composer.h(columnScope) ? 4 : 2) : intValue) & 0x13) == 18 && composer.y()) {
            composer.O();
        } else {
            J.Z_2 searchText = this.searchText;
            String text = (String) searchText.getValue();
            composer.T(5004770);
            // A StateSetter for searchText is built only when composer.I() returns the J.k_2.a
            // marker, and is then stored with composer.d0. The search and clear actions below
            // follow the same rule.
            Object onValueChangeSlot = composer.I();
            J.U_2 empty = J.k_2.a;
            if (onValueChangeSlot == empty) {
                onValueChangeSlot = new StateSetter(searchText, 9);
                composer.d0(onValueChangeSlot);
            }
            f3.c_2 onValueChange = (f3.c_2) onValueChangeSlot;
            composer.q(false);
            String placeholder = Strings.translate("penetration.search");
            composer.T(-1633490746);
            Object onSearchSlot = composer.I();
            J.Z_2 query = this.query;
            if (onSearchSlot == empty) {
                // Search and clear are QueryFieldAction modes 2 and 3 over the same searchText and
                // query states.
                onSearchSlot = new QueryFieldAction((app.compose.runtime.WritableState) searchText, (app.compose.runtime.WritableState) query, 2);
                composer.d0(onSearchSlot);
            }
            f3.a_2 onSearch = (f3.a_2) onSearchSlot;
            Object onClearSlot = C2.a_2.h(-1633490746, composer, false);
            if (onClearSlot == empty) {
                onClearSlot = new QueryFieldAction((app.compose.runtime.WritableState) searchText, (app.compose.runtime.WritableState) query, 3);
                composer.d0(onClearSlot);
            }
            f3.a_2 onClearClick = (f3.a_2) onClearSlot;
            composer.q(false);
            J.Z_2 selectionState = this.selectionState;
            List options = this.options;
            String selection = this.selection;
            // The field's extra content is a SelectionListContent in mode 1 over options, the
            // fixed selection string and selectionState.
            app.search.DialogVisibility.SearchDialog(text, onValueChange, placeholder, onSearch, onClearClick, null, false, 0.0F, 0, R.j_2.d(197247434, new SelectionListContent(options, selection, selectionState, 1), composer), composer,
                    805334064, 480);
            // The value 12 is reused for the spacer before the card and for the warning and header
            // layout calls.
            float padding = 12;
            V.m_2 companion = V.m_2.a;
            t.c_2.d(composer, androidx.compose.foundation.layout.b_2.d(companion, padding));
            A.d_2 shape = ShapeTokens.cardShape;
            // The card takes the full width fraction and uses ShapeTokens.cardShape both for its
            // shape and for its border. The fill is cardBackground, and the border is 0.5 wide in
            // a form of the border colour made with 0.6.
            V.p_2 panel = F1.y_2.U(androidx.compose.foundation.layout.b_2.c(t.v_2.b(columnScope), 1.0F), shape);
            DialogColors colors = this.colors;
            long panelColor = colors.cardBackground;
            long borderColor = colors.border;
            M1.f_2 rectangle = graphics.A_2.a;
            V.p_2 background = androidx.compose.foundation.a_2.a(panel, panelColor, rectangle);
            float lineWidth = (float) 0.5;
            V.p_2 bordered = app.ui.policy.RoutingUtils.border(background, lineWidth, c0.n_2.b(0.6F, borderColor), shape);
            // Column layout node
            t.u_2 columnPolicy = t.t_2.a(t.j_2.b, V.c_2.q, composer, 0);
            // Emitting the node keeps a fixed order: composer.W(), then create it with factory
            // when composer.O is set or call g0 otherwise. After that, write the policy, the
            // locals, the compound hash (only when O is set or the stored value differs) and the
            // modifier. The header row repeats these steps, and each node ends with the
            // composer.q(true) at the close of its block.
            int columnHash = composer.P;
            J.l0_2 columnLocals = composer.n();
            V.p_2 columnModifier = V.a_2.c(composer, bordered);
            s0.h_2 factory = s0.i_2.b;
            composer.W();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.g0();
            }
            s0.g_2 setPolicy = s0.i_2.f;
            J.b_2.x(composer, setPolicy, columnPolicy);
            s0.g_2 setLocals = s0.i_2.e;
            J.b_2.x(composer, setLocals, columnLocals);
            s0.g_2 setHash = s0.i_2.g;
            if (composer.O || !Intrinsics.areEqual(composer.I(), columnHash)) {
                C2.a_2.u(columnHash, composer, columnHash, setHash);
            }
            s0.g_2 setModifier = s0.i_2.d;
            J.b_2.x(composer, setModifier, columnModifier);
            // The warning appears only while missing is non-empty. It shows the translated label,
            // ': ' and the entries joined by R2.m_2.m0, in warnText with 13 as font size over
            // warnBackground, followed by a thin line.
            composer.T(1881749661);
            V0 missingState = missing;
            if (!((List) missingState.getValue()).isEmpty()) {
                String message = C2.a_2.l(Strings.translate("penetration.missing"), ": ",
                        R2.m_2.m0((List) missingState.getValue(), "", null, null, null, 62));
                long textColor = colors.warnText;
                long fontSize = k0.c_2.M(13);
                G.j_2.a(message,
                        androidx.compose.foundation.layout.b_2.k(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.b_2.c(companion,
                        1.0F), c0.n_2.b(0.4F, colors.warnBackground), rectangle), padding, 8), textColor, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 3072, 0, 131056);
                t.n_2.a(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.layout.b_2.c(companion,
                        1.0F), lineWidth), c0.n_2.b(0.6F, borderColor), rectangle), composer, 0);
            }
            composer.q(false);
            // Loading takes precedence over an error, a non-empty error over fallback, and
            // fallback over an empty list; only a non-empty rows list gets the table. Each case
            // runs inside its own group key.
            if ((Boolean) this.loading.getValue()) {
                composer.T(1881765434);
                PenetrationComponentsKt.InfoText(Strings.translate("penetration.loading"));
                composer.q(false);
            } else {
                V0 errorState = this.error;
                if (((String) errorState.getValue()).length() > 0) {
                    composer.T(1881767938);
                    PenetrationComponentsKt.InfoText((String) errorState.getValue());
                    composer.q(false);
                } else if ((Boolean) this.fallback.getValue()) {
                    composer.T(1881769403);
                    PenetrationComponentsKt.InfoText(Strings.translate("penetration.fallback"));
                    composer.q(false);
                } else {
                    T.t_2 rows = this.rows;
                    if (rows.isEmpty()) {
                        composer.T(1881771928);
                        PenetrationComponentsKt.InfoText(Strings.translate("penetration.empty"));
                        composer.q(false);
                    } else {
                        composer.T(-1794491505);
                        V.p_2 headerModifier = androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.layout.b_2.l(androidx.compose.foundation.layout.b_2.c(companion,
                                1.0F), padding, 0.0F, 2), 36);
                        V.g_2 centerVertically = V.c_2.o;
                        // Header row layout node
                        t.f0_2 rowPolicy = t.d0_2.a(t.j_2.a, centerVertically, composer, 48);
                        int rowHash = composer.P;
                        J.l0_2 rowLocals = composer.n();
                        V.p_2 rowModifier = V.a_2.c(composer, headerModifier);
                        composer.W();
                        if (composer.O) {
                            composer.m(factory);
                        } else {
                            composer.g0();
                        }
                        J.b_2.x(composer, setPolicy, rowPolicy);
                        J.b_2.x(composer, setLocals, rowLocals);
                        if (composer.O || !Intrinsics.areEqual(composer.I(), rowHash)) {
                            C2.a_2.u(rowHash, composer, rowHash, setHash);
                        }
                        J.b_2.x(composer, setModifier, rowModifier);
                        composer.T(-1939781922);
                        // The type and source columns get fixed widths from
                        // PenetrationComponentsKt; content gets null instead.
                        kotlin.Triple[] columns = new kotlin.Triple[3];
                        String typeLabel = Strings.translate("penetration.colType");
                        float typeWidth = PenetrationComponentsKt.typeWidth;
                        P0.f_2 typeDp = new P0.f_2(typeWidth);
                        columns[0] = new kotlin.Triple("type", typeLabel, typeDp);
                        String contentLabel = Strings.translate("penetration.colContent");
                        columns[1] = new kotlin.Triple("content", contentLabel, null);
                        String sourceLabel = Strings.translate("penetration.colSource");
                        float sourceWidth = PenetrationComponentsKt.valueWidth;
                        P0.f_2 sourceDp = new P0.f_2(sourceWidth);
                        columns[2] = new kotlin.Triple("source", sourceLabel, sourceDp);
                        for (kotlin.Triple column : (List<kotlin.Triple>) R2.n_2.Q(columns)) {
                            String key = (String) column.getFirst();
                            String label = (String) column.getSecond();
                            P0.f_2 dp = (P0.f_2) column.getThird();
                            J.Z_2 sortColumn = this.sortColumn;
                            // Only the column named by sortColumn receives the current sortOrder;
                            // the other columns get null.
                            boolean areEqual = Intrinsics.areEqual((String) sortColumn.getValue(), key);
                            J.Z_2 sortOrder = this.sortOrder;
                            String order = areEqual ? (String) sortOrder.getValue() : null;
                            composer.T(-1746271574);
                            // The sort action is rebuilt when composer.h(key) is true or the slot
                            // still holds the marker, so each column's SortToggleAction stays
                            // bound to its own key.
                            boolean keyChanged = composer.h(key);
                            Object onSortSlot = composer.I();
                            if (keyChanged || onSortSlot == empty) {
                                onSortSlot = new SortToggleAction(key, (app.compose.runtime.WritableState) sortColumn, (app.compose.runtime.WritableState) sortOrder, 1);
                                composer.d0(onSortSlot);
                            }
                            f3.a_2 onSort = (f3.a_2) onSortSlot;
                            composer.q(false);
                            PenetrationComponentsKt.SortableHeader(androidx.compose.foundation.layout.RowScopeInstance.INSTANCE, label, dp, order, onSort);
                        }
                        composer.q(false);
                        composer.q(true);
                        // A line drawn with lineWidth in the faded border colour separates the
                        // header from the list.
                        t.n_2.a(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.layout.b_2.c(companion,
                                1.0F), lineWidth), c0.n_2.b(0.6F, borderColor), rectangle), composer, 0);
                        if (!(1.0F > 0.0)) {
                            u.a_2.a("invalid weight; must be greater than zero");
                        }
                        // Weight 1 with fill true makes the list take the card's remaining height
                        // below the header.
                        LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
                        v.s_2 listState = this.listState;
                        J.Z_2 selectedRow = this.selectedRow;
                        // Rows are drawn by ScreenContentLambda2 in mode 2 with listState, colors,
                        // rows and selectedRow.
                        F.g0_2.c(element, R.j_2.d(-764765522, new app.ui.screen.ScreenContentLambda2(listState, colors, rows, selectedRow, 2), composer), composer, 48, 0);
                        composer.q(false);
                    }
                }
            }
            composer.q(true);
        }
        return kotlin.Unit.INSTANCE;
    }
}
