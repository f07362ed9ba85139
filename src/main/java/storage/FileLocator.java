/*
 * The GroupStore factory over a folder: profile p keeps its group states in <folder>/p/groups.json.
 */
package storage;

import app.failover.GroupStore;

import java.io.File;

public final class FileLocator implements store.GroupStoreFactory {
    public final int kind;
    public final File folder;

    public FileLocator(int kind, File folder) {
        this.kind = kind;
        this.folder = folder;
    }

    @Override
    public final Object storeFor(String profileId) {
        return new GroupStore(new File(new File(folder, profileId), "groups.json"));
    }
}
