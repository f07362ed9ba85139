// Stands in for a ListenableFuture (CallbackToFutureAdapter's SafeFuture) under the name futures.ObservableFuture; delegate is the future it resolves.
package futures;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ObservableFuture<V> implements Future<V> {
    public final CompletableFuture<V> delegate = new CompletableFuture<>();

    public final void addListener(Runnable listener, Executor executor) {
        delegate.whenCompleteAsync((value, error) -> listener.run(), executor);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // Only delegate is cancelled; androidx's SafeFuture would also notify its Completer, whose
        // cancellationFuture stays incomplete here.
        return delegate.cancel(mayInterruptIfRunning);
    }

    @Override
    public boolean isCancelled() {
        return delegate.isCancelled();
    }

    @Override
    public boolean isDone() {
        return delegate.isDone();
    }

    @Override
    public V get() throws InterruptedException, ExecutionException {
        return delegate.get();
    }

    @Override
    public V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return delegate.get(timeout, unit);
    }
}
