// Stands in for the process-wide holder of the factory that the application sets in every process (from a Context to the app's DownloadSource).
package workmanager;

import kotlin.jvm.functions.Function1;

public final class SizeModifiers {
    public static Function1 factory;
}
