/*
 * Result of a rule query or import that can fail with a reason, such as UnavailableResult.
 */
package app.profile

interface RuleResult
