// Stands in for Compose's KeyboardActionScope (the receiver of a KeyboardActions callback) under the name B.u0_2.
package B;

public interface u0_2 {
}
