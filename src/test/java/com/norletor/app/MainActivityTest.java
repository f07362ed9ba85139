package com.norletor.app;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.compose.ui.platform.ComposeView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final String[] TABS = {"Home", "Proxies", "Traffic", "Settings"};

    @Test
    public void eachTabLabelShowsItsPage() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ComposeView view = ComposeView.of(activity);
        String home = view.dump();
        System.out.println(home);
        for (String tab : TABS) {
            assertTrue(tab + " in the tab bar", home.contains(tab));
        }
        String previous = home;
        for (String tab : new String[]{"Proxies", "Traffic", "Settings", "Home"}) {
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
