/*
 * Result of a pairing attempt: OkWithPlain with the unsealed text, or FailedWithNotice.
 */
package app.pairing

interface Outcome
