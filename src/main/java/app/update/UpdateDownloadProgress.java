/*
 * A snapshot of download progress: a percent, the label of the source in use, an optional speedBps
 * and optional status text. It is an immutable value compared field by field. A null speedBps or
 * statusText is allowed and counts as equal to another null.
 */
package app.update;

import app.compose.material.GeneralUtils;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateDownloadProgress {
    public final int percent;
    public final String sourceLabel;
    public final Long speedBps;
    public final String statusText;

    public UpdateDownloadProgress(int percent, String sourceLabel, Long speedBps, String statusText) {
        Intrinsics.checkNotNullParameter(sourceLabel, "sourceLabel");
        this.percent = percent;
        this.sourceLabel = sourceLabel;
        this.speedBps = speedBps;
        this.statusText = statusText;
    }

    /**
     * Constructor with defaults driven by bit flags in i: bit 2 replaces sourceLabel with "", bit
     * 4 replaces speedBps with null, and statusText is always null. For example (50, "x", 900L, 6)
     * gives label "" and no speed, while i = 0 keeps both values.
     */
    public UpdateDownloadProgress(int percent, String sourceLabel, Long speedBps, int i) {
        this(percent, (i & 2) != 0 ? "" : sourceLabel, (i & 4) != 0 ? null : speedBps, null);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpdateDownloadProgress)) {
            return false;
        }
        UpdateDownloadProgress progress = (UpdateDownloadProgress) other;
        if (this.percent != progress.percent) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sourceLabel, progress.sourceLabel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.speedBps, progress.speedBps)) {
            return false;
        }
        return Intrinsics.areEqual(this.statusText, progress.statusText);
    }

    @Override
    public int hashCode() {
        // Folds the fields in the order percent, sourceLabel, speedBps, statusText with the factor
        // 31. A null speed or status counts as 0, matching the null-tolerant equals.
        int i3 = GeneralUtils.combineStringHash(Integer.hashCode(this.percent) * 31, 31, this.sourceLabel);
        Long l = this.speedBps;
        int hashCode = (i3 + (l == null ? 0 : l.hashCode())) * 31;
        String str = this.statusText;
        return hashCode + (str != null ? str.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "UpdateDownloadProgress(percent=" + this.percent + ", sourceLabel=" + this.sourceLabel + ", speedBps=" + this.speedBps + ", statusText=" + this.statusText + ')';
    }
}
