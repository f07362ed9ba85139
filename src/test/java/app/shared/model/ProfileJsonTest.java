/*
 * Checks that Profile, encoded with JsonFormats.json, begins with id, kind, name and the nodes in
 * that order and decodes back to an equal profile. It also checks that a profile with only id and
 * name reads back with its defaults.
 */
package app.shared.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.core.JsonFormats;
import java.util.List;
import kotlinx.serialization.KSerializer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ProfileJsonTest {
    /**
     * The serializer is taken raw, so decoded profiles are cast.
     */
    private final KSerializer profiles = Profile.Companion.serializer();

    @Test
    public void aSavedProfileReadsBackAsItWasWritten() {
        Profile saved = new Profile("p1", "router", "Home",
                List.of(new ShareNode("hk-1", "vless://a", "", "", "HK", "", false)), "hk-1", 1700000000000L,
                new RouterInfo(8080, "r1", "Router", "router.lan", "pk"), new ProfileSync("tok", "key"),
                "fp", 1700000001000L, 3L, false, true);
        String text = JsonFormats.json.encodeToString(profiles, saved);
        // The prefix check fixes the order of the first fields in the saved text, not only the
        // values they hold.
        assertTrue(text, text.startsWith("{\"id\":\"p1\",\"kind\":\"router\",\"name\":\"Home\",\"nodes\":[{\"tag\":\"hk-1\""));
        assertEquals(saved, JsonFormats.json.decodeFromString(profiles, text));

        // A profile saved with only its required fields reads back with the defaults.
        Profile minimal = (Profile) JsonFormats.json.decodeFromString(profiles, "{\"id\":\"p2\",\"name\":\"Shared\"}");
        // Fields missing from the text get their defaults: kind "share", an empty node list and no
        // router.
        assertEquals("share", minimal.kind);
        assertEquals(List.of(), minimal.nodes);
        assertEquals(null, minimal.router);
    }
}
