/*
 * Makes, on demand, the child serializers that the data classes hold lazily, choosing by the id
 * fixed at construction (as SerializerFactory does for app.shared.model): RegionsResponse (0 nodes,
 * 1 testSites), AppData (5 to 14), ProfileSettings (17 to 20) and RawState (26 skipped).
 */
package app.factory;

import app.profile.ProfileSettingsSerializer;
import app.shared.model.BackgroundRefSerializer;
import app.shared.model.ProfileSerializer;
import app.shared.model.RouterNodeMetaSerializer;
import app.shared.model.RouterRegionsSerializer;
import app.shared.model.UserRuleSerializer;
import app.shared.model.ViewTestSiteSerializer;
import app.tunnel.state.SkippedNodeSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class ObjectFactory implements f3.a_2 {
    /**
     * Picks the serializer that invoke builds; an id with no case below fails only at invoke, not
     * here.
     */
    public final int id;

    public ObjectFactory(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        // One string serializer serves as key, value and element serializer in the cases below.
        KSerializer string = StringSerializer.INSTANCE;
        switch (this.id) {
            case 0:
                return new ArrayListSerializer(RouterNodeMetaSerializer.INSTANCE);
            case 1:
                return new ArrayListSerializer(ViewTestSiteSerializer.INSTANCE);
            case 5:
                return new ArrayListSerializer(ProfileSerializer.INSTANCE);
            case 6:
                return new LinkedHashMapSerializer(string, ProfileSettingsSerializer.INSTANCE);
            // Ids 7 and 17 share a case and both yield a list of user rules.
            case 7:
            case 17:
                return new ArrayListSerializer(UserRuleSerializer.INSTANCE);
            case 8:
                return new LinkedHashMapSerializer(string, RouterRegionsSerializer.INSTANCE);
            case 10:
                // selections: for each profile, the outbound chosen in each selector.
                return new LinkedHashMapSerializer(string, new LinkedHashMapSerializer(string, string));
            case 11:
                // Id 11 gives a flat map from string to string, the same shape as the inner map of
                // id 10.
                return new LinkedHashMapSerializer(string, string);
            case 12:
                return new LinkedHashMapSerializer(string, BackgroundRefSerializer.INSTANCE);
            case 9:
            case 13:
            case 14:
            case 18:
            case 19:
            // These six ids all yield a plain list of strings.
            case 20:
                return new ArrayListSerializer(string);
            case 26:
                return new ArrayListSerializer(SkippedNodeSerializer.INSTANCE);
            default:
                // Ids without a case, such as 2 to 4, 15, 16, 21 to 25, anything above 26 or any
                // negative, end here with the id in the message.
                throw new IllegalArgumentException("ObjectFactory has no object " + this.id);
        }
    }
}
