// Stands in for the kernel's (Go library) global state: the paths given to Libbox.setup and the kernel log.
package gokernel;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class Kernel {
    public static final String VERSION = "stand-in";
    static final List<String> LEVELS = List.of("trace", "debug", "info", "warn", "error", "fatal", "panic");

    static volatile File basePath = new File(".");
    static volatile File workingPath = new File(".");
    static volatile File tempPath = new File(System.getProperty("java.io.tmpdir"));

    private Kernel() {
    }

    public static void setup(String base, String working, String temp) {
        basePath = new File(base);
        workingPath = new File(working);
        tempPath = new File(temp);
        workingPath.mkdirs();
    }

    /** A path of the config, relative ones under the working directory as the kernel reads them. */
    static File file(String path) {
        File f = new File(path);
        return f.isAbsolute() ? f : new File(workingPath, path);
    }

    /** The log a config asks for (log.output, level, disabled): lines appended to the file, or dropped. */
    static final class Log {
        private final File output;
        private final int level;

        Log(File output, String level) {
            this.output = output;
            int index = LEVELS.indexOf(level);
            this.level = index < 0 ? LEVELS.indexOf("info") : index;
        }

        synchronized void write(String level, String tag, String message) {
            write(level, "", tag, message);
        }

        /** A line of one connection: "[<id> <elapsed>ms] " before the tag. */
        synchronized void write(String level, long connection, long startedAt, String tag, String message) {
            write(level, "[" + connection + " " + (System.currentTimeMillis() - startedAt) + "ms] ", tag, message);
        }

        private void write(String level, String connection, String tag, String message) {
            if (output == null || LEVELS.indexOf(level) < this.level) {
                return;
            }
            String time = new SimpleDateFormat("Z yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
            try (FileWriter writer = new FileWriter(output, true)) {
                writer.write(time + " " + level.toUpperCase(Locale.ROOT) + " " + connection + tag + ": " + message + "\n");
            } catch (IOException ignored) {
                // a log that can't be written is dropped, as the kernel's is
            }
        }
    }
}
