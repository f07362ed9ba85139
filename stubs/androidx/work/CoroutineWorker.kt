// Stands in for androidx.work.CoroutineWorker: doWork runs in a coroutine whose result reaches the future through a completer.
package androidx.work

import android.content.Context
import futures.Completer
import futures.ObservableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import workers.completerContinuation
import workers.doWorkContinuation

abstract class CoroutineWorker(appContext: Context, params: WorkerParameters) : ListenableWorker(appContext, params) {
    private val job = Job()

    abstract suspend fun doWork(): ListenableWorker.Result

    override fun startWork(): ObservableFuture<ListenableWorker.Result> {
        val future = ObservableFuture<ListenableWorker.Result>()
        val completer = Completer(future)
        // This always runs on Dispatchers.Default, while CoroutineWorker lets subclasses override
        // its coroutineContext.
        CoroutineScope(Dispatchers.Default + job).launch {
            completerContinuation({ doWorkContinuation(this@CoroutineWorker) as ListenableWorker.Result }, completer, this)
        }
        return future
    }

    override fun onStopped() {
        job.cancel()
    }
}
