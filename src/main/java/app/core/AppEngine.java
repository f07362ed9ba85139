/*
 * Builds and owns shared objects from one Context: a FileStore under filesDir/app, an s0.n_2 given
 * the context and the "openbox.keepalive" preferences, the SearchQuery, three RuleSetStore and two
 * EngineHolder instances that all point back at this engine, the invoker, a T0_2 around
 * NativeClientEngine.process, the sync settings (settings.json in the FileStore), the status and the
 * selection. The constructor also reads state.json on the calling thread, parses it
 * into TunnelState and passes the result to D_2.b to make the value held by tunnel. Last,
 * it hands a TileStateWatcher to B_2.x on a new scope.
 */
package app.core;

import B.T0_2;

import android.content.Context;

import app.contentfilter.CursorUtils;
import app.screenstate.RuleSetFiles;
import app.search.SearchQuery;
import app.settings.SyncSettings;
import app.storage.FileStore;
import app.tunnel.TunnelController;
import app.tunnel.state.TunnelState;

import com.norletor.app.NativeClientEngine;

import java.io.File;
import java.util.concurrent.atomic.AtomicReference;

import r3.B_2;
import kotlinx.coroutines.CompletableJob;

import u3.D_2;

public final class AppEngine {
    public kotlin.jvm.functions.Function2 pendingState;
    public PermissionRequester primaryRequester;
    public PickerCallback primaryPicker;
    public PickerCallback secondaryPicker;
    public PermissionRequester secondaryRequester;
    public final Context context;
    public final FileStore storage;
    public final String platform;
    public final String version;
    public final s0.n_2 keepAlive;
    public final SearchQuery searchQuery;
    public final RuleSetStore ruleSets;
    public final EngineHolder firstHolder;
    public final EngineHolder secondHolder;
    public final RuleSetStore customRuleSets;
    public final T0_2 invoker;
    public final RuleSetStore ruleSetStore;
    public final SyncSettings settings;
    public final StatusHolder status;
    public final AtomicReference<String> selection;
    public final TunnelController tunnel;

    public AppEngine(Context ctx) {
        this.context = ctx;
        this.storage = new FileStore(new File(ctx.getFilesDir(), "app"));
        this.platform = "android";
        this.version = "0.1.513";
        s0.n_2 registry = new s0.n_2();
        registry.a_3 = ctx;
        // Mode 0 is MODE_PRIVATE, so the preferences file belongs to this app alone.
        registry.b = ctx.getSharedPreferences("openbox.keepalive", 0);
        this.keepAlive = registry;
        this.searchQuery = new SearchQuery(ctx);
        this.ruleSets = new RuleSetStore(this);
        this.firstHolder = new EngineHolder(this);
        this.secondHolder = new EngineHolder(this);
        this.customRuleSets = new RuleSetStore(this);
        // The descriptor names process(String) returning String, invoked on the
        // NativeClientEngine.instance receiver.
        this.invoker = new T0_2(1, NativeClientEngine.instance, NativeClientEngine.class, "process", "process(Ljava/lang/String;)Ljava/lang/String;", 0, 0, 17);
        this.ruleSetStore = new RuleSetStore(this);
        this.settings = new SyncSettings(this.storage);
        this.status = new StatusHolder();
        this.selection = new AtomicReference<>();
        TunnelController holder = new TunnelController();
        holder.c = this;
        // Restores the saved state from state.json, if that file exists.
        // Uses the context field, which was set first and equals ctx.
        File app_files_watch_dir = RuleSetFiles.baseDir(context);
        File file3 = new File(app_files_watch_dir, "state.json");
        // A missing path or a directory leaves file3 null, so TunnelState.parse receives null
        // instead of file text.
        if (!file3.isFile()) {
            file3 = null;
        }
        Object stateFlow = D_2.b(TunnelState.parse(file3 != null ? CursorUtils.readText(file3) : null));
        // Fields a and b of the holder receive the same object.
        holder.a = stateFlow;
        holder.b = stateFlow;
        // Watches the state on the IO dispatcher.
        CompletableJob job = B_2.d();
        // The watcher gets this engine and the same holder, so it works on the state object
        // assigned just above.
        B_2.x(B_2.b(i3.a_2.Z(job, y3.d_2.g)), null, null, new TileStateWatcher(this, holder, null), 3);
        this.tunnel = holder;
    }
}
