/*
 * Reads switchJob before calling FailoverSession.clearSwitch, then calls V on that job when it is
 * non-null.
 */
package app.failover

class CleanupRunner(private val poller: FailoverSession) {
    suspend fun run() {
        val job = poller.switchJob
        FailoverSession.close(poller)
        job?.join()
    }
}
