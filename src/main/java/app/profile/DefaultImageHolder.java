/*
 * Holds the shared default image value that BackgroundStore.loadImage reads through getValue.
 */
package app.profile;

import app.factory.ObjectFactory;

public abstract class DefaultImageHolder {
    public static final Q2.n_2 defaultImage = Q2.a_2.d(new ObjectFactory(15));
}
