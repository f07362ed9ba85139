/*
 * The press-scale modifier's effect (RouteLambda kind 0): it collects the interaction source's
 * interactions and sets pressed true on a press and false on its release or cancel.
 */
package interaction;

public final class PressCollector implements functions.ComposableAction {
    public final InteractionSource source;
    public final runtime.MutableState2 pressed;

    public PressCollector(InteractionSource source, runtime.MutableState2 pressed, kotlin.coroutines.Continuation completion) {
        this.source = source;
        this.pressed = pressed;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        kotlinx.coroutines.flow.FlowCollector<Object> collector = (interaction, next) -> {
            if (interaction instanceof PressInteraction.Press) {
                pressed.setValue(Boolean.TRUE);
            } else if (interaction instanceof PressInteraction.Release || interaction instanceof PressInteraction.Cancel) {
                pressed.setValue(Boolean.FALSE);
            }
            return kotlin.Unit.INSTANCE;
        };
        return source.getA().collect(collector, (kotlin.coroutines.Continuation) continuation);
    }
}
