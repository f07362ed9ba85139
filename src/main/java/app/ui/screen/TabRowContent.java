/*
 * Composable body with two modes fixed by the constructor. Kind 0 emits one centred, clickable
 * pill per (key, label) pair in source, and styles each by whether its key is selected, current,
 * or the row is highlighted. Kind 1 remembers a FlagSetter and leaves the drawing to the
 * ProxyGroupPanel. Both modes first check the changed flags and skip the whole group when nothing
 * changed and the composer allows skipping. Click handlers live in the composer's remembered
 * slots, so they are rebuilt only when their inputs change.
 */
package app.ui.screen;

import transitions.ColorAsState;
import animation.TweenConfig;
import app.compose.style.FontWeight;
import app.compose.unit.UiHelpers;
import app.proxy.FlagSetter;
import app.proxy.ProxyGroupPanel;
import app.proxy.ProxyRow;
import app.settings.components.AppUtilsKt;
import app.settings.theme.GlassDefaults;
import app.settings.theme.ShapeTokens;
import kotlin.Pair;
import kotlin.Unit;
import box.BoxLayout;
import kotlin.jvm.internal.Intrinsics;
import functions.Action;
import functions.ComposableAction;
import functions.DropCallback;
import graphics.Color;
import app.compose.material.GeneralUtils;
import layout.MeasurePolicy;
import modifiers.SizeModifiers;
import node.NodeApplier;
import node.NodeConstructor;
import node.NodeSetter;
import runtime.Applier;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerOps;
import runtime.MutableState;
import text.BasicText;
import ui.Alignment;
import ui.ComposedModifier;
import ui.Modifier;
import ui.ModifierCompanion;
import java.util.List;
import java.util.Set;

/**
 * Kind 0 renders the tab row labels; kind 1 renders a proxy group panel.
 */
public final class TabRowContent implements ComposableAction {
    public final int kind;
    public final Object source;
    public final String label;
    public final Object selected;
    public final boolean highlighted;
    public final DropCallback onClick;
    public final Object style;

    /**
     * Kind 1 stores the panel in source, the row in selected and the tag string in style, and
     * invoke casts them back to these types.
     */
    public TabRowContent(ProxyGroupPanel source, String label, ProxyRow selected, boolean highlighted, functions.Callback onClick, String style) {
        this.kind = 1;
        this.source = source;
        this.label = label;
        this.selected = selected;
        this.highlighted = highlighted;
        this.onClick = onClick;
        this.style = style;
    }

    /**
     * Kind 0 stores the pair list in source, the selected key set in selected and the ChipColors in
     * style, while label holds the current key.
     */
    public TabRowContent(List source, Set selected, String label, ChipColors style, boolean highlighted, DropCallback onClick) {
        this.kind = 0;
        this.source = source;
        this.selected = selected;
        this.label = label;
        this.style = style;
        this.highlighted = highlighted;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) arg1;
                int intValue = ((Number) arg2).intValue();
                // When the low two flag bits equal 2 and the composer is skipping, the previous
                // output is reused. Flags 6 give 6 & 3 = 2 and skip; flags 7 give 3 and recompose.
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    Iterable source = (List) this.source;
                    Set selected = (Set) this.selected;
                    ChipColors style = (ChipColors) this.style;

