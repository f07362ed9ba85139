/*
 * Suspendable block that stores a background image for a router and records its version. It writes
 * the bytes to a temporary file in the store's directory and renames that file to the router's
 * file name. It then adds the router-to-version pair to the store's backgrounds map and rewrites
 * backgrounds.json from the whole map.
 */
package app.pairing;

import java.io.File;
import java.util.Map;

import app.contentfilter.CursorUtils;

import collections.MapOps;

import kotlin.coroutines.Continuation;

import kotlin.Pair;
import core.Results;

import coroutine.SuspendBlock;

import kotlinx.coroutines.CoroutineScope;

import app.core.JsonFormats;
import app.shared.model.BackgroundRef;

import app.storage.FileStore;

import functions.ComposableAction;

import runtime.Lang;

import app.profile.BackgroundStore;

public final class WriteBackgroundsAction extends SuspendBlock implements ComposableAction {
    public final SyncManager owner;
    public final String routerId;
    public final BackgroundRef versionInfo;
    public final byte[] bytes;

    public WriteBackgroundsAction(SyncManager owner, String routerId, BackgroundRef versionInfo,
                                   byte[] bytes, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.routerId = routerId;
        this.versionInfo = versionInfo;
        this.bytes = bytes;
    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg) {
        CoroutineScope scope = (CoroutineScope) firstArg;
        // Runs a fresh copy bound to the given continuation and returns Unit, discarding the
        // block's own result.
        WriteBackgroundsAction action = (WriteBackgroundsAction) create((Continuation) secondArg, scope);
        kotlin.Unit z = kotlin.Unit.INSTANCE;
        action.invokeSuspend(z);
        return z;
    }

    @Override
    public final Continuation create(Continuation continuation, Object scope) {
        BackgroundRef versionInfo = this.versionInfo;
        byte[] bytes = this.bytes;
        return new WriteBackgroundsAction(owner, routerId, versionInfo, bytes, continuation);
    }

    @Override
    public final Object invokeSuspend(Object data) {
        // A failed resume result is rethrown before any file is touched.
        Results.throwOnFailure(data);

        BackgroundStore store = owner.settings;
        String version = this.versionInfo.id;
        store.getClass();
        String routerId = this.routerId;
        // Null checks on routerId, version and bytes all happen before any write, so a bad
        // argument leaves both the image and the JSON untouched.
        Lang.checkParameter(routerId, "routerId");
        Lang.checkParameter(version, "version");
        byte[] bytes = this.bytes;
        Lang.checkParameter(bytes, "bytes");
        FileStore fileStore = store.storage;
        // The file name is derived from routerId, so each router has exactly one background file,
        // and a later write for the same router replaces it.
        String key = BackgroundStore.imageFileName(routerId);
        fileStore.getClass();
        Lang.checkParameter(key, "name");

        // Write to a temporary file first, then move it into place
        File dir;
        File file = new File(dir = fileStore.directory, key.concat(".tmp"));
        CursorUtils.writeBytes(file, bytes);
        file.renameTo(new File(dir, key));

        // The combined map is assigned back to store.backgrounds before it is serialized, so the
        // in-memory map and the file stay in step.
        Map map = store.backgrounds = MapOps.plus(store.backgrounds, new Pair(routerId, version));
        // Serializes the entire backgrounds map each time, so the JSON always lists every router this
        // store knows about, not just the one written now.
        fileStore.write("backgrounds.json", JsonFormats.json.encodeToString(BackgroundStore.BACKGROUNDS_SERIALIZER, map));

        return kotlin.Unit.INSTANCE;
    }
}
