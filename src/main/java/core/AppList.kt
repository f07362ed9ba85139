/*
 * The packages installed on the device, which per-app lists are checked against.
 */
package core

import android.content.Context

class AppList(val packages: Set<String>) {
    companion object {
        fun load(context: Context): AppList =
            AppList(context.packageManager.getInstalledPackages(0).map { it.packageName }.toSet())
    }
}
