// Stands in for WorkManager's CancelWorkRunnable under the name F1.e_2: kind 3 cancels the work of one id (b, a UUID) on the manager a: its spec leaves the in-memory work database.
package F1;

import androidx.work.impl.WorkDatabase;
import java.util.List;

public final class e_2 implements Runnable {
    public final int kind;
    public final Object a;
    public final Object b;

    public e_2(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    public void run() {
        if (kind != 3) {
            throw new IllegalStateException("kind " + kind);
        }
        WorkDatabase database = ((w_2) a).c;
        String id = b.toString();
        database.workSpecs.remove(id);
        database.unscheduled.removeIf(spec -> spec.id.equals(id));
        for (List<specs.SyncStep> specs : database.uniqueWork.values()) {
            specs.removeIf(spec -> spec.id.equals(id));
        }
    }
}
