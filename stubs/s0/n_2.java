// Stands in for androidx.savedstate's SavedStateRegistryController and SavedStateRegistry under one short name: b the registry, e consumes restored state, o registers a provider, p asks for the view models' re-attach after a recreation; built with no argument, a holder of a context (a_3) and its preferences (b): the app's keep-alive checklist (h, l, onOpenFailed).
package s0;

import android.os.Bundle;

import app.restore.RestartableClassRegistry;
import app.restore.d_2;
import app.restore2.SavedStateAttacher;

import java.util.Map;

public final class n_2 {
    private static final String KEY = "androidx.lifecycle.BundlableSavedStateRegistry.key";
    private final SavedStateAttacher impl;
    /** On the controller, the registry; on the registry, null; on a holder, its preferences. */
    public Object b;
    /** On a holder, its context. */
    public Object a_3;

    /** A holder whose fields the caller sets. */
    public n_2() {
        this.impl = null;
    }

    /**
     * On a holder (the keep-alive checklist's), called when a settings screen of the checklist could
     * not be opened: the app's own details screen is opened instead, and a failure there is dropped.
     */
    public final void onOpenFailed() {
        android.content.Context context = (android.content.Context) a_3;
        android.content.Intent intent = new android.content.Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                android.net.Uri.parse("package:" + context.getPackageName()));
        try {
            context.startActivity(intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (RuntimeException e) {
            // Nothing else to open.
        }
    }

    /** The controller of the registry that impl holds. */
    public n_2(SavedStateAttacher impl) {
        this.impl = impl;
        this.b = new n_2(impl, null);
    }

    private n_2(SavedStateAttacher impl, Object registry) {
        this.impl = impl;
        this.b = registry;
    }

    /** consumeRestoredStateForKey: the bundle saved under key, handed out once. */
    public final Bundle e(String key) {
        if (!impl.consumed) {
            throw new IllegalStateException("You can consumeRestoredStateForKey only after super.onCreate of corresponding component");
        }
        Bundle state = impl.restoredState;
        if (state == null) {
            return null;
        }
        Bundle value = state.getBundle(key);
        state.remove(key);
        if (state.isEmpty()) {
            impl.restoredState = null;
        }
        return value;
    }

    /** registerSavedStateProvider. */
    @SuppressWarnings("unchecked")
    public final void o(String key, d_2 provider) {
        Map<String, d_2> providers = impl.providers;
        synchronized (impl.observers) {
            if (providers.containsKey(key)) {
                throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
            }
            providers.put(key, provider);
        }
    }

    /** runOnNextRecreation of the view models' re-attach. */
    public final void p() {
        if (!impl.allowRestore) {
            throw new IllegalStateException("Can not perform this action after onSaveInstanceState");
        }
        Object provider = impl.providers.get("androidx.savedstate.Restarter");
        RestartableClassRegistry registry = provider instanceof RestartableClassRegistry
                ? (RestartableClassRegistry) provider : new RestartableClassRegistry(this);
        registry.restartableClasses.add(androidx.lifecycle.L_2.OnRecreation.class.getName());
    }

    /** performRestore, on the controller: attaches on first use, then takes the saved state. */
    public final void performRestore(Bundle savedState) {
        if (!impl.attached) {
            impl.attach();
        }
        if (impl.activity.e_3.d.compareTo(androidx.lifecycle.p_2.STARTED) >= 0) {
            throw new IllegalStateException("performRestore cannot be called when owner is " + impl.activity.e_3.d);
        }
        if (impl.consumed) {
            throw new IllegalStateException("SavedStateRegistry was already restored.");
        }
        impl.restoredState = savedState != null ? savedState.getBundle(KEY) : null;
        impl.consumed = true;
    }

    /** performSave, on the controller: the restored state not yet taken plus every provider's state. */
    @SuppressWarnings("unchecked")
    public final void performSave(Bundle outBundle) {
        Bundle components = new Bundle();
        if (impl.restoredState != null) {
            components.putAll(impl.restoredState);
        }
        synchronized (impl.observers) {
            for (Map.Entry<String, d_2> entry : ((Map<String, d_2>) impl.providers).entrySet()) {
                components.putBundle(entry.getKey(), entry.getValue().a());
            }
        }
        if (!components.isEmpty()) {
            outBundle.putBundle(KEY, components);
        }
    }

    /**
     * On the keep-alive holder (AppEngine.keepAlive): whether the step is done. Notifications: the
     * app's notifications are on; Battery: the app is left out of battery optimisation; AlwaysOn:
     * marked done by hand ("alwaysOnDone", which ActionRunner writes).
     */
    public final boolean h(keepalive.KeepAliveOption option) {
        android.content.Context context = (android.content.Context) a_3;
        switch (option) {
            case Notifications:
                return ((android.app.NotificationManager) context.getSystemService(android.content.Context.NOTIFICATION_SERVICE)).areNotificationsEnabled();
            case Battery:
                return ((android.os.PowerManager) context.getSystemService(android.content.Context.POWER_SERVICE)).isIgnoringBatteryOptimizations(context.getPackageName());
            default:
                return ((android.content.SharedPreferences) b).getBoolean("alwaysOnDone", false);
        }
    }

    /**
     * On the keep-alive holder: the always-on VPN state as the system reports it, or null when it
     * can't be read (then the step is marked done by hand). Nothing in the tree reads it from the
     * system, so it is null.
     */
    public final Object l() {
        return null;
    }
}
