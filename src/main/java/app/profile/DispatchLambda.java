/*
 * Packs many small no-argument actions into one Function0 whose integer kind picks what invoke
 * does with the two captured objects. Callers build it with a kind plus a target and an argument.
 * invoke casts both to the types that kind expects, so a mismatched pair fails with
 * ClassCastException only when it runs. The largest branch, kind 0, applies a transform to the
 * stored AppData, keeps per-profile settings in step with the selected profile, then persists
 * and publishes the result. Other kinds unregister shared listeners, open system settings screens,
 * write UI state values or forward to callbacks.
 */
package app.profile;

import A2.ListEntry;
import app.shared.model.Profile;
import app.shared.model.UserRule;

import app.pairing.SyncManager;
import J.e0_2;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import app.compose.platform.B0_2;
import app.compose.platform.f0_2;

public final class DispatchLambda implements f3.a_2 {
    /**
     * Selects the switch branch in invoke; any value not matched by cases 0 to 21 falls to the
     * default branch, which expects a D0.J_2 target and a String argument.
     */
    public final int kind;
    public final Object target;
    public final Object arg;

    public DispatchLambda(int k, Object t, Object a) {
        this.kind = k;
        this.target = t;
        this.arg = a;
    }

    /**
     * Takes the same three values in a different parameter order, with the Function1 first and the
     * kind last, so overloads stay distinct when the argument is a Function1.
     */
    public DispatchLambda(kotlin.jvm.functions.Function1 a, Object t, int k) {
        this.kind = k;
        this.arg = a;
        this.target = t;
    }

