/*
 * Handles lifecycle events in e(), with mode fixed at construction. Mode 0 runs on ON_CREATE. It
 * reads the bundle stored under "androidx.savedstate.Restarter" (the shape
 * RestartableClassRegistry.a() writes), loads each listed class by reflection and builds it
 * through its no-argument constructor. It then passes every view model in the activity's map to
 * L_2.a with the registry. The other mode fills MainActivity.i only when it is still null. Both
 * modes pass this observer to an f(...) call before returning.
 */
package app.restore;

import android.os.Bundle;

import androidx.lifecycle.L_2;
import androidx.lifecycle.T_2;
import androidx.lifecycle.o_2;
import androidx.lifecycle.u_2;
import androidx.lifecycle.w_2;

import b.h_2;
import b.l_2;


import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;

import s0.n_2;

import app.restore.c_2;
import kotlin.jvm.internal.Intrinsics;

// Lifecycle observer of the main activity: mode 0 re-creates the saved classes on ON_CREATE,
// any other mode restores the view-model store.
public final class RestarterObserver implements u_2 {
    /**
     * 0 selects the class re-creation branch; every other value selects the activity.i branch.
     */
    public final int mode;
    public final l_2 activity;

    public RestarterObserver(l_2 activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void e(w_2 source, o_2 event) {
        switch (mode) {
            case 0:
                {
                    l_2 componentActivity = activity;
                    n_2 controller = componentActivity.h;
                    // Any event other than ON_CREATE is treated as a broken call order and ends in
                    // an AssertionError instead of being ignored.
                    if (event != o_2.ON_CREATE) {
                        throw new AssertionError("Next event must be ON_CREATE");
                    }
                    source.a().f(this);
                    Bundle bundle2 = ((n_2) controller.b).e("androidx.savedstate.Restarter");
                    // A null bundle means nothing was stored under that key, so no class is built
                    // and the method returns.
                    if (bundle2 != null) {
                        ArrayList<String> stringArrayList = bundle2.getStringArrayList("classes_to_restore");
                        // A bundle that exists but lacks the list counts as malformed state and
                        // throws rather than being skipped.
                        if (stringArrayList == null) {
                            throw new IllegalStateException("SavedState with restored state for the component \"androidx.savedstate.Restarter\" must contain list of strings by the key \"classes_to_restore\"");
                        }
                        for (String className : stringArrayList) {
                            Class<? extends c_2> clas;
                            try {
                                // The class is loaded without static initialization (false)
                                // through this class's loader. asSubclass throws
                                // ClassCastException for a class that is not a c_2, and that
                                // exception is not caught here.
                                clas = Class.forName(className, false, RestarterObserver.class.getClassLoader()).asSubclass(c_2.class);
                                Intrinsics.checkNotNull(clas);
                            } catch (ClassNotFoundException e) {
                                throw new RuntimeException(m1.a_2.c("Class ", className, " wasn't found"), e);
                            }
                            Constructor<? extends c_2> declaredConstructor = null;
                            try {
                                // Only a no-argument constructor qualifies, and the error names
                                // the class by its simple name.
                                declaredConstructor = clas.getDeclaredConstructor(new Class[0]);
                            } catch (NoSuchMethodException e2) {
                                throw new IllegalStateException("Class " + clas.getSimpleName() + " must have default constructor in order to be automatically recreated", e2);
                            }
                            // setAccessible lets a non-public constructor be used as well.
                            declaredConstructor.setAccessible(true);
                            try {
                                // Any failure during construction, including an exception thrown
                                // inside the constructor, is wrapped together with the class name.
                                Object newInstance = declaredConstructor.newInstance(new Object[0]);
                                Intrinsics.checkNotNull(newInstance);
                            } catch (Exception e3) {
                                throw new RuntimeException("Failed to instantiate ".concat(className), e3);
                            }
                            // Re-attaches the saved state of every live view model.
                            LinkedHashMap viewModels = componentActivity.c().a;
                            n_2 registry = (n_2) controller.b;
                            // The loop runs over a copy of the keys, so changes to the map while
                            // L_2.a runs don't disturb it.
                            for (String key : new HashSet<>((Collection<String>) viewModels.keySet())) {
                                Intrinsics.checkNotNullParameter(key, "key");
                                T_2 viewModel = (T_2) viewModels.get(key);
                                if (viewModel != null) {
                                    L_2.a(viewModel, registry, componentActivity.e_3);
                                }
                            }
                            // This block sits inside the per-class loop, so the view-model pass
                            // runs once for each restored class name. registry.p() is called only
                            // when the map has at least one key.
                            if (!new HashSet<>((Collection<String>) viewModels.keySet()).isEmpty()) {
                                registry.p();
                            }
                        }
                    }
                    return;
                }
            default:
                {
                    l_2 mainActivity = this.activity;
                    // A value set earlier is kept. Otherwise field a of the last non-configuration
                    // instance is used, and new E1.h_2(3) is the fallback when that instance or
                    // its a is null.
                    if (mainActivity.i == null) {
                        h_2 lastNonConfigurationInstance = (h_2) mainActivity.getLastNonConfigurationInstance();
                        if (lastNonConfigurationInstance != null) {
                            mainActivity.i = lastNonConfigurationInstance.a;
                        }
                        if (mainActivity.i == null) {
                            mainActivity.i = new E1.h_2(3);
                        }
                    }
                    mainActivity.e_3.f(this);
                    return;
                }
        }
    }
}
