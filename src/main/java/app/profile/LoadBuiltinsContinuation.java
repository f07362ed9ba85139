package app.profile;

import app.net.HttpRequest;
import app.plan.JsPlanBridge;
import app.shared.model.Profile;

import java.util.Iterator;
import java.util.List;

/**
 * Keeps the state of an HttpRequest.refreshDueLocalSubscriptions pass between steps. This covers the mutex field,
 * the key and updatedAt, the builtin list with two iterators, and the current profile, bridge,
 * plan and name. builtinSteps and startedAt are held as boxed values.
 */
public final class LoadBuiltinsContinuation extends W2.c_2 {
    public final HttpRequest request;
    public kotlinx.coroutines.sync.Mutex mutex;
    public String key;
    public long updatedAt;
    public List builtins;
    public Iterator iterator;
    public Iterator iterator2;
    public Profile profile;
    public JsPlanBridge bridge;
    public int index;
    public kotlinx.serialization.json.JsonElement plan;
    public String name;
    public Integer builtinSteps;
    public Long startedAt;
    public Object result;
    public int label;

    public LoadBuiltinsContinuation(HttpRequest httpRequest, W2.c_2 continuation) {
        super(continuation);
        this.request = httpRequest;
    }

    /**
     * Resumes by calling refreshDueLocalSubscriptions with 0 in place of its argument. The real
     * values must therefore be read back from these fields, not from the parameters.
     */
    @Override
    public final Object l(Object obj) {
        this.result = obj;
        // Sign bit marks a resumed call for the state machine
        this.label |= Integer.MIN_VALUE;
        return request.refreshDueLocalSubscriptions(0L, this);
    }
}
