// Stands in for CallbackToFutureAdapter.Completer (androidx.concurrent.futures) under the name futures.Completer.
package futures;

import java.util.concurrent.CompletableFuture;

/**
 * Unlike androidx's Completer, this stub has no setCancelled and no finalizer that fails a future
 * that was never set.
 */
public final class Completer<T> {
    public Object tag;
    public ObservableFuture<T> future;
    public CompletableFuture<Void> cancellationFuture = new CompletableFuture<>();
    public boolean attemptedSetting;

    public Completer(ObservableFuture<T> future) {
        this.future = future;
    }

    public final boolean set(T value) {
        attemptedSetting = true;
        ObservableFuture<T> target = future;
        boolean done = target != null && target.delegate.complete(value);
        if (done) {
            release();
        }
        return done;
    }

    public final boolean setException(Throwable error) {
        attemptedSetting = true;
        ObservableFuture<T> target = future;
        boolean done = target != null && target.delegate.completeExceptionally(error);
        if (done) {
            release();
        }
        return done;
    }

    private void release() {
        tag = null;
        future = null;
        cancellationFuture = null;
    }
}
