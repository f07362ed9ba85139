// Stands in for gomobile's go.Seq: loads the kernel's JNI library (libgojni) and counts the Go references handed to Java.
package go;

import java.util.HashMap;
import java.util.Map;

public final class Seq {
    private static final Map<Integer, Integer> goRefs = new HashMap<>();

    static {
        System.loadLibrary("gojni");
    }

    private Seq() {
    }

    public static void touch() {
    }

    public static synchronized void trackGoRef(int refnum, Proxy proxy) {
        goRefs.merge(refnum, 1, Integer::sum);
    }

    public static synchronized void incGoRef(int refnum, Proxy proxy) {
        goRefs.merge(refnum, 1, Integer::sum);
    }

    public interface Proxy {
        int incRefnum();
    }
}
