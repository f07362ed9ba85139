// Stands in for org.jetbrains.compose.resources: drawable resources (the files' X3.e_2), read from the composeResources files.
package org.jetbrains.compose.resources

import androidx.compose.runtime.staticCompositionLocalOf

typealias DrawableResource = X3.e_2

/** The resource environment: the locale and density qualifiers (none are used here). */
class ResourceEnvironment(val language: String = "", val density: Float = 1f)

/** Reads a resource file's bytes from the class path (the composeResources/ tree). */
interface ResourceReader {
    suspend fun read(path: String): ByteArray
}

object ClassPathResourceReader : ResourceReader {
    override suspend fun read(path: String): ByteArray =
        (ClassPathResourceReader::class.java.classLoader!!.getResourceAsStream(path) ?: throw MissingResourceException(path)).use { it.readBytes() }
}

class MissingResourceException(path: String) : Exception("Missing resource with path: $path")

class ComposeEnvironment

fun ComposeEnvironment.rememberEnvironment(): ResourceEnvironment = ResourceEnvironment()

val LocalComposeEnvironment = staticCompositionLocalOf { ComposeEnvironment() }
val LocalResourceReader = staticCompositionLocalOf<ResourceReader> { ClassPathResourceReader }

/** The application context the resource reader uses for assets; null until set. */
object AndroidContextProvider {
    @JvmField var e: android.content.Context? = null
}
