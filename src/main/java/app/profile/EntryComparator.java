/*
 * Orders items in one of three ways by kind. Kind 0 orders ShareNodes by a position looked up in
 * one of two maps. Kind 1 ranks InstalledApps as pinned, then neither, then members of the second
 * set. Kind 2 orders Candidates by their score against a query, highest first. The two Object
 * fields take different types in each kind.
 */
package app.profile;

import app.shared.model.ShareNode;
import app.contentfilter.InstalledApp;
import scoring.Scorer;
import candidates.Candidate;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.Set;

public final class EntryComparator implements Comparator {
    public final int kind;
    public final Object primary;
    public final Object secondary;

    /**
     * The general constructor stores obj in primary and obj2 in secondary. The Scorer constructor
     * below stores the scorer in secondary and the query candidate in primary.
     */
    public EntryComparator(int i, Object obj, Object obj2) {
        this.kind = i;
        this.primary = obj;
        this.secondary = obj2;
    }

    public EntryComparator(Scorer scorer, Candidate candidate) {
        this.kind = 2;
        this.secondary = scorer;
        this.primary = candidate;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                LinkedHashMap linkedHashMap = (LinkedHashMap) this.secondary;
                LinkedHashMap linkedHashMap2 = (LinkedHashMap) this.primary;
                ShareNode shareNode = (ShareNode) obj;
                // A node with a non-empty sid is looked up by sid in primary; otherwise it is
                // looked up by tag in secondary. For example, sid "" and tag "a" reads
                // secondary.get("a").
                Integer num2 = shareNode.sid.length() > 0 ? (Integer) linkedHashMap2.get(shareNode.sid) : (Integer) linkedHashMap.get(shareNode.tag);

                // Nodes without a known position sort last
                int i = Integer.MAX_VALUE;
                int intValue = num2 != null ? num2.intValue() : Integer.MAX_VALUE;
                ShareNode shareNode2 = (ShareNode) obj2;

                Integer num4 = null;
                if (shareNode2.sid.length() > 0) {
                    Integer num3 = (Integer) linkedHashMap2.get(shareNode2.sid);
                    num4 = num3;
                } else {
                    num4 = (Integer) linkedHashMap.get(shareNode2.tag);
                }

                if (num4 != null) {
                    i = num4.intValue();
                }
                // Two nodes with no known position both map to MAX_VALUE and compare equal, so a
                // stable sort keeps their input order.
                return ComparisonsKt.compareValues(intValue, i);

            case 1:
                Set set = (Set) this.secondary;
                InstalledApp app = (InstalledApp) obj;
                Set pinned = (Set) this.primary;

                // A pinned app ranks 0 even if it is also in set. For example, with pinned {p} and
                // set {p,q}, p gets 0, q gets 2 and r gets 1, giving the order p, r, q.
                Integer num = pinned.contains(app.packageName) ? 0 : set.contains(app.packageName) ? 2 : 1;
                InstalledApp app2 = (InstalledApp) obj2;
                int i2 = pinned.contains(app2.packageName) ? 0 : set.contains(app2.packageName) ? 2 : 1;

                return ComparisonsKt.compareValues(num, i2);

            default:
                Candidate c1 = (Candidate) obj;
                Candidate c2 = (Candidate) obj2;
                Scorer scorer = (Scorer) this.secondary;
                Candidate query = (Candidate) this.primary;

                float score1 = scorer.score(c1, query);
                float score2 = scorer.score(c2, query);

                // The arguments are reversed so higher scores sort first. Scores are recomputed on
                // every comparison, with two score calls each time.
                return Float.compare(score2, score1);
        }
    }
}
