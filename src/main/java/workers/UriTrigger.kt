package workers

import android.net.Uri

/**
 * Describes a content URI whose changes should trigger work.
 *
 * @param forDescendants whether changes to child URIs should also trigger.
 * @param uri the content URI to observe.
 */
class UriTrigger(
    val forDescendants: Boolean,
    val uri: Uri
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (UriTrigger::class.java != other?.javaClass) return false
        other as UriTrigger
        if (uri != other.uri) return false
        return forDescendants == other.forDescendants
    }

    override fun hashCode(): Int = uri.hashCode() * 31 + forDescendants.hashCode()
}
