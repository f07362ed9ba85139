// Stands in for WorkManager's WorkContinuationImpl under a short name: a the work manager, b the unique name, c its policy, d the requests, e their ids.
package F1;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import workers.DownloadRequest;
import workers.ExistingPolicy;

public class p_2 {
    public final w_2 a;
    public final String b;
    public final ExistingPolicy c;
    public final List d;
    public final List e;

    public p_2(w_2 workManager, String name, ExistingPolicy policy, List requests) {
        this.a = workManager;
        this.b = name;
        this.c = policy;
        this.d = requests;
        this.e = new ArrayList();
        for (Object request : requests) {
            e.add(((DownloadRequest) request).workSpec.id);
        }
    }

    // The ids of the work this continuation comes after; unique work enqueued alone comes after none.
    public static HashSet Z(p_2 continuation) {
        return new HashSet();
    }
}
