// Stands in for kotlin's compareBy(comparator) { it.label } on InstalledApp (kind 4).
package F;

import app.contentfilter.InstalledApp;

import java.util.Comparator;

public final class l0_2 implements Comparator<Object> {
    /**
     * Never read: every instance compares InstalledApp labels.
     */
    public final int kind;
    public final Comparator comparator;

    public l0_2(int kind, Comparator comparator) {
        this.kind = kind;
        this.comparator = comparator;
    }

    @Override
    public int compare(Object a, Object b) {
        return comparator.compare(((InstalledApp) a).label, ((InstalledApp) b).label);
    }
}
