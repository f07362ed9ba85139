// Stands in for Compose's the named easings (linear, fastOutSlowIn) under the name motion.Easings.
package motion;

public final class Easings {
    public static final easing.LinearEasing linear = fraction -> fraction;
    public static final motion.Easing fastOutSlowIn = new m.r_2(0.4f, 0.0f, 0.2f);
}
