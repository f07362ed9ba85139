/*
 * J.Z_2 (MutableState) as the Kotlin files that import it use it: without a type argument.
 */
package app.proxy.states

typealias Z_2 = J.Z_2<Any?>
