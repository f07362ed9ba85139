/*
 * Immutable result of a finished download: the file, the label of its source and whether a mirror
 * served it, with value equality over all three.
 */
package app.core;

import app.compose.material.GeneralUtils;

import java.io.File;

public final class DownloadOutcome {
    public final File file;
    public final String sourceLabel;
    public final boolean viaMirror;

    public DownloadOutcome(File file, String sourceLabel, boolean viaMirror) {
        this.file = file;
        this.viaMirror = viaMirror;
        this.sourceLabel = sourceLabel;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof DownloadOutcome) {
            DownloadOutcome downloadOutcome = (DownloadOutcome) object;
            // file and sourceLabel are compared with equals, so two File objects with the same
            // path match.
            if (this.file.equals(downloadOutcome.file) && this.viaMirror == downloadOutcome.viaMirror && this.sourceLabel.equals(downloadOutcome.sourceLabel)) {
                return true;
            }
        }
        return false;
    }

    public int hashCode() {
        // Built from the same three fields that equals compares, which keeps the hashes of equal
        // outcomes equal.
        return this.sourceLabel.hashCode() + GeneralUtils.combineBooleanHash(this.file.hashCode() * 31, 31, this.viaMirror);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("DownloadOutcome(file=");
        sb.append(this.file);
        sb.append(", viaMirror=");
        sb.append(this.viaMirror);
        sb.append(", sourceLabel=");
        return GeneralUtils.appendTwoStrings(sb, this.sourceLabel, ")");
    }
}
