/*
 * The tunnel's files: its state directory (shared with the app) and the rule sets the kernel reads,
 * one <tag>.srs each.
 */
package core

import android.content.Context
import app.screenstate.RuleSetFiles
import java.io.File

object TunnelStore {
    fun stateDir(context: Context): File = RuleSetFiles.baseDir(context)

    fun ruleSetDir(context: Context): File = File(stateDir(context), "rule-sets").also { it.mkdirs() }
}
