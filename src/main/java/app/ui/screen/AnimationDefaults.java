/*
 * Holds 360 as fullCircleDegrees and an angleProvider built from ProviderLambda variant 1.
 */
package app.ui.screen;

public abstract class AnimationDefaults {
    public static final float fullCircleDegrees;
    public static final J.z_2 angleProvider;

    static {
        fullCircleDegrees = 360;
        ProviderLambda factory = new ProviderLambda(1);
        angleProvider = new J.z_2(factory);
    }
}
