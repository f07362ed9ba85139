/*
 * Switches Strings.language between zh-CN, zh-TW, en and a language with no texts, checking
 * translate and format in each. zh-CN is restored after the test, so later tests start from it.
 */
package app.i18n;

import static org.junit.Assert.assertEquals;

import kotlin.Pair;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class StringsTest {
    @After
    public void restoreLanguage() {
        // language is shared state, so a test that changes it would otherwise change the texts
        // later tests see.
        Strings.language.setValue("zh-CN");
    }

    @Test
    public void textsComeInEachLanguageAndFallBack() {
        // No language is set before this line, so zh-CN is in effect at the start.
        assertEquals("首页", Strings.translate("nav.home"));
        Strings.language.setValue("zh-TW");
        assertEquals("首頁", Strings.translate("nav.home"));
        Strings.language.setValue("en");
        assertEquals("Home", Strings.translate("nav.home"));
        // format fills the named placeholder n with 3.
        assertEquals("3 network(s)", Strings.format("wifi.count", new Pair("n", 3)));
        Strings.language.setValue("fr");
        // "fr" has no texts, and the Chinese text comes back with the port filled in, so an
        // unknown language falls back to zh-CN.
        assertEquals("端口 8080", Strings.format("route.port", new Pair("port", 8080)));
        // A key with no text comes back unchanged.
        assertEquals("foo.bar", Strings.translate("foo.bar"));
    }
}
