/*
 * Runs app startup components named in a metadata Bundle, building each one only after the
 * components it lists as dependencies. discoverInitializers narrows the bundle to Initializer
 * classes and hands each to initializeComponent. initializeComponent creates instances depth-first
 * by reflection and records every result in the components map, so a class shared by several
 * dependents is created once. One in-progress set is shared across a whole discovery pass to catch
 * dependency cycles, and getInstance keeps a single process-wide instance.
 */
package app.startup;

import app.contentfilter.CursorUtils;
import app.tracing.TraceState;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class AppInitializer {
    /**
     * Guards only the creation of sInstance in getInstance.
     */
    public static final Object lock = new Object();
    /**
     * Volatile so the unlocked first check in getInstance sees a fully built instance.
     */
    public static volatile AppInitializer sInstance;
    /**
     * Initializer classes collected from the bundle. Being a HashSet, its iteration order is not
     * the bundle's order, so only the dependency lists fix what starts first.
     */
    public final HashSet discovered;
    /**
     * Maps each finished class to what its create returned, and doubles as the record of which
     * classes need no further work.
     */
    public final HashMap components;
    public final Context appContext;

    public AppInitializer(Context application) {
        // Keeps the application-wide context rather than the one passed in; this is the context
        // every create call receives.
        Context applicationContext = application.getApplicationContext();
        this.appContext = applicationContext;
        this.discovered = new HashSet();
        this.components = new HashMap();
    }

    public final void discoverInitializers(Bundle bundle) {
        // metadata value that marks an entry as an initializer class
        String startupTag = this.appContext.getString(2131427328);
        if (bundle != null) {
            try {
                HashSet initializing = new HashSet();
                Iterator iterator = bundle.keySet().iterator();
                while (iterator.hasNext()) {
                    String key = (String) iterator.next();
                    if (startupTag.equals(bundle.getString(key, null))) {
                        // Keys are treated as fully qualified class names. A key that cannot be
                        // loaded ends the whole pass with a StartupException, and matching keys
                        // that are not Initializers are skipped.
                        Class cls = Class.forName(key);
                        if (Initializer.class.isAssignableFrom(cls)) {
                            this.discovered.add(cls);
                        }
                    }
                }
                Iterator iterator2 = this.discovered.iterator();
                while (iterator2.hasNext()) {
                    Class component = (Class) iterator2.next();
                    initializeComponent(component, initializing);
                }
            } catch (ClassNotFoundException cause) {
                throw new StartupException(cause);
            }
        }
    }

    public final Object initializeComponent(final Class componentClass, final HashSet inProgress) {
        Object dependencyInstance;
        boolean tracing = TraceState.isEnabled();
        try {
            if (tracing) {
                Trace.beginSection(CursorUtils.sectionLabel(componentClass.getSimpleName()));
            }
            // inProgress holds the chain currently being built. Example: A lists B and B lists A;
            // starting A adds A, starting B adds B, then B's dependency A is found here and this
            // throws. Because that happens inside B's try, it reaches the caller wrapped in
            // StartupException once per level.
            if (inProgress.contains(componentClass)) {
                throw new IllegalStateException("Cannot initialize " + componentClass.getName() + ". Cycle detected.");
            }
            if (!this.components.containsKey(componentClass)) {
                inProgress.add(componentClass);
                try {
                    // Needs an accessible no-argument constructor. Any failure here, in
                    // dependencies or in create is wrapped in StartupException, and the class then
                    // stays in inProgress.
                    Initializer component = (Initializer) componentClass.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
                    List dependencies = component.dependencies();
                    if (!dependencies.isEmpty()) {
                        Iterator iterator = dependencies.iterator();
                        while (iterator.hasNext()) {
                            Class clazz = (Class) iterator.next();
                            if (!this.components.containsKey(clazz)) {
                                initializeComponent(clazz, inProgress);
                            }
                        }
                    }
                    dependencyInstance = component.create(this.appContext);
                    // Removed only after create succeeds, so a later, non-cyclic path to this
                    // class finds it in components instead of tripping the cycle check.
                    inProgress.remove(componentClass);
                    this.components.put(componentClass, dependencyInstance);
                } catch (Throwable cause) {
                    throw new StartupException(cause);
                }
            } else {
                dependencyInstance = this.components.get(componentClass);
            }
            return dependencyInstance;
        } finally {
            Trace.endSection();
        }
    }

    /**
     * The first context passed wins; later calls return the same instance and ignore their
     * argument.
     */
    public static AppInitializer getInstance(final Context applicationContext) {
        if (sInstance == null) {
            Object obj = lock;
            synchronized (obj) {
                if (sInstance == null) {
                    sInstance = new AppInitializer(applicationContext);
                }
            }
        }
        return sInstance;
    }
}
