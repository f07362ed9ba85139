// Stands in for Compose's MutableIntState holder under its short name: g reads, h writes.
package J;

public class e0_2 implements androidx.compose.runtime.MutableIntState {
    /**
     * A plain field, unlike Compose's snapshot-backed state: reads aren't tracked and writes
     * aren't snapshot-isolated.
     */
    private int value;

    public e0_2(int value) {
        this.value = value;
    }

    @Override
    public int getIntValue() {
        return value;
    }

    @Override
    public void setIntValue(int value) {
        if (value != this.value) {
            this.value = value;
            androidx.compose.runtime.Recomposer.invalidate();
        }
    }

    public int g() {
        return getIntValue();
    }

    public void h(int value) {
        setIntValue(value);
    }

    @Override
    public Integer getValue() {
        return getIntValue();
    }

    @Override
    public void setValue(Integer value) {
        setIntValue(value);
    }
}
