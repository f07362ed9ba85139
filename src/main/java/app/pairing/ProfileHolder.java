/*
 * Immutable wrapper that carries a single ProfileState value, set once at construction.
 */
package app.pairing;

import connection.ProfileState;

public final class ProfileHolder {
    public final ProfileState profileState;

    public ProfileHolder(ProfileState profileState) {
        this.profileState = profileState;
    }
}
