/*
 * Reads work/box.log under the rule-set base directory and turns its tail into KernelLogEntry
 * records for display. The caller passes the text it saw last time. Identical text returns null,
 * so nothing needs rebuilding. Otherwise each of the last 300 lines is trimmed and matched against
 * KernelPatterns.logLinePattern. A matching line becomes a new entry, and a non-matching line is
 * appended to the previous entry. e makes a copy bound to the continuation through j and runs l.
 */
package app.connection.ui;

import app.compose.material.GeneralUtils;
import app.contentfilter.CursorUtils;
import app.pairing.SyncManager;
import app.proxy.api.KernelLogEntry;
import app.proxy.api.KernelPatterns;
import app.screenstate.RuleSetFiles;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class LogFileLoader extends W2.i_2 implements f3.e_2 {
    public final SyncManager model;
    /**
     * Text returned by the previous load, compared whole against the current file to detect a
     * change.
     */
    public final String $lastContent;

    public LogFileLoader(SyncManager syncManager, String lastContent, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.model = syncManager;
        this.$lastContent = lastContent;
    }

    @Override
    public final Object e(Object scope, Object continuation) {
        return ((LogFileLoader) j((kotlin.coroutines.Continuation) continuation, (kotlinx.coroutines.CoroutineScope) scope)).l(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation j(kotlin.coroutines.Continuation continuation, Object value) {
        return new LogFileLoader(this.model, this.$lastContent, continuation);
    }

    /** Returns null when box.log is unchanged, else the text and the entries of its last 300 lines. */
    @Override
    public final Object l(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        File baseDir = RuleSetFiles.baseDir(this.model.context.context);
        File workDir = new File(baseDir, "work");
        File file = new File(workDir, "box.log");
        // A missing file, or a null read, counts as empty text, so it differs from any non-empty
        // previous content.
        String text = file.isFile() ? CursorUtils.readText(file) : null;
        if (text == null) {
            text = "";
        }
        if (text.equals(this.$lastContent)) {
            return null;
        }
        o3.l_2 logLinePattern = KernelPatterns.logLinePattern;
        List lines = n3.l_2.O(new R2.t_2(4, text));
        ArrayList entries = new ArrayList();
        // Only the last 300 lines are parsed: 1,250 lines give start 950, 120 lines give start 0.
        // Entry indexes keep the original line number i.
        int start = Math.max(0, lines.size() - 300);
        int size = lines.size();
        for (int i = start; i < size; i++) {
            String line = o3.n_2.Q0((String) lines.get(i)).toString();
            if (!o3.n_2.x0(line)) {
                o3.j_2 match = KernelPatterns.logLinePattern.c(line);
                String source = "";
                if (match == null) {
                    // A line that does not match the log pattern continues the previous entry.
                    KernelLogEntry last = (KernelLogEntry) R2.m_2.o0(entries);
                    if (last != null) {
                        int lastIndex = R2.n_2.P(entries);
                        String message = GeneralUtils.concat3(last.message, "\n", line);
                        entries.set(lastIndex, new KernelLogEntry(last.key, last.time, last.level, last.connectionId, last.connectionElapsed, last.source, message));
                    } else {
                        // Continuation text that comes before any matched entry becomes an entry
                        // of its own, with empty metadata fields.
                        entries.add(new KernelLogEntry(i, "", "", "", "", "", line));
                    }
                } else {
                    // Groups 1 to 5 of the match hold time, level, connection id, elapsed time and
                    // message, in that order.
                    String time = (String) ((o3.i_2) match.a()).get(1);
                    String level = (String) ((o3.i_2) match.a()).get(2);
                    String connectionId = (String) ((o3.i_2) match.a()).get(3);
                    String connectionElapsed = (String) ((o3.i_2) match.a()).get(4);
                    String message = (String) ((o3.i_2) match.a()).get(5);
                    // The source is split off only when the position from v0 is above zero and the
                    // text before it matches namePattern. With separator 3 in "dns: lookup",
                    // source is "dns" and the message becomes "lookup".
                    int separator = o3.n_2.v0(message, ": ", 0, false, 6);
                    if (separator > 0) {
                        o3.l_2 namePattern = KernelPatterns.namePattern;
                        String prefix = message.substring(0, separator);
                        if (namePattern.d(prefix)) {
                            source = message.substring(0, separator);
                        }
                    }
                    if (source.length() != 0) {
                        message = message.substring(separator + 2);
                    }
                    entries.add(new KernelLogEntry(i, time, level, connectionId, connectionElapsed, source, message));
                }
            }
        }
        // The full text goes back with the entries, so the caller can pass it as lastContent on
        // the next load.
        return new kotlin.Pair(text, R2.m_2.t0(entries));
    }
}
