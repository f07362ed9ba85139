package app.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageInstaller;
import android.os.Environment;
import android.os.Looper;
import app.core.AppEngine;
import app.core.InstallUpdate;
import app.i18n.Strings;
import app.pairing.ForegroundState;
import app.pairing.Notice;
import app.pairing.NoticeBus;
import app.pairing.NoticeKind;
import app.pairing.StateSetter;
import app.layout.SheetScope;
import app.pairing.SectionContent;
import app.platform.UrlOpener;
import app.profile.StateAction;
import app.settings.theme.ShapeTokens;
import androidx.compose.ui.platform.ComposeView;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import com.norletor.app.OpenBoxApplication;
import java.io.File;
import java.nio.file.Files;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDownloadManager;

@RunWith(RobolectricTestRunner.class)
@Config(application = OpenBoxApplication.class)
public class UpdateTest {
    private final MockWebServer server = new MockWebServer();
    private final byte[] apk = "PK\u0003\u0004 an update".getBytes();

    @After
    public void tearDown() throws Exception {
        System.clearProperty("openbox.updateMirrors");
        server.shutdown();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object check(ReleaseChecker checker) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (kotlin.jvm.functions.Function2) (scope, c) -> checker.check((kotlin.coroutines.Continuation) c));
    }

    /** The releases API is asked first; rate limited, the release page is read; with nothing left, rate limited is the answer. */
    @Test
    public void checksTheReleaseServerForANewerVersion() throws Exception {
        System.setProperty("openbox.updateMirrors", server.url("/mirror").toString());
        String url = server.url("/o/r/releases/download/v0.2.0/open-box-android-0.2.0.apk").toString();
        String api = "[{\"draft\":true,\"body\":\"\",\"assets\":[{\"name\":\"open-box-android-0.9.0.apk\",\"browser_download_url\":\"" + url + "\"}]},"
                + "{\"body\":\"**Faster** sync\",\"assets\":[{\"name\":\"open-box-android-0.2.0.apk\",\"size\":7,\"browser_download_url\":\"" + url + "\"},"
                + "{\"name\":\"open-box-android-0.1.900.apk\",\"browser_download_url\":\"" + url + "\"}]}]";
        server.enqueue(new MockResponse().setBody(api));
        String page = server.url("/o/r/releases/latest").toString();
        ReleaseChecker checker = new ReleaseChecker(new source.UpdateSource(server.url("/api/releases").toString(), page), "android", "0.1.513");
        AppRelease release = ((AvailableUpdate) check(checker)).release;
        assertEquals("0.2.0", release.version);
        assertEquals("**Faster** sync", release.notes);
        assertEquals(url, release.downloadUrl);
        assertEquals("application/vnd.github+json", server.takeRequest().getHeader("Accept"));
        // the release sheet shows the notes and links to all releases
        ComposeView sheet = new ComposeView(RuntimeEnvironment.getApplication());
        List<String> opened = new ArrayList<>();
        sheet.setContent((kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> new SectionContent(release,
                ShapeTokens.currentColors((J.o_2) composer), (UrlOpener) opened::add, 6).invoke(new SheetScope() {}, composer, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(sheet.dump(), sheet.dump().contains("Faster sync"));
        sheet.click(Strings.translate("update.allReleases"));
        assertEquals(Arrays.asList(release.releasesUrl), opened);

        server.enqueue(new MockResponse().setResponseCode(429));
        server.enqueue(new MockResponse().setResponseCode(302).setHeader("Location", "/o/r/releases/tag/v0.3.1"));
        server.enqueue(new MockResponse().setBody("<html><ul><li><a href=\"/o/r/releases/download/v0.3.1/open-box-android-0.3.1.apk\">apk</a></li></ul></html>"));
        assertEquals("0.3.1", ((AvailableUpdate) check(checker)).release.version);

        server.enqueue(new MockResponse().setResponseCode(429));
        server.enqueue(new MockResponse().setResponseCode(404));
        server.enqueue(new MockResponse().setResponseCode(404));
        assertEquals(SendWithRetryContinuation.INSTANCE, check(checker));
        server.takeRequest();
        server.takeRequest();
        server.takeRequest();
        server.takeRequest();
        server.takeRequest();
        assertEquals("/mirror/" + page, server.takeRequest().getPath());
    }

    /** Starts the app's install of release 0.2.0 from the local server; the app shows progress in the returned state. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private Deferred startInstall(Context app) throws Exception {
        server.enqueue(new MockResponse().setBody(new Buffer().write(apk)));
        AppEngine engine = ((OpenBoxApplication) app).getContainer().context;
        AppRelease release = new AppRelease("0.2.0", "", server.url("/o/r/releases/download/v0.2.0/open-box-android-0.2.0.apk").toString(), apk.length, "", null);
        InstallUpdate install = new InstallUpdate(engine, release, new StateSetter(runtime.ComposerOps.mutableStateOf(null), 1));
        return BuildersKt.async(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (kotlin.jvm.functions.Function2) (scope, c) -> install.run((kotlin.coroutines.Continuation) c));
    }

    /** The system's download of the enqueued request, once the app has enqueued it. */
    private static ShadowDownloadManager.ShadowRequest awaitDownload(Context app) throws InterruptedException {
        long id = -1;
        for (int i = 0; i < 100 && id < 0; i++) {
            Thread.sleep(50);
            id = app.getSharedPreferences("update-download", 0).getLong("id", -1);
        }
        return shadowOf(shadowOf(app.getSystemService(DownloadManager.class)).getRequest(id));
    }

    /** The APK is fetched through DownloadManager, checked (package, version) and written into an install session whose result reaches the receiver. */
    @Test
    public void downloadsVerifiesAndInstallsTheRelease() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        File target = new File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "open-box-0.2.0.apk");
        PackageInfo archive = new PackageInfo();
        archive.packageName = app.getPackageName();
        archive.versionName = "0.2.0";
        shadowOf(app.getPackageManager()).setPackageArchiveInfo(target.getAbsolutePath(), archive);
        ForegroundState.isForeground.setValue(true);
        Deferred job = startInstall(app);

        ShadowDownloadManager.ShadowRequest download = awaitDownload(app);
        assertEquals(server.url("/o/r/releases/download/v0.2.0/open-box-android-0.2.0.apk").toString(), download.getUri().toString());
        Files.write(new File(download.getDestination().getPath()).toPath(), new okhttp3.OkHttpClient().newCall(
                new okhttp3.Request.Builder().url(download.getUri().toString()).build()).execute().body().bytes());
        download.setTotalSize(apk.length);
        download.setStatus(DownloadManager.STATUS_SUCCESSFUL);
        for (int i = 0; i < 100 && !job.isCompleted(); i++) {
            Thread.sleep(50);
        }
        assertNull(job.getCompleted());
        assertFalse(target.exists());
        assertTrue(app.getSharedPreferences("update-download", 0).getAll().isEmpty());

        PackageInstaller installer = app.getPackageManager().getPackageInstaller();
        shadowOf(installer).setSessionFails(installer.getAllSessions().get(0).getSessionId());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(new Notice(NoticeKind.Error, Strings.translate("update.installFailed")), NoticeBus.shown.getValue().notice);
    }

    /** A download that stays pending past the slow window, or an APK of another version, ends as a failed download. */
    @Test
    public void failsAStalledDownloadAndAnApkOfAnotherVersion() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        System.setProperty("openbox.updateSlowWindowMs", "300");
        try {
            Deferred stalled = startInstall(app);
            awaitDownload(app).setStatus(DownloadManager.STATUS_PENDING);
            for (int i = 0; i < 100 && !stalled.isCompleted(); i++) {
                Thread.sleep(50);
            }
            assertEquals(Strings.translate("update.downloadFailed"), stalled.getCompleted());
            assertEquals(0, shadowOf(app.getSystemService(DownloadManager.class)).getRequestCount());
        } finally {
            System.clearProperty("openbox.updateSlowWindowMs");
        }

        File target = new File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "open-box-0.2.0.apk");
        PackageInfo archive = new PackageInfo();
        archive.packageName = app.getPackageName();
        archive.versionName = "0.1.513";
        shadowOf(app.getPackageManager()).setPackageArchiveInfo(target.getAbsolutePath(), archive);
        Deferred other = startInstall(app);
        ShadowDownloadManager.ShadowRequest download = awaitDownload(app);
        Files.write(new File(download.getDestination().getPath()).toPath(), apk);
        download.setTotalSize(apk.length);
        download.setStatus(DownloadManager.STATUS_SUCCESSFUL);
        for (int i = 0; i < 100 && !other.isCompleted(); i++) {
            Thread.sleep(50);
        }
        assertEquals(Strings.translate("update.downloadFailed"), other.getCompleted());
        assertTrue(app.getSharedPreferences("update-download", 0).getAll().isEmpty());
    }

    /** Cancel stops the running download, drops the system download and its record, and says so. */
    @Test
    public void cancelsARunningDownload() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        AppEngine engine = ((OpenBoxApplication) app).getContainer().context;
        Job job = startInstall(app);
        awaitDownload(app);
        J.h0_2 active = runtime.ComposerOps.mutableStateOf(job);
        J.h0_2 progress = runtime.ComposerOps.mutableStateOf(new UpdateDownloadProgress(0, "direct", null, null));
        new StateAction(engine.ruleSets, active, progress, 7).invoke();
        for (int i = 0; i < 100 && !job.isCompleted(); i++) {
            Thread.sleep(50);
        }
        assertTrue(job.isCancelled());
        assertEquals(0, shadowOf(app.getSystemService(DownloadManager.class)).getRequestCount());
        assertTrue(app.getSharedPreferences("update-download", 0).getAll().isEmpty());
        assertNull(active.getValue());
        assertEquals(new Notice(NoticeKind.Info, Strings.translate("update.canceled")), NoticeBus.shown.getValue().notice);
    }
}
