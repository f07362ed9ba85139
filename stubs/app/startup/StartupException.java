// Stands in for androidx.startup.StartupException under the name app.startup.StartupException:
// the unchecked error AppInitializer throws when a component can't be found or created.
package app.startup;

public final class StartupException extends RuntimeException {
    public StartupException(Throwable cause) {
        super(cause);
    }
}