    @Override
    public final Object invoke() {
        int k = this.kind;
        // Stays null unless a branch assigns it; only kind 4 relies on this, returning null when
        // it has no handle.
        kotlin.Unit unit = null;
        switch (k) {
            case 0: {
                ProfileManager store = (ProfileManager) this.target;
                kotlin.jvm.functions.Function1 transform = (kotlin.jvm.functions.Function1) this.arg;
                kotlinx.coroutines.flow.MutableStateFlow state = store.dataFlow;
                AppData current = (AppData) state.getValue();
                // The transform receives the current config and must return the whole new config;
                // every step below compares the two to detect a profile switch.
                AppData updated = (AppData) transform.invoke(current);
                Profile oldProfile = ProfileManager.findCurrentProfile(current);
                String oldId;
                if (oldProfile != null) {
                    oldId = oldProfile.id;
                } else {
                    oldId = null;
                }
                Profile newProfile = ProfileManager.findCurrentProfile(updated);
                List profiles = updated.profiles;
                String newId;
                if (newProfile != null) {
                    newId = newProfile.id;
                } else {
                    newId = null;
                }
                Map savedSettings = current.profileSettings;
                // Works on a mutable copy so the stored map in current is never changed; a null
                // map starts empty.
                LinkedHashMap settingsById = R2.B_2.h0(savedSettings == null ? kotlin.collections.MapsKt.emptyMap() : savedSettings);
                // remember the settings of the profile being left
                if (oldId != null) {
                    // Saves the live settings of the profile being left under its id before
                    // anything is overwritten, so switching back can restore them.
                    settingsById.put(oldId, mapping.ConfigMapping.extractSettings(current));
                }
                for (Profile profile : (List<Profile>) profiles) {
                    if (!settingsById.containsKey(profile.id)) {
                        // A profile with no saved entry gets the current live settings when the
                        // old config had no profiles at all, so the first profile created inherits
                        // what was already set up; later profiles start from a new
                        // ProfileSettings.
                        settingsById.put(profile.id, current.profiles.isEmpty() ? mapping.ConfigMapping.extractSettings(current) : new ProfileSettings());
                    }
                }
                // Equal ids mean no switch, including when neither config has a selected profile;
                // then the updated config's own settings are recorded for that profile.
                if (kotlin.jvm.internal.Intrinsics.areEqual(oldId, newId)) {
                    if (newId != null) {
                        settingsById.put(newId, mapping.ConfigMapping.extractSettings(updated));
                    }
                } else {
                    // switching profiles: load the settings stored for the new one
                    ProfileSettings settings = (ProfileSettings) settingsById.get(newId);
                    // A profile id with no stored entry, or a null newId, falls back to default
                    // ProfileSettings instead of failing.
                    if (settings == null) {
                        settings = new ProfileSettings();
                    }
                    // Overlays the new profile's stored settings onto the updated config; the
                    // trailing mask tells copy which arguments to ignore, so the passed nulls and
                    // falses for untouched fields are not applied.
                    updated = AppData.copy$default(updated, null, null, null, settings.regionGroupId, settings.userRules, settings.locale, settings.theme, null,
                            settings.wifiPause, settings.pauseWifis, settings.ipv6, settings.blockQuic, settings.allTraffic, settings.googleCnRewrite,
                            null, null, null, settings.showBackground, settings.connectOnStartup, false, settings.appsMode,
                            settings.appsInclude, settings.appsExclude, 639111);
                }
                // keep only the settings of profiles that still exist
                LinkedHashMap keptSettings = new LinkedHashMap<>();
                // Drops entries whose id is not in the updated profile list. For example, with
                // stored ids a, b, c and profiles a, b, only a and b survive. An empty profile
                // list keeps nothing.
                for (Map.Entry entry : (Set<Map.Entry>) settingsById.entrySet()) {
                    String key = (String) entry.getKey();
                    if (profiles.isEmpty()) {
                        continue;
                    }
                    Iterator iterator = profiles.iterator();
                    while (iterator.hasNext()) {
                        if (kotlin.jvm.internal.Intrinsics.areEqual(((Profile) iterator.next()).id, key)) {
                            keptSettings.put(entry.getKey(), entry.getValue());
                            break;
                        }
                    }
                }
                // Writes the pruned map into the config as its per-profile settings, with the mask
                // again marking which arguments copy should ignore.
                AppData saved = AppData.copy$default(updated, null, null, keptSettings, null, null, null, null, null, false, null, false, false,
                        false, false, null, null, null, false, false, false, null, null, null, 8388603);
                // Persists before publishing, so if the write throws, the label and the state flow
                // keep their old values.
                store.storage.write("app.json", app.core.JsonFormats.json.encodeToString((kotlinx.serialization.KSerializer) AppData.Companion.serializer(), saved));
                String label = saved.locale;
                app.i18n.Strings.language.setValue(label);
                // Publishes the saved config last, so observers see it only after it is on disk
                // and the label is updated.
                state.setValue(saved);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                kotlinx.serialization.descriptors.SerialDescriptor descriptor = (kotlinx.serialization.descriptors.SerialDescriptor) this.target;
                kotlinx.serialization.json.Json json = (kotlinx.serialization.json.Json) this.arg;
                Map map = new LinkedHashMap<>();
                kotlinx.serialization.json.JsonConfiguration configuration = json.getConfiguration();
                // Runs before the loop, with the descriptor and the JSON instance passed in.
                kotlinx.serialization.json.internal.JsonNamesMapKt.namingStrategy(descriptor, json);
                int count = descriptor.getElementsCount();
                for (int i = 0; i < count; i++) {
                    Iterable annotations = descriptor.getElementAnnotations(i);
                    ArrayList list = new ArrayList<>();
                    for (Object annotation : annotations) {
                        if (annotation instanceof kotlinx.serialization.json.JsonNames) {
                            list.add(annotation);
                        }
                    }
                    // Only an element carrying exactly one kotlinx.serialization.json.JsonNames annotation contributes names;
                    // zero or several are ignored.
                    kotlinx.serialization.json.JsonNames jsonNames = (kotlinx.serialization.json.JsonNames) (list.size() == 1 ? list.get(0) : null);
                    if (jsonNames != null) {
                        String[] names = jsonNames.names();
                        if (names != null) {
                            for (String name : names) {
                                String entity;
                                // Picks the word used in the error text: enum descriptors report
                                // an enum value, all others a property.
                                if (kotlin.jvm.internal.Intrinsics.areEqual(descriptor.getKind(), kotlinx.serialization.descriptors.SerialKind.ENUM.INSTANCE)) {
                                    entity = "enum value";
                                } else {
                                    entity = "property";
                                }
                                // A name already claimed by any element, including an earlier name
                                // from the same element, is rejected; the message names both
                                // elements by looking up the first owner's index in the map.
                                if (map.containsKey(name)) {
                                    String message = "The suggested name '" + name + "' for " + entity + " " + descriptor.getElementName(i)
                                            + " is already one of the names for " + entity + " "
                                            + descriptor.getElementName(((Number) R2.B_2.Y(name, map)).intValue()) + " in " + descriptor;
                                    throw new kotlinx.serialization.UnknownFieldException(message);
                                }
                                // Maps each alternative name to the element index it resolves to.
                                map.put(name, i);
                            }
                        }
                    }
                }
                // Returns the shared empty map when no element declared names, avoiding an empty
                // LinkedHashMap.
                return map.isEmpty() ? kotlin.collections.MapsKt.emptyMap() : map;
            }
            case 2: {
                kotlin.jvm.functions.Function1 listener = (kotlin.jvm.functions.Function1) this.target;
                ConnectivityManager connectivityManager = (ConnectivityManager) this.arg;
                // Removal and the empty check happen under the same lock, so no listener can be
                // registered between them while the shared callback is being torn down.
                synchronized (I1.h_2.b) {
                    Map listeners = I1.h_2.c;
                    listeners.remove(listener);
                    // The shared network callback is unregistered only when the last listener
                    // leaves; the fields are then cleared so the next registration starts fresh.
                    if (listeners.isEmpty()) {
                        E1.x_2.d().a(I1.n_2.a, "NetworkRequestConstraintController unregister shared callback");
                        connectivityManager.unregisterNetworkCallback(I1.h_2.a);
                        I1.h_2.f = null;
                        I1.h_2.d = null;
                        I1.h_2.e = false;
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                ((kotlin.jvm.functions.Function1) this.arg).invoke((app.ui.screen.Screen) this.target);
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                a0.i_2 holder = (a0.i_2) this.target;
                B0_2 handle = (B0_2) this.arg;
                // Runs before the handle check, so it happens even when no handle was given.
                a0.i_2.a(holder);
                if (handle != null) {
                    ((f0_2) handle).a();
                    unit = kotlin.Unit.INSTANCE;
                }
                // Returns Unit only when a handle was present and called, otherwise null.
                return unit;
            }
            case 5: {
                a0.i_2 holder = (a0.i_2) this.target;
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) this.arg;
                // Called on the holder before the action, matching kind 4.
                a0.i_2.a(holder);
                action.invoke();
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                m.G_2 s = (m.G_2) this.target;
                // Clears visible only while the flag state reads true; otherwise nothing changes.
                if ((Boolean) ((J.Z_2) this.arg).getValue()) {
                    Boolean hidden = Boolean.FALSE;
                    s.c.setValue(hidden);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 7: {
                J1.c_2 controller = (J1.c_2) this.target;
                J1.a_2 listener = (J1.a_2) this.arg;
                K1.a_2 tracker = controller.a;
                synchronized (tracker.c) {
                    // Unregisters the receiver only if this call actually removed the listener and
                    // emptied the set, so removing a listener twice cannot unregister the receiver
                    // twice.
                    if (tracker.d.remove(listener) && tracker.d.isEmpty()) {
                        E1.x_2.d().a(K1.e_2.a, tracker.getClass().getSimpleName().concat(": unregistering receiver"));
                        tracker.b.unregisterReceiver(tracker.f);
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            case 8: {
                L2.ListScreenState screenState = (L2.ListScreenState) this.target;
                ListEntry entry = (ListEntry) this.arg;
                screenState.onEntrySelected.invoke(entry.key);
                return kotlin.Unit.INSTANCE;
            }
            case 9: {
                ((kotlin.jvm.functions.Function1) this.target).invoke((String) this.arg);
                return kotlin.Unit.INSTANCE;
            }
            case 10: {
                SyncManager viewModel = (SyncManager) this.target;
                UserRule draft = (UserRule) this.arg;
                ProfileManager store = viewModel.store;
                // Removes the rule from the stored config first, so the current profile read next
                // reflects it.
                store.submitUpdate(new ItemFilter(draft, 0));
                Profile profile = ProfileManager.getCurrentProfile(store);
                // With no current profile there is nothing to apply, and only the removal
                // takes effect.
                if (profile != null) {
                    // Launches on viewModel.scope the re-apply of that profile, as a changed
                    // setting is: refreshIfNeeded rebuilds the running config (AddRuleAction does
                    // the same after adding a rule).
                    r3.B_2.x(viewModel.scope, null, null, (kotlin.jvm.functions.Function2) (s, c) -> viewModel.refreshIfNeeded(profile.id, (kotlin.coroutines.Continuation) c), 3);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 11: {
                UserRule draft = (UserRule) this.target;
                ((J.Z_2) this.arg).setValue(draft);
                return kotlin.Unit.INSTANCE;
            }
            case 12: {
                app.proxy.TitledContent page = (app.proxy.TitledContent) this.target;
                ((J.Z_2) this.arg).setValue(page);
                return kotlin.Unit.INSTANCE;
            }
            case 13: {
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) this.target;
                e0_2 counter = (e0_2) this.arg;
                // Bumps the counter before running the action, so the action already sees the new
                // count.
                counter.h(counter.g() + 1);
                action.invoke();
                return kotlin.Unit.INSTANCE;
            }
            case 14: {
                s0.n_2 s = (s0.n_2) this.target;
                keepalive.KeepAliveOption setting = (keepalive.KeepAliveOption) this.arg;
                kotlin.Unit done = kotlin.Unit.INSTANCE;
                Context context = (Context) s.a_3;
                Context launchContext = (Context) s.a_3;
                // The setting's ordinal chooses the screen: 0 opens the app's notification
                // settings, 1 asks to ignore battery optimization, 2 opens VPN settings, and any
                // other value throws B1.c_2.
                int ordinal = setting.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new B1.c_2();
                        }
                        Intent intent = new Intent("android.settings.VPN_SETTINGS");
                        Object result;
                        try {
                            // A failure to start the activity is turned into a Failure value
                            // instead of propagating, and then reported through onOpenFailed.
                            launchContext.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                            result = done;
                        } catch (Throwable throwable) {
                            result = kotlin.ResultKt.createFailure(throwable);
                        }
                        if (result instanceof kotlin.Result.Failure) {
                            s.onOpenFailed();
                        }
                    } else {
                        // The request screen needs this app's package as a package: URI.
                        Uri uri = Uri.parse("package:" + context.getPackageName());
                        Intent intent = new Intent("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS", uri);
                        Object result;
                        try {
                            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                            result = done;
                        } catch (Throwable throwable) {
                            result = kotlin.ResultKt.createFailure(throwable);
                        }
                        // The request screen failed, so the general list is tried next. A failure
                        // there is reported through onOpenFailed.
                        if (result instanceof kotlin.Result.Failure) {
                            // fall back to the general battery optimisation list
                            Intent fallbackIntent = new Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS");
                            try {
                                launchContext.startActivity(fallbackIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                            } catch (Throwable throwable) {
                                s.onOpenFailed();
                            }
                        }
                    }
                } else {
                    Intent intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS")
                            .putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
                    Object result;
                    try {
                        launchContext.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        result = done;
                    } catch (Throwable throwable) {
                        result = kotlin.ResultKt.createFailure(throwable);
                    }
                    if (result instanceof kotlin.Result.Failure) {
                        s.onOpenFailed();
                    }
                }
                // Every branch that does not throw returns Unit, whether or not a screen opened.
                return done;
            }
            case 15: {
                ((app.platform.UrlOpener) this.target).a(((app.update.AppRelease) this.arg).releasesUrl);
                return kotlin.Unit.INSTANCE;
            }
            case 16: {
                SyncManager viewModel = (SyncManager) this.target;
                String text = (String) this.arg;
                ProfileManager store = viewModel.store;
                // Removes the text from the pause Wi-Fi names before launchUpdate runs, so the
                // rebuilt config works on the new value.
                store.submitUpdate(new ProfileAction(1, text));
                viewModel.launchUpdate();
                return kotlin.Unit.INSTANCE;
            }
            case 17: {
                ((kotlin.jvm.functions.Function1) this.arg).invoke(((B2.ValueEvent) (B2.Event) this.target).value);
                return kotlin.Unit.INSTANCE;
            }
            case 18: {
                app.core.ActionQueue queue = (app.core.ActionQueue) this.target;
                J.Z_2 state = (J.Z_2) this.arg;
                // Posts a StateAction for the given state to the queue instead of changing the
                // state directly.
                queue.post(new H2.StateAction(state, 24));
                return kotlin.Unit.INSTANCE;
            }
            case 19: {
                String value = (String) this.target;
                ((J.Z_2) this.arg).setValue(value);
                return kotlin.Unit.INSTANCE;
            }
            case 20: {
                F1.w_2 workManager = (F1.w_2) this.target;
                UUID id = (UUID) this.arg;
                androidx.work.impl.WorkDatabase database = workManager.c;
                // Runs an F1.e_2 built with mode 3, the work manager and the id through
                // database.o, then passes the manager's b, c and e fields to F1.k_2.b.
                database.o(new F1.e_2(3, workManager, id));
                F1.k_2.b(workManager.b, workManager.c, workManager.e);
                return kotlin.Unit.INSTANCE;
            }
            case 21: {
                // The only kind besides 4 whose result is not always Unit: it returns whatever a
                // yields for the given text.
                return ((o3.l_2) this.target).a((CharSequence) this.arg);
            }
            default: {
                ((D0.J_2) this.target).u((String) this.arg);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
