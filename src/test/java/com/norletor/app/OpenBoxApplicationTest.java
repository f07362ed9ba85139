/*
 * Checks that starting the application stores exactly one periodic "subscription-refresh" work
 * spec for SubscriptionRefreshWorker, with interval and flex both 900000 and constraint field j.b
 * set to CONNECTED. It then calls onCreate a second time and checks that the same spec, by id, is
 * still the first one stored.
 */
package com.norletor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import specs.SyncStep;
import workers.DownloadContinuation;
import workmanager.WorkManagerHost;

@RunWith(RobolectricTestRunner.class)
public class OpenBoxApplicationTest {
    // Robolectric creates OpenBoxApplication from the manifest; a second start keeps the stored work (KEEP).
    @Test
    public void creationStoresThePeriodicRefreshOnce() {
        OpenBoxApplication app = (OpenBoxApplication) RuntimeEnvironment.getApplication();
        List<SyncStep> stored = WorkManagerHost.getInstance(app).getWorkSpecs("subscription-refresh");
        assertEquals(1, stored.size());
        SyncStep spec = stored.get(0);
        assertEquals(SubscriptionRefreshWorker.class.getName(), spec.workerClassName);
        assertTrue(spec.periodic);
        assertEquals(900000L, spec.intervalDuration);
        // A flex equal to the interval leaves the whole period open as the run window.
        assertEquals(900000L, spec.flexDuration);
        assertEquals(DownloadContinuation.CONNECTED, spec.j.b);
        app.onCreate();
        // A spec that was replaced would carry a new id, so equal ids show the first spec was
        // kept.
        assertEquals(spec.id, WorkManagerHost.getInstance(app).getWorkSpecs("subscription-refresh").get(0).id);
    }
}
