package com.norletor.app;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.compose.ui.platform.ComposeView;
import app.i18n.Strings;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    // The tab labels as the app's strings give them in the language in force (Home, Proxies, Traffic, Settings in "en").
    private static final String[] KEYS = {"nav.home", "nav.nodes", "nav.conn", "nav.settings"};

    @Test
    public void eachTabLabelShowsItsPage() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ComposeView view = ComposeView.of(activity);
        String home = view.dump();
        System.out.println(home);
        for (String key : KEYS) {
            assertTrue(key + " in the tab bar", home.contains(Strings.translate(key)));
        }
        String previous = home;
        for (String key : new String[]{"nav.nodes", "nav.conn", "nav.settings", "nav.home"}) {
            String tab = Strings.translate(key);
            view.click(tab);
            shadowOf(Looper.getMainLooper()).idle();
            String page = view.dump();
            assertNotEquals("page after clicking " + tab, previous, page);
            previous = page;
        }
        // Back on the first tab, the home page is shown as at the start.
        assertTrue(previous.equals(home));
    }
}
