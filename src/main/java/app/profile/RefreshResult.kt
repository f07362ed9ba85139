/*
 * Result of refreshing one rule set: RefreshedResult, FailedResult or UnavailableNotice.
 */
package app.profile

interface RefreshResult
