package util

/** A value together with the key it was built for; RuleCache keeps its filtered list in one. */
class KeyedValue<T>(val key: String, val value: T)
