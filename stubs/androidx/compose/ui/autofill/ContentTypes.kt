// Stands in for Compose's autofill content types: a set of Android autofill hints.
package androidx.compose.ui.autofill

interface ContentType

class AndroidContentType(val contentHints: Set<String>) : ContentType
