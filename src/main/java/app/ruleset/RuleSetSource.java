/*
 * Where AddRuleAction kind 3 (the update section's install) downloads from: the release that the
 * update check found.
 */
package app.ruleset;

import app.update.AppRelease;

public final class RuleSetSource {
    public final AppRelease release;

    public RuleSetSource(AppRelease release) {
        this.release = release;
    }
}
