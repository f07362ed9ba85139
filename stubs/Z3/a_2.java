// Stands in for the element type of the XML node sequence that UpdateCallbacks kind 7 filters (B.r0_2 holds the DOM node).
package Z3;

public interface a_2 {
}
