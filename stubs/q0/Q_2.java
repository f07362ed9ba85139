// Stands in for Compose's Placeable.PlacementScope under the name q0.Q_2: d is place(placeable, x, y); the plain tree only nests, so a placement is recorded (x high, y low) and nothing moves.
package q0;

import java.util.LinkedHashMap;

public class Q_2 {
    public final LinkedHashMap<S_2, Long> positions = new LinkedHashMap<>();

    public static void d(Q_2 scope, S_2 placeable, int x, int y) {
        scope.positions.put(placeable, (long) x << 32 | y & 0xffffffffL);
    }
}
