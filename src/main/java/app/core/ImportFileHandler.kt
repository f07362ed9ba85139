/*
 * Chooses how an incoming URI is turned into data for the container and always posts exactly one
 * notice with the outcome.
 */
package app.core

import android.net.Uri
import app.i18n.Strings
import app.pairing.Notice
import app.pairing.NoticeBus
import app.pairing.NoticeKind
import com.norletor.app.MainActivity

/**
 * Imports what [uri] points to: the text of a `content:` or `file:` URI is
 * handed to the container, any other URI is imported as text itself. The
 * result, or an error when the file gives nothing usable, is posted as a
 * notice.
 */
internal suspend fun MainActivity.importFile(uri: Uri) {
    val isContentUri = uri.scheme == "content" || uri.scheme == "file"
    val notice =
        if (isContentUri) {
            // If the text cannot be read (null), the bad-file error notice is posted.
            readUriText(uri)?.let { text ->
                openBoxApplication.container.pairDevice(text)
            } ?: Notice(NoticeKind.Error, Strings.translate("import.badFile"))
        } else {
            // Here the URI string itself, not any content behind it, is the imported text.
            openBoxApplication.container.importText(uri.toString())
        }
    NoticeBus.post(notice)
}
