// Stands in for a library holder merged under the name B.r0_2; here the node wrapper whose e is the DOM node (UpdateCallbacks kind 7).
package B;

public class r0_2 implements Z3.a_2 {
    public Object e;
}
