/*
 * Value key for a latency target: a tag, plus whether that tag names a group. Equality, hashing
 * and text form all use both fields.
 */
package app.proxy;

public final class SelectedLatencyTarget {
    public final boolean isGroup;
    public final String tag;

    public SelectedLatencyTarget(boolean isGroup, String tag) {
        this.isGroup = isGroup;
        this.tag = tag;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SelectedLatencyTarget) {
            SelectedLatencyTarget other = (SelectedLatencyTarget) obj;
            if (this.isGroup != other.isGroup || !this.tag.equals(other.tag)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: a group tag hashes to tag.hashCode() plus 31 × 1231 (Boolean.hashCode(true)). A
        // group and a node with the same tag therefore get different hashes.
        return this.tag.hashCode() + (Boolean.hashCode(this.isGroup) * 31);
    }

    @Override
    public final String toString() {
        return "SelectedLatencyTarget(isGroup=" + this.isGroup + ", tag=" + this.tag + ")";
    }
}
