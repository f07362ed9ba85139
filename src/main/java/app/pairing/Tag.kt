/*
 * Result of installing one rule set of an import, when it did not install: FailedWithTag or
 * NeedsAppUpdateWithTag, each naming the set's tag. SyncManager calls it ImportResult, and the two
 * outcomes RuleSetFailed and RuleSetNeedsUpdate.
 */
package app.pairing

interface Tag

typealias ImportResult = Tag
typealias RuleSetNeedsUpdate = NeedsAppUpdateWithTag
typealias RuleSetFailed = FailedWithTag
