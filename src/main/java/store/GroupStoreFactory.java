/*
 * Gives the GroupStore of a profile: where failover keeps that profile's group states.
 */
package store;

public interface GroupStoreFactory extends kotlin.jvm.functions.Function1 {
    Object storeFor(String profileId);

    @Override
    default Object invoke(Object profileId) {
        return storeFor((String) profileId);
    }
}
