/*
 * Runs a one-time attach step for a saved-state registry tied to an activity: attach checks the
 * owner read from activity.e_3, runs the callback, registers an IndexedObserver built around this
 * instance, then marks itself attached.
 */
package app.restore2;

import android.os.Bundle;

import androidx.lifecycle.M_2;
import androidx.lifecycle.p_2;
import androidx.lifecycle.y_2;

import observer.IndexedObserver;

import b.l_2;

import common.TaggedObject;

import java.util.LinkedHashMap;

public final class SavedStateAttacher {

    public final l_2 activity;

    public final M_2 callback;

    public final TaggedObject observers = new TaggedObject(16);

    public final LinkedHashMap providers = new LinkedHashMap();

    public boolean allowRestore = true;

    public boolean attached;

    public Bundle restoredState = null;

    public boolean consumed;

    public SavedStateAttacher(l_2 activity, M_2 callback2) {
        this.activity = activity;
        this.callback = callback2;
    }

    public final void attach() {
        y_2 owner = this.activity.e_3;

        // Attaching is only allowed while the owner's d still equals INITIALIZED; any other state
        // throws before the callback runs.
        if (owner.d != p_2.INITIALIZED) {
            throw new IllegalStateException("Restarter must be created only during owner's initialization stage");
        }

        if (attached) {
            throw new IllegalStateException("SavedStateRegistry was already attached.");
        }

        callback.invoke();
        owner.a(new IndexedObserver(2, this));

        // The flag is set last, so if the callback or the observer registration throws, attached
        // stays false.
        attached = true;
    }
}
