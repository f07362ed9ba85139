/*
 * The app's data directory as the tunnel side names it: the kernel's work directory (work/box.log)
 * and the saved direct answers lie under it.
 */
package app.screenstate

import android.content.Context
import java.io.File

object ResponseString {
    fun baseDir(context: Context): File = context.filesDir
}
