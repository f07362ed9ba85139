// Stands in for kotlinx.coroutines.android.HandlerContext under a short name: a dispatcher that posts to the Handler g.
package s3;

import android.os.Handler;
import android.os.Looper;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class d_2 extends MainCoroutineDispatcher {
    public final Handler g;
    private final boolean invokeImmediately;
    private final d_2 immediate;

    public d_2(Handler handler) {
        this(handler, false);
    }

    private d_2(Handler handler, boolean invokeImmediately) {
        this.g = handler;
        this.invokeImmediately = invokeImmediately;
        this.immediate = invokeImmediately ? this : new d_2(handler, true);
    }

    @Override
    public MainCoroutineDispatcher getImmediate() {
        return immediate;
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return !invokeImmediately || Looper.myLooper() != g.getLooper();
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        // The result of post is ignored here; kotlinx's HandlerContext, when post fails on a quit
        // looper, cancels the job and reruns the block on Dispatchers.IO.
        g.post(block);
    }
}
