// Stands in for androidx.activity's ComponentActivity under a short name: lifecycle (e_3), saved state (h), view-model store (i, c()) and activity results on top of startActivityForResult.
package b;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.o_2;
import androidx.lifecycle.w_2;
import androidx.lifecycle.y_2;

import app.restore.RestarterObserver;
import app.restore2.SavedStateAttacher;

import java.util.ArrayList;

import kotlin.Unit;

public class l_2 extends Activity implements w_2 {
    public final y_2 e_3 = new y_2(this);
    /** The saved-state registry controller; attaching it adds the restarter (RestarterObserver mode 0). */
    public final s0.n_2 h = new s0.n_2(new SavedStateAttacher(this, () -> {
        e_3.a(new RestarterObserver(this, 0));
        return Unit.INSTANCE;
    }));
    /** The view-model store, filled on ON_CREATE. */
    public E1.h_2 i;
    private final ArrayList<ActivityResultContract> contracts = new ArrayList<>();
    private final ArrayList<e.b_2> callbacks = new ArrayList<>();

    public l_2() {
        // Fills the view-model store on ON_CREATE.
        e_3.a(new RestarterObserver(this, 1));
        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityPostCreated(Activity activity, Bundle savedInstanceState) { e_3.handleLifecycleEvent(o_2.ON_CREATE); }
            @Override public void onActivityPostStarted(Activity activity) { e_3.handleLifecycleEvent(o_2.ON_START); }
            @Override public void onActivityPostResumed(Activity activity) { e_3.handleLifecycleEvent(o_2.ON_RESUME); }
            @Override public void onActivityPrePaused(Activity activity) { e_3.handleLifecycleEvent(o_2.ON_PAUSE); }
            @Override public void onActivityPreStopped(Activity activity) { e_3.handleLifecycleEvent(o_2.ON_STOP); }
            @Override public void onActivityPreDestroyed(Activity activity) { e_3.handleLifecycleEvent(o_2.ON_DESTROY); }
            @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) { }
            @Override public void onActivityStarted(Activity activity) { }
            @Override public void onActivityResumed(Activity activity) { }
            @Override public void onActivityPaused(Activity activity) { }
            @Override public void onActivityStopped(Activity activity) { }
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
            @Override public void onActivityDestroyed(Activity activity) { }
        });
    }

    @Override
    public final y_2 a() {
        return e_3;
    }

    /** getViewModelStore. */
    public final E1.h_2 c() {
        // Throws whenever the store is still unset, which is before ON_CREATE fills it, while
        // androidx throws only before the activity is attached and otherwise creates or restores
        // the store on demand.
        if (i == null) {
            throw new IllegalStateException("Your activity is not yet attached to the Application instance. You can't request ViewModel before onCreate call.");
        }
        return i;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        h.performRestore(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        h.performSave(outState);
    }

    @Override
    public final Object onRetainNonConfigurationInstance() {
        // Only the view-model store is retained here; androidx also keeps the custom
        // non-configuration instance.
        E1.h_2 store = i;
        if (store == null) {
            h_2 last = (h_2) getLastNonConfigurationInstance();
            store = last != null ? last.a : null;
        }
        if (store == null) {
            return null;
        }
        h_2 instances = new h_2();
        instances.a = store;
        return instances;
    }

    /** registerForActivityResult: the launcher starts the contract's intent, the callback gets its parsed result. */
    public final D0.J_2 registerForActivityResult(ActivityResultContract contract, e.b_2 callback) {
        // Request codes are the list positions counting from 1 and are never freed, unlike
        // androidx's registry, which picks random codes and lets a launcher unregister.
        contracts.add(contract);
        callbacks.add(callback);
        return new D0.J_2(this, contracts.size());
    }

    /** Starts the contract registered under requestCode; a permission request goes through requestPermissions. */
    @SuppressWarnings("unchecked")
    public final void launch(int requestCode, Object input) {
        // This skips the synchronous-result check and the IntentSender case that androidx handles
        // before starting the intent.
        Intent intent = contracts.get(requestCode - 1).createIntent(this, input);
        if (ActivityResultContracts.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
            requestPermissions(intent.getStringArrayExtra(ActivityResultContracts.EXTRA_PERMISSIONS), requestCode);
        } else {
            startActivityForResult(intent, requestCode);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!dispatchResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intent data = new Intent().putExtra(ActivityResultContracts.EXTRA_PERMISSIONS, permissions)
                .putExtra(ActivityResultContracts.EXTRA_PERMISSION_GRANT_RESULTS, grantResults);
        if (!dispatchResult(requestCode, RESULT_OK, data)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    private boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        if (requestCode < 1 || requestCode > contracts.size()) {
            return false;
        }
        callbacks.get(requestCode - 1).a(contracts.get(requestCode - 1).parseResult(resultCode, data));
        return true;
    }
}
