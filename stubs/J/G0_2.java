// Stands in for Compose's SlotWriter under the name J.G0_2: v is the current parent group, u the end of the current group; J skips to the group's end, w(group) tells whether a group is a node, i ends the group. The plain composer keeps its own slot table, so no writer is made.
package J;

public abstract class G0_2 {
    public int u;
    public int v;

    public abstract void J();

    public abstract boolean w(int group);

    public abstract void i();
}
