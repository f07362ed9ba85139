/*
 * Immutable wrapper that carries a single ProfileSource value, set once at construction.
 */
package app.pairing;

import app.tunnel.state.ProfileSource;

public final class ProfileHolder {
    public final ProfileSource source;

    public ProfileHolder(ProfileSource source) {
        this.source = source;
    }
}
