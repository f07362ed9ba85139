// Stands in for Compose's Owner (the root that hosts the layout nodes) under the name s0.n0_2.
package s0;

public interface n0_2 {
}
