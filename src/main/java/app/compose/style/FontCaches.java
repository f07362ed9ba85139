/*
 * Provides the one process-wide LockedCache that every TypefaceResolver reads and fills.
 */
package app.compose.style;

import holder.LockedCache;

import sync.Monitor;

public abstract class FontCaches {
    public static final LockedCache cache = new LockedCache(8);

    static {
        new Monitor(6);
    }
}
