/*
 * Holds a map from routerId to an image key, decoded once from "backgrounds.json" when the store
 * is built, and reads background image bytes per router. loadImage first checks the map and then
 * either returns the shared default image or reads the file whose name comes from
 * imageFileName(routerId). A missing file, missing entry or unreadable JSON never throws from the
 * constructor; each ends as a fallback map or a null result.
 */
package app.profile;

import app.shared.model.NetworkRules;
import app.contentfilter.CursorUtils;
import app.storage.FileStore;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.IOException;
import java.util.Map;

public final class BackgroundStore {
    public static final E3.D_2 BACKGROUNDS_SERIALIZER;
    public final FileStore storage;
    /**
     * Only the constructor assigns this field in the code here, and it is never left null.
     */
    public Map<String, String> backgrounds;

    static {
        BACKGROUNDS_SERIALIZER = k0.c_2.i(E3.Z_2.a);
    }

    public BackgroundStore(FileStore fileStore) {
        Intrinsics.checkNotNullParameter(fileStore, "storage");

        this.storage = fileStore;
        // The constructor does file I/O, so building the store reads storage right away.
        String read = fileStore.read("backgrounds.json");

        Map map = null;

        if (read != null) {
            Object created = null;
            // Decoding errors are caught; a kotlin.Result.Failure result is dropped to null on the next step.
            try {
                created = (Map) NetworkRules.lazyDefaults.decodeFromString(BACKGROUNDS_SERIALIZER, read);
            } catch (Throwable fault) {
                created = kotlin.ResultKt.createFailure(fault);
            }

            Map decoded = (Map) (created instanceof kotlin.Result.Failure ? null : created);
            map = decoded;
        }

        // A missing file and a failed decode both fall back to R2.w_2.e.
        if (map == null) {
            map = R2.w_2.e;
        }

        this.backgrounds = map;
    }

    public static String imageFileName(String str) {
        return m1.a_2.c("background-", str, ".img");
    }

    public final byte[] loadImage(String str) throws IOException {
        Intrinsics.checkNotNullParameter(str, "routerId");
        String str2 = (String) this.backgrounds.get(str);
        // A router with no entry returns null without touching the disk.
        if (str2 != null) {
            // This id selects the bundled default image instead of a stored file
            if (str2.equals("c186487334799882")) {
                return (byte[]) DefaultImageHolder.defaultImage.getValue();
            }

            // The file name comes from the routerId, not from the stored key. The stored value is
            // only checked for the special id above.
            String fileName = imageFileName(str);
            FileStore fileStore = this.storage;
            fileStore.getClass();

            Intrinsics.checkNotNullParameter(fileName, "name");

            File file = new File((File) fileStore.directory, fileName);
            // A missing path or a directory gives null. Reading an existing file can still throw
            // IOException.
            if (!file.isFile()) {
                file = null;
            }
            if (file != null) {
                return CursorUtils.readBytes(file);
            }
        }
        return null;
    }

    public final String getImageKey(String str) {
        Intrinsics.checkNotNullParameter(str, "routerId");
        return (String) this.backgrounds.get(str);
    }
}
