// Stands in for kotlinx's SynchronizedObject under a multi-kind name: a plain lock object.
package common;

public final class TaggedObject {
    public final int kind;

    public TaggedObject(int kind) {
        this.kind = kind;
    }
}
