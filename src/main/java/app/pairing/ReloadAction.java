/*
 * Run once location access is settled (StateAction kind 8 hands it to RuleSetStore.runWhenLocated):
 * counts state up by one, so what is keyed on it reads anew, as the Wi-Fi page's refreshKey does
 * after its location request (UiHelpers.CurrentWifiRow).
 */
package app.pairing;

public final class ReloadAction implements f3.a_2 {
    public final SyncManager manager;
    public final J.Z_2 state;
    public final int kind;

    public ReloadAction(SyncManager manager, J.Z_2 state, int kind) {
        this.manager = manager;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(((Number) this.state.getValue()).intValue() + 1);
        return kotlin.Unit.INSTANCE;
    }
}
