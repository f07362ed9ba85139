/*
 * Where AddRuleAction kind 3 (the rule-set download of AppUtilsKt.ruleSetSection, which the tree
 * lacks) downloads a rule set from. Nothing in the tree makes one or reads it, so it holds nothing.
 */
package app.ruleset;

public final class RuleSetSource {
}
