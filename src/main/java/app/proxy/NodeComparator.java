/*
 * Comparator that picks one of two orderings from the kind given at construction, and hands the
 * final comparison to ActionHandler.compareNullable in both cases.
 */
package app.proxy;

import app.proxy.api.KernelBalanceMember;
import app.shared.model.RuleItem;
import app.ui.policy.ActionHandler;

import java.util.Comparator;
import kotlin.jvm.internal.Intrinsics;

public final class NodeComparator implements Comparator {

    public final int kind;

    public NodeComparator(int i) {
        this.kind = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                // The second argument's active value is passed first, so members end up in the
                // reverse of compareNullable's order on active.
                return ActionHandler.compareNullable(((KernelBalanceMember) obj2).active, ((KernelBalanceMember) obj).active);
            }
            // Any kind other than 0 takes this branch, which requires both arguments to be
            // RuleItem instances.
            default: {
                // Rules of type "domain" sort first.
                return ActionHandler.compareNullable(!Intrinsics.areEqual(((RuleItem) obj).type, "domain") ? 1 : 0, !Intrinsics.areEqual(((RuleItem) obj2).type, "domain") ? 1 : 0);
            }
        }
    }
}
