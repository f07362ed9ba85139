/*
 * The subscription a profile was made from (Profile.subscription): its id keys the subscription's
 * info in AppData.subscriptions.
 */
package app.model;

public final class ProfileSubscription {
    public final String id;

    public ProfileSubscription(String id) {
        this.id = id;
    }
}
