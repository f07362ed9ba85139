/*
 * Holds the shared default image value that BackgroundStore.loadImage reads through getValue.
 */
package app.profile;

import app.factory.ObjectFactory;

public abstract class DefaultImageHolder {
    public static final kotlin.Lazy<byte[]> defaultImage = kotlin.LazyKt.lazy(new ObjectFactory(15));
}
