/*
 * Supplies one of four values for a SyncManager, chosen by the kind given at construction: a newly
 * built native engine with its enabled rule sets loaded, the engine the owner already holds, a
 * RuleCache over the owner's custom rule sets, or, for any other kind, a reload of the owner. Each
 * invoke call redoes the work for its kind, and nothing is cached in this object.
 */
package app.pairing;

import app.core.AppEngine;
import app.core.RuleSetStore;
import app.plan.JsPlanBridge;
import app.plan.NativeEngine;
import app.profile.RuleCache;
import java.util.ArrayList;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SnapshotSupplier implements Function0 {
    /**
     * Chooses the branch taken in invoke, where 0, 1 and 2 each have their own case and every
     * other value falls through to the reload.
     */
    public final int kind;
    public final SyncManager owner;

    public SnapshotSupplier(SyncManager syncManager, int i) {
        this.kind = i;
        this.owner = syncManager;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // Builds a native engine and loads the enabled rule sets; a failed build yields null.
                AppEngine engine = this.owner.context;
                RuleSetStore ruleSets = engine.ruleSets;
                Function1 invoker = engine.invoker;
                NativeEngine nativeEngine = null;
                // Without an invoker no NativeEngine can be built, so the result stays null.
                if (invoker != null) {
                    Object created;
                    try {
                        created = new NativeEngine(invoker);
                    } catch (Throwable e) {
                        created = ResultKt.createFailure(e);
                    }
                    // A throwing constructor becomes a Result.Failure, which maps to null here, so
                    // the rule-set step below is skipped.
                    NativeEngine loaded = (NativeEngine) (created instanceof Result.Failure ? null : created);
                    if (loaded != null) {
                        try {
                            Iterable names = ruleSets.getRuleSetTags();
                            ArrayList enabled = new ArrayList<>();
                            // Keeps names in the order names() yields them; for example, names a,
                            // b and c with only b enabled give [b], and an empty list is still
                            // passed on.
                            for (Object name : names) {
                                if (ruleSets.hasRuleSet((String) name)) {
                                    enabled.add(name);
                                }
                            }
                            new JsPlanBridge(loaded).setGeoTags(enabled);
                        } catch (Throwable e) {
                            // A failure while listing or loading rule sets is discarded, and the
                            // engine is still returned.
                            ResultKt.createFailure(e);
                        }
                        nativeEngine = loaded;
                    }
                }
                return nativeEngine;
            }
            case 1:
                return (NativeEngine) this.owner.nativeEngine.getValue();
            case 2: {
                RuleSetStore customRuleSets = this.owner.context.customRuleSets;
                // Returns null when the engine has no custom rule sets; otherwise it wraps them in
                // a new RuleCache on every call.
                return customRuleSets != null ? new RuleCache(customRuleSets) : null;
            }
            default:
                // Any kind other than 0, 1 or 2 reloads the owner's running config and returns
                // Unit instead of a value.
                this.owner.launchUpdate();
                return Unit.INSTANCE;
        }
    }
}
