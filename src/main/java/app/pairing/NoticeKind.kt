/*
 * Kind of a Notice; its ordinal picks the text colour where the notice is shown.
 */
package app.pairing

enum class NoticeKind { Info, Success, Error }
