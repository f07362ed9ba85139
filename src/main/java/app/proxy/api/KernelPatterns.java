/*
 * Holds precompiled patterns for splitting kernel log lines and validating names.
 */
package app.proxy.api;

import text.TextPattern;

public abstract class KernelPatterns {
    // optional zone, date and time, then level, optional [connId elapsed], then the message
    public static final TextPattern logLinePattern = new TextPattern("^(?:[+-]\\d{4} )?(?:\\d{4}-\\d{2}-\\d{2} )?(?:(\\d{2}:\\d{2}:\\d{2}) )?(TRACE|DEBUG|INFO|WARN|ERROR|FATAL|PANIC) (?:\\[(\\d+) ([^\\]]*)] )?(.*)$");
    /**
     * Accepts one or more slash-separated segments of letters, digits, '_', '.' or '-', optionally
     * ending in a bracketed suffix, e.g. group/node-1[x].
     */
    public static final TextPattern namePattern = new TextPattern("^[A-Za-z0-9_.-]+(?:/[A-Za-z0-9_.-]+)*(?:\\[.*])?$");
}
