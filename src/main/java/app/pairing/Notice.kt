/*
 * A short message for the user: its kind and its text.
 */
package app.pairing

data class Notice(@JvmField val kind: NoticeKind, @JvmField val text: String)
