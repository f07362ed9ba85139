/*
 * The state of a router profile that the phone can build itself (HttpRequest.stateOf): the engine
 * is there and the router's bundle carries its config source.
 */
package app.profile

object ProfileReady : RuleResult
