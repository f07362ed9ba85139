// Stands in for the plain lock object (SynchronizedObject, an Object on the JVM) under another name; the int picks nothing.
package sync;

public final class Monitor {
    public Monitor(int kind) {
    }
}
