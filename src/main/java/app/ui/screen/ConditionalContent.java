/*
 * Replays an F1.y_2.K call with the state, modifier, width, height and flags captured at
 * construction, as a two-argument callback. classId selects a branch, but all four branches make
 * the identical call, so its value does not change what runs.
 */
package app.ui.screen;

public final class ConditionalContent implements f3.e_2 {
    public final V.p_2 $modifier;
    /**
     * Values 0, 1 and 2 each have their own branch; any other value takes the default one.
     */
    public final int classId;
    public final int $$changed;
    public final int $$default;
    public final A2.M_2 $state;
    public final float width;
    public final float height;

    public ConditionalContent(A2.M_2 state, V.p_2 modifier, float width, float height, int i, int i2, int i3) {
        this.classId = i3;
        this.$state = state;
        this.$modifier = modifier;
        this.width = width;
        this.height = height;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                // The second argument must be an Integer; it is unboxed and then discarded.
                J.o_2 composer = (J.o_2) obj;
                ((Integer) obj2).intValue();
                // Setting the lowest bit before J.b_2.A means each replay passes adjusted flags,
                // while $$default is passed as stored.
                int iUpdateChangedFlags = J.b_2.A(this.$$changed | 1);
                F1.y_2.K(this.$state, this.$modifier, this.width, this.height, composer, iUpdateChangedFlags, this.$$default);
                break;
            case 1:
                J.o_2 composer2 = (J.o_2) obj;
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags2 = J.b_2.A(this.$$changed | 1);
                F1.y_2.K(this.$state, this.$modifier, this.width, this.height, composer2, iUpdateChangedFlags2, this.$$default);
                break;
            case 2:
                J.o_2 composer3 = (J.o_2) obj;
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags3 = J.b_2.A(this.$$changed | 1);
                F1.y_2.K(this.$state, this.$modifier, this.width, this.height, composer3, iUpdateChangedFlags3, this.$$default);
                break;
            default:
                J.o_2 composer4 = (J.o_2) obj;
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags4 = J.b_2.A(this.$$changed | 1);
                F1.y_2.K(this.$state, this.$modifier, this.width, this.height, composer4, iUpdateChangedFlags4, this.$$default);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
