// Stands in for the state type that F1.y_2.K takes, under the name A2.M_2. K is reached only from its own restart lambda
// (ConditionalContent), which nothing in the tree builds; nothing reads the state, so it has no members.
package A2;

public final class M_2 {
}
