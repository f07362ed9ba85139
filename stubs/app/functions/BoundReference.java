// Stands in for the compiler's bound function reference classes (arity, receiver, owner, name, signature): invoking one calls the named method of the owner on the receiver.
package app.functions;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import kotlin.Unit;

public class BoundReference extends g3.g_2 implements app.compose.action.Action, f3.c_2, f3.e_2 {
    private final Class owner;
    private final String name;

    public BoundReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int syntheticFlags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.owner = owner;
        this.name = name;
    }

    @Override
    public Object invoke() {
        return callNamed();
    }

    @Override
    public Object g(Object p1) {
        return callNamed(p1);
    }

    @Override
    public Object e(Object p1, Object p2) {
        return callNamed(p1, p2);
    }

    /**
     * Calls the first public method of the owner whose name and parameter count match, ignoring
     * the signature; a compiler-built reference calls its one exact method directly.
     */
    private Object callNamed(Object... args) {
        for (Method method : owner.getMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == args.length) {
                try {
                    Object result = method.invoke(getBoundReceiver(), args);
                    return method.getReturnType() == void.class ? Unit.INSTANCE : result;
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                } catch (InvocationTargetException e) {
                    Throwable cause = e.getCause();
                    if (cause instanceof RuntimeException) {
                        throw (RuntimeException) cause;
                    }
                    throw new IllegalStateException(cause);
                }
            }
        }
        throw new IllegalStateException("No method " + name + " with " + args.length + " arguments in " + owner.getName());
    }
}
