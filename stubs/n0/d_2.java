// Stands in for Compose's VelocityTracker under the name n0.d_2; no pointer events happen here, so it records nothing.
package n0;

public final class d_2 {
}
