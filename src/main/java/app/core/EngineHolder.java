/*
 * Holds one fixed reference to an AppEngine and nothing else.
 */
package app.core;

public final class EngineHolder {
    public final AppEngine engine;

    public EngineHolder(AppEngine engine) {
        this.engine = engine;
    }
}
