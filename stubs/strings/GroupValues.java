// Stands in for the group values list of a regex match under the name strings.GroupValues (o3.i_2 is one).
package strings;

import java.util.List;

public interface GroupValues extends List<String> {
}
