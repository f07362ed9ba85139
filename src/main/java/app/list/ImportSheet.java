/*
 * Renders the import sheet as a column holding three parts: a path text field inside a box, an
 * optional scan hint, and a row of import buttons. While dragActive is true, the box also draws a
 * highlighted drop prompt over the field. The hover, drop, text-change and button callbacks are
 * remembered in the composer. They are built from the shared holders dropTarget, pendingImport and
 * selectedFiles, so every import route is handed the same pending-import state. Scan and file-pick
 * buttons appear only when the engine context supplies scanImporter or filePicker, while paste is
 * always shown.
 */
package app.list;

import J.U_2;
import J.Z_2;
import J.l0_2;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.core.AppEngine;
import app.core.EngineHolder;
import app.i18n.Strings;
import app.pairing.StateSetter;
import app.pairing.SyncManager;
import app.proxy.AddRuleAction;
import app.proxy.PasteFromClipboardAction;
import app.settings.theme.DialogColors;
import app.settings.theme.ShapeTokens;
import app.ui.screen.ChartDrawLambda;
import app.ui.screen.DialogComposables;
import app.compose.material.GeneralUtils;

import graphics.A_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import q0.G_2;

import t.d0_2;
import t.f0_2;

import app.compose.platform.b0_2;

/** Sheet content for importing by drag and drop, scan, paste or file pick. */
public final class ImportSheet implements Function3 {
    /**
     * Passed only to the paste action.
     */
    public final b0_2 clipboard;
    public final DialogColors palette;
    public final SyncManager settings;
    /**
     * Toggled through the hover callback; while true, the highlighted drop overlay is drawn over
     * the path field.
     */
    public final Z_2 dragActive;
    /**
     * dropTarget, pendingImport and selectedFiles are handed to every action built below (drop,
     * scan, paste, pick), so each import route works on the same three holders.
     */
    public final Z_2 dropTarget;
    public final Z_2 pendingImport;
    /**
     * Backs the hint text field, which also writes back into it through its value-change callback;
     * it is passed to the paste action too.
     */
    public final Z_2 pathText;
    /**
     * Captured by the drop, scan, paste and pick callbacks, so a different instance between
     * compositions makes those remembered callbacks be rebuilt.
     */
    public final kotlinx.coroutines.CoroutineScope viewModel;

    public ImportSheet(kotlinx.coroutines.CoroutineScope viewModel, SyncManager settings, Z_2 dragActive, Z_2 dropTarget, Z_2 pendingImport, Z_2 selectedFiles, DialogColors palette, Z_2 pathText, b0_2 clipboard) {
        this.viewModel = viewModel;
        this.settings = settings;
        this.dragActive = dragActive;
        this.dropTarget = dropTarget;
        this.pendingImport = pendingImport;
        this.selectedFiles = selectedFiles;
        this.palette = palette;
        this.pathText = pathText;
        this.clipboard = clipboard;
    }
    public final Z_2 selectedFiles;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        t.v_2 sheetScope = (t.v_2) obj;
        J.o_2 composer = (J.o_2) obj2;
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(sheetScope, "$this$ObSheet");
        // Skip check: when changed has 16 set and 1 clear (for example changed = 16, giving 16 &
        // 17 = 16) and the composer allows skipping, the previous output is kept; changed = 17 or
        // 0 falls through and composes.
        if ((changed & 17) == 16 && composer.y()) {
            composer.O();
        } else {
            composer.T(5004770);
            // The stored slot value is read, and only when it is the empty marker is a new
            // StateSetter built and stored, so recompositions keep one hover callback instance.
            Object hoverCallback = composer.I();
            Z_2 mutableState = dragActive;
            U_2 empty = J.k_2.a;
            if (hoverCallback == empty) {
                hoverCallback = new StateSetter(mutableState, 18);
                composer.d0(hoverCallback);
            }

            Function1 onHover = (Function1) hoverCallback;
            composer.q(false);
            composer.T(-1224400529);
            // The drop callback captures viewModel and settings, so it is rebuilt whenever either
            // differs from the last composition, not only on first use.
            boolean aux = composer.j(viewModel) | composer.j(settings);
            Object dropCallback = composer.I();
            if (aux || dropCallback == empty) {
                dropCallback = new ChartDrawLambda(dropTarget, settings, viewModel, pendingImport, selectedFiles, 2);
                composer.d0(dropCallback);
            }
            Function1 onDrop = (Function1) dropCallback;
            composer.q(false);
            Intrinsics.checkNotNullParameter(onHover, "onHover");
            Intrinsics.checkNotNullParameter(onDrop, "onDrop");


            // Outer layout node: measure policy, composition locals and modifier are written to
            // the node; on first insertion (composer.O) the node is created from nodeFactory,
            // otherwise the existing node is reused.
            t.u_2 measurePolicy = t.t_2.a(t.j_2.b, V.c_2.q, composer, 0);
            int keyHash = composer.P;
            l0_2 localMap = composer.n();
            V.m_2 modifierCompanion = V.m_2.a;
            V.p_2 modifier = V.a_2.c(composer, modifierCompanion);
            s0.j_2.c.getClass();
            s0.h_2 nodeFactory = s0.i_2.b;
            composer.W();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.g0();
            }

