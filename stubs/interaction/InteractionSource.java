// Stands in for Compose's MutableInteractionSource under the name interaction.InteractionSource: its interactions are a
// shared flow (getA) that emit hands on to; the plain Compose's clickable emits none.
package interaction;

public class InteractionSource implements r.g_2 {
    private final kotlinx.coroutines.flow.MutableSharedFlow<Object> interactions =
            kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 16, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST);

    @Override
    public kotlinx.coroutines.flow.Flow<Object> getA() {
        return interactions;
    }

    public boolean tryEmit(Object interaction) {
        return interactions.tryEmit(interaction);
    }
}
