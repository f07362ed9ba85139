/*
 * Text files of the app kept by name in one directory (filesDir/app): read gives null for a
 * missing file, write goes through a .tmp file renamed over the name, so a reader never sees a
 * half-written file.
 */
package app.storage

import java.io.File

class FileStore(@JvmField val directory: File) {
    fun read(name: String): String? = File(directory, name).takeIf(File::isFile)?.readText()

    fun write(name: String, text: String) {
        directory.mkdirs()
        val temporary = File(directory, "$name.tmp")
        temporary.writeText(text)
        temporary.renameTo(File(directory, name))
    }

    fun delete(name: String) {
        File(directory, name).delete()
    }
}