                    for (Pair item : (Iterable<Pair>) source) {
                        String k = (String) item.getFirst();
                        String label = (String) item.getSecond();
                        // A key already in selected is never current and is always disabled, and
                        // highlighted disables every pill.
                        boolean isSelected = selected.contains(k);
                        boolean isCurrent = Intrinsics.areEqual(k, this.label) && !isSelected;
                        boolean enabled = !highlighted && !isSelected;
                        // Disabled pills dim the text colour to 0.45 alpha, while the current pill
                        // uses the selected colour at full strength, and the change is animated
                        // rather than applied at once.
                        float alpha = enabled ? 1.0F : 0.45F;

                        MutableState color = ColorAsState.animateColor(
                            isCurrent ? style.selectedTextColor : Color.copyAlpha(alpha, style.textColor),
                            new TweenConfig(150, GlassDefaults.lightGlass),
                            "tabText",
                            composer
                        );

                        Modifier chip = SizeModifiers.clipShape(ModifierCompanion.INSTANCE, ShapeTokens.pillShape);

                        // Remember the click action per callback and key
                        composer.startReplaceGroup(-1633490746);
                        // The StringCallbackAction is rebuilt only when the callback or the key
                        // changes, or when the slot is still empty; otherwise the remembered
                        // instance is reused, and a click calls onClick.drop with this pill's key.
                        DropCallback onClick = this.onClick;
                        boolean changed = composer.changed(onClick) | composer.changed(k);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == ComposerEmpty.INSTANCE) {
                            remembered = new StringCallbackAction(onClick, k, 0);
                            composer.updateRememberedValue(remembered);
                        }
                        Action clickAction = (Action) remembered;
                        // endGroup(false) closes the replace group opened above; every start needs
                        // its matching end, or the composer's group stack becomes unbalanced.
                        composer.endGroup(false);

                        Modifier padded = androidx.compose.foundation.layout.b_2.l(
                            AppUtilsKt.clickable(chip, enabled, null, clickAction, 6),
                            6, 0.0F, 2
                        );
                        MeasurePolicy box = BoxLayout.boxMeasurePolicy(Alignment.Center, false);
                        int hash = composer.compoundKeyHash;
                        Applier applier = composer.applier();
                        Modifier modifiers = ComposedModifier.materialize(composer, padded);
                        NodeConstructor ctor = NodeApplier.createNode;
                        // Emits a layout node: a new one is created while inserting, and the
                        // existing one is reused on recomposition.
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(ctor);
                        } else {
                            composer.useNode();
                        }
                        ComposerOps.setValue(composer, NodeApplier.setMeasurePolicy, box);
                        ComposerOps.setValue(composer, NodeApplier.setDensity, applier);
                        NodeSetter setter = NodeApplier.setNodeUpdate;
                        // The compound key hash is pushed to the node only on insert or when it
                        // differs from the stored one.
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                            GeneralUtils.configureWithGroup(hash, composer, hash, setter);
                        }
                        ComposerOps.setValue(composer, NodeApplier.setModifier, modifiers);

                        long fontSize = UiHelpers.intToSp(15);
                        FontWeight weight = isCurrent ? FontWeight.Bold : FontWeight.Medium;
                        // Label text is 15 sp, bold for the current pill and medium otherwise, and
                        // takes the animated colour state.
                        BasicText.text(label, null, ((Color) color.getValue()).value, fontSize, weight, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 3072, 3504, 116690);
                        // endGroup(true) closes the node begun by startNode for this pill.
                        composer.endGroup(true);
                    }
                    return Unit.INSTANCE;
                } else {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            }
            default: {
                Composer composer = (Composer) arg1;
                int changedFlags = ((Number) arg2).intValue();
                String tag = (String) style;
                ProxyGroupPanel panel = (ProxyGroupPanel) source;
                if ((changedFlags & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ProxyRow row = (ProxyRow) this.selected;
                    composer.startReplaceGroup(-1746271574);
                    // The FlagSetter is rebuilt when the panel instance, the tag or the
                    // highlighted flag changes.
                    boolean changed = composer.changedInstance(panel) | composer.changed(tag);
                    boolean flag = highlighted;
                    boolean changedAll = changed | composer.changed(flag);
                    Object remembered = composer.rememberedValue();
                    if (changedAll || remembered == ComposerEmpty.INSTANCE) {
                        remembered = new FlagSetter(0, panel, tag, flag);
                        composer.updateRememberedValue(remembered);
                    }
                    Action action = (Action) remembered;
                    composer.endGroup(false);
                    // The panel receives the label, row, highlighted flag, click callback and
                    // remembered action, and draws the group itself.
                    panel.renderLane(this.label, row, highlighted, (functions.Callback) onClick, action, (runtime.TreeComposer) composer, 0);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
