// Stands in for Compose's MutableFloatState holder under its short name: g reads, h writes.
package J;

public class d0_2 implements androidx.compose.runtime.MutableFloatState, runtime.MutableFloatState {
    private float value;

    public d0_2(float value) {
        this.value = value;
    }

    @Override
    public float getFloatValue() {
        return value;
    }

    @Override
    public void setFloatValue(float value) {
        // NaN never equals itself here, so each NaN write invalidates, while Compose counts a NaN
        // written over a NaN as unchanged.
        if (value != this.value) {
            this.value = value;
            androidx.compose.runtime.Recomposer.invalidate();
        }
    }

    public float g() {
        return getFloatValue();
    }

    public void h(float value) {
        setFloatValue(value);
    }

    public void v(float value) {
        setFloatValue(value);
    }

    @Override
    public Float getValue() {
        return getFloatValue();
    }

    @Override
    public void setValue(Float value) {
        setFloatValue(value);
    }
}