            J.b_2.x(composer, s0.i_2.f, measurePolicy);
            J.b_2.x(composer, s0.i_2.e, localMap);
            s0.g_2 keyHashSetter = s0.i_2.g;
            // The key hash is written only when inserting or when it differs from the stored
            // value, which avoids redundant updates on recomposition.
            if (composer.O || !Intrinsics.areEqual(composer.I(), Integer.valueOf(keyHash))) {
                GeneralUtils.configureWithGroup(keyHash, composer, keyHash, keyHashSetter);
            }
            J.b_2.x(composer, s0.i_2.d, modifier);
            // This inner box stacks the path field and, while dragging, the overlay in the same
            // area; it is closed by the composer.q(true) that follows the overlay group.
            G_2 boxMeasurePolicy = t.n_2.d(V.c_2.e, false);
            int keyHash2 = composer.P;
            l0_2 localMap2 = composer.n();
            V.p_2 modifier2 = V.a_2.c(composer, modifierCompanion);
            composer.W();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.g0();
            }

            J.b_2.x(composer, s0.i_2.f, boxMeasurePolicy);
            J.b_2.x(composer, s0.i_2.e, localMap2);
            if (composer.O || !Intrinsics.areEqual(composer.I(), Integer.valueOf(keyHash2))) {
                GeneralUtils.configureWithGroup(keyHash2, composer, keyHash2, keyHashSetter);
            }
            J.b_2.x(composer, s0.i_2.d, modifier2);
            Z_2 pathState = pathText;
            String value = (String) pathState.getValue();
            composer.T(5004770);
            Object valueCallback = composer.I();
            // Same remember pattern as the hover callback; the callback writes into pathText,
            // whose value is read just above as the field's current text.
            if (valueCallback == empty) {
                valueCallback = new StateSetter(pathState, 19);
                composer.d0(valueCallback);
            }
            Function1 onValueChange = (Function1) valueCallback;
            composer.q(false);
            DialogComposables.TextFieldRow(value, (f3.c_2) onValueChange, Strings.translate("settings.addHint"), 220, composer, 24966);
            composer.T(-955647944);
            // Highlighted drop area while a drag hovers over the sheet
            if (((Boolean) dragActive.getValue()).booleanValue()) {
                V.p_2 overlay = androidx.compose.foundation.layout.b_2.n(androidx.compose.foundation.layout.a_2.a.b(), 0.0f, 0.0f, 0.0f, ShapeTokens.iconRadius, 7);
                A.d_2 sheetShape = ShapeTokens.sheetShape;
                // The overlay is clipped to sheetShape, filled with palette.accentBackground and
                // outlined 1.5 wide in palette.accent along that same shape, so fill and border
                // share corners.
                V.p_2 bordered = Q3.c_2.n(androidx.compose.foundation.a_2.a(F1.y_2.U(overlay, sheetShape), palette.accentBackground, A_2.a), (float) 1.5, palette.accent, sheetShape);
                G_2 boxMeasurePolicy3 = t.n_2.d(V.c_2.i, false);
                int keyHash3 = composer.P;
                l0_2 localMap3 = composer.n();
                V.p_2 modifier3 = V.a_2.c(composer, bordered);
                composer.W();
                if (composer.O) {
                    composer.m(nodeFactory);
                } else {
                    composer.g0();
                }

                J.b_2.x(composer, s0.i_2.f, boxMeasurePolicy3);
                J.b_2.x(composer, s0.i_2.e, localMap3);
                if (composer.O || !Intrinsics.areEqual(composer.I(), Integer.valueOf(keyHash3))) {
                    GeneralUtils.configureWithGroup(keyHash3, composer, keyHash3, keyHashSetter);
                }
                J.b_2.x(composer, s0.i_2.d, modifier3);
                G.j_2.a(Strings.translate("settings.dropRelease"), null, palette.accent, k0.c_2.M(16), H0.k_2.i, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
                // Closes the overlay node; each node opened with composer.W() needs exactly one
                // matching q(true), or later children attach to the wrong parent.
                composer.q(true);
            }
            composer.q(false);
            // Closes the inner box, so the scan hint and the button row become children of the
            // outer column.
            composer.q(true);
            composer.T(-1599453198);
            AppEngine context = settings.context;
            EngineHolder scanImporter = context.firstHolder;
            // The same scanImporter null check gates the scan button below, so the hint and its
            // button appear together.
            if (scanImporter != null) {
                G.j_2.a(Strings.translate("settings.scanImportHint"), androidx.compose.foundation.layout.b_2.n(modifierCompanion, 0.0f, 0.0f, 0.0f, ShapeTokens.iconRadius, 7), palette.mutedText, k0.c_2.M(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3120, 0, 131056);
            }

            composer.q(false);
            // The buttons sit in this row, which is closed by the first of the two final q(true)
            // calls; the second closes the outer column.
            f0_2 rowMeasurePolicy = d0_2.a(t.j_2.g(8), V.c_2.n, composer, 6);
            int keyHash4 = composer.P;
            l0_2 localMap4 = composer.n();
            V.p_2 modifier4 = V.a_2.c(composer, modifierCompanion);
            composer.W();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.g0();
            }
            J.b_2.x(composer, s0.i_2.f, rowMeasurePolicy);
            J.b_2.x(composer, s0.i_2.e, localMap4);
            if (composer.O || !Intrinsics.areEqual(composer.I(), Integer.valueOf(keyHash4))) {
                GeneralUtils.configureWithGroup(keyHash4, composer, keyHash4, keyHashSetter);
            }
            J.b_2.x(composer, s0.i_2.d, modifier4);
            composer.T(-90677843);
            kotlinx.coroutines.CoroutineScope viewModel = this.viewModel;
            SyncManager settings2 = this.settings;
            if (scanImporter != null) {
                String scanLabel = Strings.translate("settings.scanImport");
                if (!(1.0f > 0.0f)) {
                    u.a_2.a("invalid weight; must be greater than zero");
                }
                // Every present button gets weight 1.0 with fill, so they split the row equally.
                // With both scanImporter and filePicker present, each of three buttons takes a
                // third; with neither, the paste button takes the whole width.
                LayoutWeightElement scanWeight = new LayoutWeightElement(1.0f, true);
                composer.T(-1224400529);
                // Rebuilt when scanImporter, viewModel or settings change, since the action
                // captures all three along with the shared import holders.
                boolean aux2 = composer.j(scanImporter) | composer.j(viewModel) | composer.j(settings2);
                Object scanAction = composer.I();
                if (aux2 || scanAction == empty) {
                    scanAction = new AddRuleAction(scanImporter, dropTarget, settings2, viewModel, pendingImport, selectedFiles, 1);
                    composer.d0(scanAction);
                }

                Function0 action = (Function0) scanAction;
                composer.q(false);
                DialogComposables.ActionButton(scanLabel, scanWeight, false, false, (f3.a_2) action, composer, 0, 12);
            }

            composer.q(false);
            String pasteLabel = Strings.translate("settings.pasteImport");
            if (!(1.0f > 0.0f)) {
                u.a_2.a("invalid weight; must be greater than zero");
            }
            LayoutWeightElement pasteWeight = new LayoutWeightElement(1.0f, true);
            composer.T(-1224400529);
            b0_2 clipboard2 = clipboard;
            boolean aux3 = composer.j(clipboard2) | composer.j(viewModel) | composer.j(settings2);
            Object pasteAction = composer.I();
            if (aux3 || pasteAction == empty) {
                // Paste is the only unconditional button; besides the shared holders, its action
                // receives pathText and the clipboard.
                pasteAction = new PasteFromClipboardAction(pathText, clipboard2, dropTarget, settings2, viewModel, pendingImport, selectedFiles);
                composer.d0(pasteAction);
            }
            Function0 action2 = (Function0) pasteAction;
            composer.q(false);
            DialogComposables.ActionButton(pasteLabel, pasteWeight, false, false, (f3.a_2) action2, composer, 0, 12);
            // filePicker comes from the same engine context as scanImporter; when it is null, no
            // pick button is emitted and the remaining buttons widen to fill the row.
            EngineHolder filePicker = context.secondHolder;
            composer.T(-90655227);
            if (filePicker != null) {
                String pickLabel = Strings.translate("settings.pickFile");
                if (!(1.0f > 0.0f)) {
                    u.a_2.a("invalid weight; must be greater than zero");
                }
                LayoutWeightElement pickWeight = new LayoutWeightElement(1.0f, true);
                composer.T(-1224400529);
                boolean aux4 = composer.j(filePicker) | composer.j(viewModel) | composer.j(settings2);
                Object pickAction = composer.I();
                if (aux4 || pickAction == empty) {
                    pickAction = new AddRuleAction(filePicker, dropTarget, settings2, viewModel, pendingImport, selectedFiles, 2);
                    composer.d0(pickAction);
                }

                Function0 action3 = (Function0) pickAction;
                composer.q(false);
                DialogComposables.ActionButton(pickLabel, pickWeight, false, false, (f3.a_2) action3, composer, 0, 12);
            }

            composer.q(false);
            composer.q(true);
            composer.q(true);
        }
        return Unit.INSTANCE;
    }
}
