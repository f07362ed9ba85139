/*
 * Composable content for a filter dropdown. items holds (key, label, count) triples, which are
 * turned into (key, display label) pairs and passed to NavComponents.Dropdown with the title. A
 * remembered StateSetter bound to selectedState is the selection callback. The two kinds differ
 * only in the integer given to StateSetter.
 */
package app.router.ui;

import app.compose.action.ComposableAction;
import app.compose.action.DropCallback;
import app.compose.runtime.Composer;
import app.compose.runtime.ComposerEmpty;
import app.pairing.StateSetter;
import app.ui.screen.NavComponents;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

/**
 * The first invoke argument is the Composer and the second the changed flags as a Number.
 */
public final class SelectionListContent implements ComposableAction {
    public final int kind;
    /**
     * Must contain Triples of String key, String label and a Number count; other element types
     * fail the casts in invoke.
     */
    public final List items;
    public final String title;
    public final J.Z_2 selectedState;

    public SelectionListContent(List items, String title, J.Z_2 selectedState, int kind) {
        this.kind = kind;
        this.items = items;
        this.title = title;
        this.selectedState = selectedState;
    }

    @Override // app.compose.action.ComposableAction
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                // Skips when the flags say nothing changed (low bits equal 2) and the composer
                // allows skipping; the list is then not rebuilt.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.skipping()) {
                    composer.skipToGroupEnd();
                } else {
                    List<Triple> list = this.items;
                    // The list is pre-sized from the item count, using 10 when the source size is
                    // not known.
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                    for (Triple triple : list) {
                        String key = (String) triple.getFirst();
                        String label = (String) triple.getSecond();
                        int count = ((Number) triple.getThird()).intValue();
                        // Only a positive count adds a suffix: ("tcp", "TCP", 3) becomes ("tcp",
                        // "TCP (3)"), while a count of 0 leaves "TCP".
                        if (count > 0) {
                            label = label + " (" + count + ")";
                        }
                        arrayList.add(new Pair(key, label));
                    }
                    composer.startReplaceGroup(5004770);
                    Object rememberedValue = composer.rememberedValue();
                    // The setter is built only on first composition and then reused, so it stays
                    // bound to the selectedState present at that time.
                    if (rememberedValue == ComposerEmpty.Empty) {
                        rememberedValue = new StateSetter(this.selectedState, 7);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    DropCallback onSelect = (DropCallback) rememberedValue;
                    composer.endGroup(false);
                    // The pairs keep the source order; keys go through untouched and only the
                    // labels carry counts.
                    NavComponents.Dropdown(arrayList, this.title, onSelect, false, null, true, composer, 196992, 24);
                }
                return Unit.INSTANCE;
            }
            // Same list build as kind 0; only the StateSetter argument differs.
            default: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.skipping()) {
                    composer.skipToGroupEnd();
                } else {
                    List<Triple> list = this.items;
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                    for (Triple triple : list) {
                        String key = (String) triple.getFirst();
                        String label = (String) triple.getSecond();
                        int count = ((Number) triple.getThird()).intValue();
                        if (count > 0) {
                            label = label + " (" + count + ")";
                        }
                        arrayList.add(new Pair(key, label));
                    }
                    composer.startReplaceGroup(5004770);
                    Object rememberedValue = composer.rememberedValue();
                    if (rememberedValue == ComposerEmpty.Empty) {
                        // Built once like kind 0's setter, using 10 as its second argument instead
                        // of 7.
                        rememberedValue = new StateSetter(this.selectedState, 10);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    DropCallback onSelect = (DropCallback) rememberedValue;
                    composer.endGroup(false);
                    NavComponents.Dropdown(arrayList, this.title, onSelect, false, null, true, composer, 196992, 24);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
