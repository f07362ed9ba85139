/*
 * Keeps a map of named group objects in one JSON file, under a single top-level key "groups". load
 * reads it back and keeps only entries whose value is a JSON object. save writes a fresh whole
 * file each time, so the stored map is always replaced, never merged.
 */
package app.failover;

import app.shared.model.NetworkRules;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

// ── 群持久化 ─────────────────────────────────

public final class GroupStore {
    public final File file;

    public GroupStore(File file) {
        this.file = file;
    }

    /// 读出 groups 下的各组对象;文件缺失或解析失败时返回空表。
    public final Map load() {
        Object read;
        try {
            read = B2.x_2.n0(this.file);
        } catch (Throwable e) {
            read = kotlin.ResultKt.createFailure(e);
        }
        // A failed read gives null, and the empty string is then parsed in its place.
        String text = (String) (read instanceof kotlin.Result.Failure ? null : read);
        java.util.Map empty = R2.w_2.e;
        Object fallback = empty;
        Object loaded;
        try {
            Object groupsElement = F3.n_2.h(NetworkRules.lazyDefaults.parseToJsonElement(text == null ? "" : text)).get("groups");
            Map groups;
            if (groupsElement instanceof kotlinx.serialization.json.JsonObject) {
                groups = (kotlinx.serialization.json.JsonObject) groupsElement;
            } else {
                groups = null;
            }
            Map source = groups == null ? empty : groups;
            ArrayList pairs = new ArrayList<>();
            // Entries whose value is not an object are dropped quietly, so one bad group does not
            // discard the others.
            for (Map.Entry entry : (Set<Map.Entry>) source.entrySet()) {
                String key = (String) entry.getKey();
                kotlinx.serialization.json.JsonElement value = (kotlinx.serialization.json.JsonElement) entry.getValue();
                kotlinx.serialization.json.JsonObject group;
                if (value instanceof kotlinx.serialization.json.JsonObject) {
                    group = (kotlinx.serialization.json.JsonObject) value;
                } else {
                    group = null;
                }
                kotlin.Pair pair;
                if (group != null) {
                    pair = new kotlin.Pair(key, group);
                } else {
                    pair = null;
                }
                if (pair != null) {
                    pairs.add(pair);
                }
            }
            loaded = R2.B_2.e0(pairs);
        } catch (Throwable e) {
            loaded = kotlin.ResultKt.createFailure(e);
        }
        // Any failure while parsing or building falls back to R2.w_2.e instead of throwing.
        return (Map) (!(loaded instanceof kotlin.Result.Failure) ? loaded : fallback);
    }

    /// 先写临时文件再改名;改名失败时直接覆盖目标文件。
    public final void save(Map groups) {
        File file = this.file;
        File parent = file.getParentFile();
        if (parent != null) {
            // The parent folder is created first so both the temporary and the final write have
            // somewhere to go.
            parent.mkdirs();
        }

        // The temporary file sits beside the target with a .tmp suffix, for example groups.json
        // becomes groups.json.tmp, which keeps the rename within one folder.
        File tmp = new File(file.getParentFile(), file.getName() + ".tmp");
        Map root = new LinkedHashMap<>();
        root.put("groups", new kotlinx.serialization.json.JsonObject(groups));
        B2.x_2.C0(tmp, new kotlinx.serialization.json.JsonObject(root).toString());

        // When renameTo fails, the temporary file's text is copied over the target and the
        // temporary file is then deleted.
        if (!tmp.renameTo(file)) {
            B2.x_2.C0(file, B2.x_2.n0(tmp));
            tmp.delete();
        }
    }
}
