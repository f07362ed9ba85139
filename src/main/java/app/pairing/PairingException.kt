/*
 * A pairing with the router that failed; loading the active profile catches it and leaves the
 * profile unapplied.
 */
package app.pairing

class PairingException : Exception()
