package workers

import androidx.work.CoroutineWorker

/**
 * Runs the worker's suspending body and returns its result.
 */
internal suspend fun doWorkContinuation(worker: CoroutineWorker): Any? {
    return worker.doWork()
}
