// Stands in for Okio's AsyncTimeout under the name V3.e_2 (the served okio keeps its watchdog queue internal): l is the queue's head, i the condition the watchdog waits on, j and k the idle timeout in milliseconds and nanoseconds; on a node, f is the next node and g the time it times out at.
package V3;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public class e_2 {
    public static final ReentrantLock lock = new ReentrantLock();
    public static final Condition i = lock.newCondition();
    public static final long j = TimeUnit.SECONDS.toMillis(60);
    public static final long k = TimeUnit.MILLISECONDS.toNanos(j);
    public static e_2 l;

    public e_2 f;
    public long g;
}
