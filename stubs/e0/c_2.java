// Stands in for Compose's DrawStyle under the name e0.c_2.
package e0;

public interface c_2 {
}
