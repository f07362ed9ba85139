/*
 * Where the app and the tunnel process meet on disk: the app's files directory holds the tunnel's
 * state, the kernel's work directory and the files of each decompile request.
 */
package app.screenstate

import android.content.Context
import java.io.File

object RuleSetFiles {
    @JvmStatic
    fun baseDir(context: Context): File = context.filesDir

    /** The decompiled rule set of request [id]. */
    @JvmStatic
    fun outputFile(context: Context, id: String): File = File(File(baseDir(context), "requests"), "$id.output")

    /** The failure text of request [id]. */
    @JvmStatic
    fun errorFile(context: Context, id: String): File = File(File(baseDir(context), "requests"), "$id.error")
}
