/*
 * Checks how a profile's list of ShareNode values travels through JsonFormats.json. Each node
 * encodes its fields in constructor order, and fields holding an empty string or false are left
 * out. The text decodes back to equal nodes, and a node without its link is rejected. The list
 * serializer is built once per test instance from the ShareNode companion serializer.
 */
package app.shared.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import app.core.JsonFormats;
import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.internal.ArrayListSerializer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ShareNodeSerializerTest {
    // A profile keeps its nodes as a list of ShareNode under this serializer.
    private final KSerializer nodes = new ArrayListSerializer(ShareNode.Companion.serializer());

    @Test
    public void profileNodesRoundTripThroughJson() {
        // The constructor order matches the expected JSON keys: tag, link, sid, icon, region, gen,
        // genVerified; the first node fills only tag, link and region, so only those three appear
        // for it.
        List saved = List.of(
                new ShareNode("hk-1", "vless://a", "", "", "HK", "", false),
                new ShareNode("jp-2", "trojan://b", "s2", "jp.svg", "", "g7", true));
        String text = JsonFormats.json.encodeToString(nodes, saved);
        assertEquals("[{\"tag\":\"hk-1\",\"link\":\"vless://a\",\"region\":\"HK\"},"
                + "{\"tag\":\"jp-2\",\"link\":\"trojan://b\",\"sid\":\"s2\",\"icon\":\"jp.svg\",\"gen\":\"g7\",\"genVerified\":true}]", text);
        // The omitted fields must come back as their empty or false values for the decoded list to
        // equal the saved one.
        assertEquals(saved, JsonFormats.json.decodeFromString(nodes, text));
    }

    @Test
    public void aNodeWithoutItsLinkIsRefused() {
        // Tag and region alone are not enough: link has no default, so the whole list fails to
        // decode.
        assertThrows(MissingFieldException.class,
                () -> JsonFormats.json.decodeFromString(nodes, "[{\"tag\":\"hk-1\",\"region\":\"HK\"}]"));
    }
}
