/*
 * Value pairing a package name with its display label; equality and hashing both use the two
 * fields.
 */
package app.contentfilter;

import kotlin.jvm.internal.Intrinsics;

/** An installed app's package name and label. */
public final class InstalledApp {
    public final String packageName;

    public final String label;

    public InstalledApp(String packageName, String label) {
        Intrinsics.checkNotNullParameter(label, "label");
        this.packageName = packageName;
        this.label = label;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof InstalledApp)) return false;
        InstalledApp that = (InstalledApp) other;
        if (!Intrinsics.areEqual(this.packageName, that.packageName)) return false;
        if (!Intrinsics.areEqual(this.label, that.label)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes packageName's hash times 31 plus label's hash, over the same fields equals
        // checks, so equal apps hash alike.
        return this.label.hashCode() + (this.packageName.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "InstalledApp(packageName=" + this.packageName + ", label=" + this.label + ")";
    }
}
