/*
 * Registers launcher activities with Robolectric's package manager shadow and checks that
 * ListLaunchableAppsFn returns one entry per package, sorted by label. The app's own package and
 * the helper package are left out of the result.
 */
package app.core;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import org.robolectric.RuntimeEnvironment;
import app.contentfilter.InstalledApp;
import app.search.SearchQuery;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ListLaunchableAppsTest {
    /**
     * Builds the ResolveInfo that a launcher query returns for one package; the label goes in
     * nonLocalizedLabel, so loading the label gives that text without any resources.
     */
    private static ResolveInfo launcher(String pkg, String label) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = pkg;
        info.activityInfo.name = pkg + ".Main";
        info.activityInfo.applicationInfo = new ApplicationInfo();
        info.activityInfo.applicationInfo.packageName = pkg;
        info.activityInfo.applicationInfo.nonLocalizedLabel = label;
        return info;
    }

    @Test
    public void listsLauncherAppsOncePerPackageSortedByLabelWithoutItself() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Shadows.shadowOf(context.getPackageManager()).addResolveInfoForIntent(intent, launcher("org.zeta", "Zeta"));
        Shadows.shadowOf(context.getPackageManager()).addResolveInfoForIntent(intent, launcher("org.alpha", "alpha"));
        // org.zeta is registered a second time to check that a package with two launcher entries
        // is listed only once.
        Shadows.shadowOf(context.getPackageManager()).addResolveInfoForIntent(intent, launcher("org.zeta", "Zeta"));
        Shadows.shadowOf(context.getPackageManager()).addResolveInfoForIntent(intent, launcher("com.norletor.app.helper", "Helper"));
        Shadows.shadowOf(context.getPackageManager()).addResolveInfoForIntent(intent, launcher(context.getPackageName(), "Self"));

        // The function is called directly with GlobalScope and no continuation, and its Object
        // result is cast to the list.
        List<?> apps = (List<?>) new ListLaunchableAppsFn(new SearchQuery(context), null).e(kotlinx.coroutines.GlobalScope.INSTANCE, null);

        // Five registrations give two entries: the duplicate zeta, the helper package and the
        // app's own package drop out.
        assertEquals(2, apps.size());
        // Lowercase "alpha" sorts before "Zeta" here, although a plain code-point comparison would
        // put 'Z' (90) before 'a' (97), so the sort does not follow code points.
        assertEquals("org.alpha", ((InstalledApp) apps.get(0)).packageName);
        assertEquals("Zeta", ((InstalledApp) apps.get(1)).label);
    }
}
