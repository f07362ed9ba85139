/*
 * Click action that writes its stored Profile into the selected holder through setValue when
 * invoked.
 */
package app.list;

import app.shared.model.Profile;
import kotlin.jvm.functions.Function0;
import J.Z_2;
import kotlin.Unit;

public final class SetValueAction implements Function0 {
    public final int mode;
    public final Profile item;
    public final Z_2 selected;

    public SetValueAction(Profile item, Z_2 selected, int mode) {
        this.mode = mode;
        this.item = item;
        this.selected = selected;
    }

    @Override
    public final Object invoke() {
        // Both modes do the same write, so the value of mode does not change the result.
        switch (this.mode) {
            case 0: {
                Profile profile = this.item;
                selected.setValue(profile);
                break;
            }
            default: {
                Profile profile = this.item;
                selected.setValue(profile);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
