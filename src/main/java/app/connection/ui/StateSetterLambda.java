/*
 * A callback that writes two state holders from one argument. Kind 0 stores the string in
 * secondary and sets primary to false. Kind 1 copies the boolean into primary and sets secondary
 * to false. Any other kind copies the boolean into primary and flips secondary.
 */
package app.connection.ui;

import kotlin.jvm.internal.Intrinsics;

public final class StateSetterLambda implements f3.c_2 {
    public final int kind;
    public final J.Z_2 primary;
    public final J.Z_2 secondary;

    public StateSetterLambda(J.Z_2 primary, J.Z_2 secondary, int i) {
        this.kind = i;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object g(Object obj) {
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                this.primary.setValue(Boolean.FALSE);
                this.secondary.setValue(str);
                break;
            case 1:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                this.primary.setValue(Boolean.valueOf(booleanValue));
                this.secondary.setValue(Boolean.FALSE);
                break;
            default:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                this.primary.setValue(Boolean.valueOf(booleanValue2));
                J.Z_2 toggled = this.secondary;
                // The flip reads the current value, so secondary must already hold a Boolean. For
                // example, true becomes false.
                toggled.setValue(Boolean.valueOf(!((Boolean) toggled.getValue()).booleanValue()));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
