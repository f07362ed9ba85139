/*
 * Keeps an insertion-ordered set of class names and, through a(), puts them as a string list under
 * "classes_to_restore" in a new Bundle. The constructor hands this instance to the given registry
 * under "androidx.savedstate.Restarter", the same key RestarterObserver reads back.
 */
package app.restore;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

import s0.n_2;

import app.restore.d_2;

// Saves the names of the classes that have to be re-created when the activity is recreated.
public final class RestartableClassRegistry implements d_2 {
    public final LinkedHashSet restartableClasses = new LinkedHashSet<>();

    public RestartableClassRegistry(n_2 registry) {
        registry.o("androidx.savedstate.Restarter", this);
    }

    @Override
    public final Bundle a() {
        Bundle bundle = Q3.k_2.r(Arrays.copyOf(new kotlin.Pair[0], 0));
        List list = R2.m_2.B0(restartableClasses);
        // putStringArrayList needs an ArrayList, so a list of that type is passed as is and any
        // other list is copied into one.
        bundle.putStringArrayList("classes_to_restore",
                list instanceof ArrayList ? (ArrayList) list : new ArrayList<>(list));
        return bundle;
    }
}
