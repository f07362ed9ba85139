/*
 * Bundles a WorkLauncher, an AutofillHost, an IdGenerator and a new, empty HashMap of pending
 * work; the constructor only stores these, and nothing here reads or fills the map.
 */
package app.work;

import flow.handler.AutofillHost;

import workers.DownloadResult;
import workers.IdGenerator;

import java.util.HashMap;

public final class DelayedWorkTracker {

	public static final String TAG = DownloadResult.makeTag("DelayedWorkTracker");

	public final HashMap pendingWork;
	public final IdGenerator idGenerator;
	public final WorkLauncher launcher;
	public final AutofillHost runnableScheduler;

	public DelayedWorkTracker(WorkLauncher launcher, AutofillHost runnableScheduler, IdGenerator idGenerator) {
		this.launcher = launcher;
		this.runnableScheduler = runnableScheduler;
		this.idGenerator = idGenerator;
		pendingWork = new HashMap<>();
	}
}
