// Stands in for the card type that i3.a_2's h, i and j take, under the name A2.S0_2. Those composables are reached only
// from their own restart lambdas (IconComposable, LabelRowComposable, ToolbarComposable), which nothing in the tree
// builds; nothing reads the card, so it has no members.
package A2;

public final class S0_2 {
}
