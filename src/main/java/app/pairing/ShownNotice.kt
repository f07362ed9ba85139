/*
 * A notice as it is shown, with the id that a later clear compares against.
 */
package app.pairing

data class ShownNotice(@JvmField val id: Long, @JvmField val notice: Notice)
