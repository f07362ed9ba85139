/*
 * Immutable progress value for a download: a status code plus done and total counts, with
 * equality, hashing and text all built from those three fields.
 */
package app.core;

import app.compose.material.GeneralUtils;

public final class DownloadState {
    public final long done;
    public final int status;
    public final long total;

    public DownloadState(int status, long done, long total) {
        this.status = status;
        this.done = done;
        this.total = total;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DownloadState)) {
            return false;
        }
        DownloadState other = (DownloadState) object;
        if (this.status == other.status && this.done == other.done && this.total == other.total) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Mixes status, done and total, the same fields equals compares, so equal states always
        // hash alike.
        return Long.hashCode(this.total) + GeneralUtils.combineLongHash(this.done, Integer.hashCode(this.status) * 31, 31);
    }

    public String toString() {
        return "DmState(status=" + this.status + ", done=" + this.done + ", total=" + this.total + ")";
    }
}
