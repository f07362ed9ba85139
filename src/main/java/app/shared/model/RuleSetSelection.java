/*
 * The rule sets a region rule card opens (SectionContent kind 5): an id (the geo rule key, or the
 * first sorted rule set's name), a title, and the names of the rule sets in it. A TitledContent
 * carries it as the page the card's click opens.
 */
package app.shared.model;

import java.util.List;

public final class RuleSetSelection {
    public final String id;
    public final String title;
    public final List<String> names;

    public RuleSetSelection(String id, String title, List<String> names) {
        this.id = id;
        this.title = title;
        this.names = names;
    }
}
