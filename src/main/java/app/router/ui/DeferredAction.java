/*
 * Serves as the restart block for three composables, which lets the composer re-run one of them
 * with the same arguments. The constructor overload that is chosen fixes kind, and kind tells
 * invoke how to cast the stored target and payload. invoke then calls the matching render
 * function. Kind 0 re-enters RingStatusView.drawRingStatus, kind 1 re-enters
 * UiHelpers.ActiveConfigCard, and every other kind re-enters ProxyGroupPanel.renderGroupRow. The
 * flags come from ComposerOps.updateChangedFlags(1) rather than from a stored value.
 */
package app.router.ui;

import app.compose.action.Action;
import app.compose.action.ComposableAction;
import app.compose.runtime.Composer;
import app.compose.runtime.ComposerOps;
import app.compose.unit.UiHelpers;
import app.pairing.SyncManager;
import app.proxy.ProxyGroupPanel;
import app.tunnel.state.ProfileSource;
import kotlin.Unit;

public final class DeferredAction implements ComposableAction {
    public final int kind;
    public final Object target;
    public final boolean isActive;
    public final Object payload;
    public final boolean isEnabled;

    /**
     * Kind 0: target is the profile and payload the tap Action, matching drawRingStatus's
     * arguments.
     */
    public DeferredAction(ProfileSource profileSource, boolean isActive, Action action, boolean isEnabled, int changed) {
        this.kind = 0;
        this.target = profileSource;
        this.isActive = isActive;
        this.payload = action;
        this.isEnabled = isEnabled;
    }

    /**
     * Kind 1: note the isEnabled and action order differs from kind 0, mirroring ActiveConfigCard's
     * signature.
     */
    public DeferredAction(SyncManager syncManager, boolean isActive, boolean isEnabled, Action action, int changed) {
        this.kind = 1;
        this.target = syncManager;
        this.isActive = isActive;
        this.isEnabled = isEnabled;
        this.payload = action;
    }

    /**
     * Kind 2: the payload is the row key String rather than an Action.
     */
    public DeferredAction(ProxyGroupPanel proxyGroupPanel, String key, boolean isActive, boolean isEnabled, int changed) {
        this.kind = 2;
        this.target = proxyGroupPanel;
        this.payload = key;
        this.isActive = isActive;
        this.isEnabled = isEnabled;
    }

    @Override // app.compose.action.ComposableAction
    public final Object invoke(Object obj, Object obj2) {
        // Only the first argument, the Composer, is used; the second is ignored.
        switch (this.kind) {
            case 0: {
                ProfileSource profileSource = (ProfileSource) this.target;
                Action action = (Action) this.payload;
                Composer composer = (Composer) obj;
                int updateChangedFlags = ComposerOps.updateChangedFlags(1);
                RingStatusView.drawRingStatus(profileSource, this.isActive, action, this.isEnabled, composer, updateChangedFlags);
                break;
            }
            case 1: {
                SyncManager syncManager = (SyncManager) this.target;
                Action action = (Action) this.payload;
                Composer composer = (Composer) obj;
                int updateChangedFlags = ComposerOps.updateChangedFlags(1);
                UiHelpers.ActiveConfigCard(syncManager, this.isActive, this.isEnabled, action);
                break;
            }
            // Catches kind 2 and any other value, so a bad kind still casts target to
            // ProxyGroupPanel.
            default: {
                ProxyGroupPanel proxyGroupPanel = (ProxyGroupPanel) this.target;
                String key = (String) this.payload;
                Composer composer = (Composer) obj;
                int updateChangedFlags = ComposerOps.updateChangedFlags(1);
                proxyGroupPanel.renderGroupRow(key, this.isActive, this.isEnabled, (runtime.TreeComposer) composer, updateChangedFlags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
