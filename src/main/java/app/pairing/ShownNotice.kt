/*
 * A notice as the bus shows it, with the id that tells one posting from the next.
 */
package app.pairing

data class ShownNotice(@JvmField val id: Long, @JvmField val notice: Notice)
