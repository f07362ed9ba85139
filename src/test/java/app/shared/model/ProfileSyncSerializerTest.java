/*
 * Checks, under the default Json configuration, that ProfileSyncSerializer writes token before
 * key, reads the two fields back in either order, and rejects an object that lacks key.
 */
package app.shared.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.json.Json;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ProfileSyncSerializerTest {
    @Test
    public void syncCredentialsRoundTripThroughJson() {
        ProfileSync sync = new ProfileSync("tok", "k3y");
        String text = Json.Default.encodeToString(ProfileSyncSerializer.INSTANCE, sync);
        assertEquals("{\"token\":\"tok\",\"key\":\"k3y\"}", text);
        // Decoding the key-first text must still equal the original, so fields are matched by name
        // rather than by position.
        assertEquals(sync, Json.Default.decodeFromString(ProfileSyncSerializer.INSTANCE, "{\"key\":\"k3y\",\"token\":\"tok\"}"));
    }

    @Test
    public void aMissingKeyIsRefused() {
        // Only token is present, so decoding fails with MissingFieldException instead of producing
        // a ProfileSync with no key.
        assertThrows(MissingFieldException.class,
                () -> Json.Default.decodeFromString(ProfileSyncSerializer.INSTANCE, "{\"token\":\"tok\"}"));
    }
}
