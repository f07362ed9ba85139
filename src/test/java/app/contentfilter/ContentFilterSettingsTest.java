/*
 * Checks that the content filter state, given as JSON the way the tunnel reports it, decodes into
 * FilterSettingsState with its nested sets, and that encoding the result and decoding it again
 * through the shared JsonFormats.json gives an equal object.
 */
package app.contentfilter;

import static org.junit.Assert.assertEquals;

import app.core.JsonFormats;
import java.util.List;
import kotlinx.serialization.KSerializer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ContentFilterSettingsTest {
    /** The content filter's state, as the tunnel reports it, is read and written back unchanged. */
    @Test
    public void contentFilterStateLoadsAndSaves() {
        // The serializer is taken raw from the companion, so the decode result has to be cast
        // before its fields can be read.
        KSerializer state = FilterSettingsState.Companion.serializer();
        String reported = "{\"requested\":true,\"hasCA\":true,\"status\":\"running\",\"ruleCount\":3,"
                + "\"hostnames\":[\"ads.example\"],\"sets\":[{\"id\":\"s1\",\"name\":\"Ads\",\"ruleCount\":3,"
                + "\"scriptCount\":0,\"hostnames\":[\"ads.example\"]}],\"intercepted\":12}";

        // intercepted arrives as the JSON number 12 and is compared as a long (12L), so the field
        // holds a long, not an int.
        FilterSettingsState loaded = (FilterSettingsState) JsonFormats.json.decodeFromString(state, reported);
        assertEquals(true, loaded.requested);
        assertEquals("running", loaded.status);
        assertEquals(List.of("ads.example"), loaded.hostnames);
        assertEquals("Ads", ((ContentFilterSettingsSet) loaded.sets.get(0)).name);
        assertEquals(12L, loaded.intercepted);

        String saved = JsonFormats.json.encodeToString(state, loaded);
        // The round trip is checked by comparing the decoded objects with equals, not the text, so
        // field order and default handling in the saved string do not affect the result.
        assertEquals(loaded, JsonFormats.json.decodeFromString(state, saved));
    }
}
