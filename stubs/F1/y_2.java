// Stands in for library top-level functions gathered under the name F1.y_2: U is Compose's Modifier.clip(shape); WorkManager's workspec column converters: s0/I0 state, p0 backoff policy, r0 out-of-quota policy, q0 network type (int to value and back), K0 the network request and Q the content-URI triggers (from their bytes).
package F1;

public final class y_2 {
    private y_2() {
    }

    /**
     * A composable over an A2.M_2 state at a width and height, reached only from its own restart lambda
     * (ConditionalContent), which nothing in the tree builds; its body is not in the tree, so it draws nothing.
     */
    public static void K(A2.M_2 state, V.p_2 modifier, float width, float height, J.o_2 composer, int changed, int defaults) {
    }

    /** Modifier.clip(shape). */
    public static androidx.compose.ui.CombinedModifier U(androidx.compose.ui.Modifier modifier, M1.f_2 shape) {
        return (androidx.compose.ui.CombinedModifier) androidx.compose.ui.draw.DrawKt.clip(modifier, shape);
    }

    private static <T> T fromOrdinal(T[] values, int value, String type) {
        if (value < 0 || value >= values.length) {
            throw new IllegalArgumentException("Could not convert " + value + " to " + type);
        }
        return values[value];
    }

    /** intToState. */
    public static E1.H_2 s0(int value) {
        return fromOrdinal(E1.H_2.values(), value, "State");
    }

    /** stateToInt. */
    public static int I0(E1.H_2 state) {
        return state.ordinal();
    }

    /** intToBackoffPolicy. */
    public static E1.a_2 p0(int value) {
        return fromOrdinal(E1.a_2.values(), value, "BackoffPolicy");
    }

    /** intToOutOfQuotaPolicy. */
    public static E1.F_2 r0(int value) {
        return fromOrdinal(E1.F_2.values(), value, "OutOfQuotaPolicy");
    }

    /** intToNetworkType. */
    public static E1.y_2 q0(int value) {
        return fromOrdinal(workers.DownloadContinuation.values(), value, "NetworkType");
    }

    /** toNetworkRequest: the transports, then the capabilities, each a count and the values. */
    public static N1.e_2 K0(byte[] bytes) {
        if (bytes == null || bytes.length == 0) {
            return merging.InputMerger.DEFAULT;
        }
        android.net.NetworkRequest.Builder builder = new android.net.NetworkRequest.Builder();
        try (java.io.ObjectInputStream in = new java.io.ObjectInputStream(new java.io.ByteArrayInputStream(bytes))) {
            for (int n = in.readInt(); n > 0; n--) {
                builder.addTransportType(in.readInt());
            }
            for (int n = in.readInt(); n > 0; n--) {
                builder.addCapability(in.readInt());
            }
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        return new merging.InputMerger(builder.build());
    }

    /** byteArrayToSetOfTriggers: a count, then each trigger's URI and its descendants flag. */
    public static java.util.LinkedHashSet Q(byte[] bytes) {
        java.util.LinkedHashSet<E1.e_2.ContentUriTrigger> triggers = new java.util.LinkedHashSet<>();
        if (bytes == null || bytes.length == 0) {
            return triggers;
        }
        try (java.io.ObjectInputStream in = new java.io.ObjectInputStream(new java.io.ByteArrayInputStream(bytes))) {
            for (int n = in.readInt(); n > 0; n--) {
                triggers.add(new E1.e_2.ContentUriTrigger(android.net.Uri.parse(in.readUTF()), in.readBoolean()));
            }
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        return triggers;
    }
}
