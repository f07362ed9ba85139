// Stands in for Compose foundation's ContextMenuArea defaults under the name o.a_2: f is the default onOpenGesture, which does nothing.
package o;

public final class a_2 {
    public static final f3.a_2 f = () -> kotlin.Unit.INSTANCE;
}
