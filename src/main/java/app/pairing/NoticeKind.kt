/*
 * How a notice reads: information, success or error.
 */
package app.pairing

enum class NoticeKind { Info, Success, Error }
