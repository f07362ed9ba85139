// Stands in for java.util.concurrent.Semaphore under the name app.util.Gate (ProfileManager synchronizes on it).
package app.util;

import java.util.concurrent.Semaphore;

public final class Gate extends Semaphore {
    public Gate(int permits, boolean fair) {
        super(permits, fair);
    }
}
