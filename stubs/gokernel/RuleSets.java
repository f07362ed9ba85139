// Stands in for the kernel's rule-set codec: .srs (or source) rule sets written out as source JSON, and the flag rule sets.
package gokernel;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.InflaterInputStream;
import org.json.JSONArray;
import org.json.JSONObject;

final class RuleSets {
    /**
     * Codes 2, 5, 6 and 16 are null here, so this stub throws an IOException on a binary rule set
     * holding those items, domain and IP CIDR items among them; the kernel's own reader decodes
     * them.
     */
    static final String[] STRING_ITEMS = {null, "network", null, "domain_keyword", "domain_regex", null, null, null, "source_port_range", null,
            "port_range", "process_name", "process_path", "package_name", "wifi_ssid", "wifi_bssid", null, "process_path_regex"};

    private RuleSets() {
    }

    /** A flag rule set: when on it matches every connection, when off none. */
    static String flag(boolean enabled) throws Exception {
        JSONArray rules = new JSONArray();
        if (enabled) {
            rules.put(new JSONObject().put("ip_cidr", new JSONArray().put("0.0.0.0/0").put("::/0")));
            rules.put(new JSONObject().put("domain_regex", new JSONArray().put(".*")));
        }
        return new JSONObject().put("version", 3).put("rules", rules).toString();
    }

    /** Writes data (a source rule set, or a binary one starting "SRS") to output as source JSON. */
    static void decompile(byte[] data, String output) throws Exception {
        JSONObject source;
        if (data.length >= 4 && data[0] == 'S' && data[1] == 'R' && data[2] == 'S') {
            DataInputStream in = new DataInputStream(new InflaterInputStream(new ByteArrayInputStream(data, 4, data.length - 4)));
            long count = uvarint(in);
            JSONArray rules = new JSONArray();
            for (long i = 0; i < count; i++) {
                rules.put(rule(in));
            }
            source = new JSONObject().put("version", data[3]).put("rules", rules);
        } else {
            source = new JSONObject(new String(data, StandardCharsets.UTF_8));
            if (source.optJSONArray("rules") == null) {
                throw new Exception("not a rule set: no rules");
            }
        }
        File file = new File(output);
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        Files.write(file.toPath(), source.toString(2).getBytes(StandardCharsets.UTF_8));
    }

    private static JSONObject rule(DataInputStream in) throws Exception {
        int type = in.readUnsignedByte();
        JSONObject rule = new JSONObject();
        if (type == 1) {
            rule.put("type", "logical").put("mode", in.readUnsignedByte() == 0 ? "and" : "or");
            long count = uvarint(in);
            JSONArray inner = new JSONArray();
            for (long i = 0; i < count; i++) {
                inner.put(rule(in));
            }
            rule.put("rules", inner);
            if (in.readUnsignedByte() != 0) {
                rule.put("invert", true);
            }
            return rule;
        }
        while (true) {
            int item = in.readUnsignedByte();
            if (item == 0xFF) {
                if (in.readUnsignedByte() != 0) {
                    rule.put("invert", true);
                }
                return rule;
            }
            if (item == 0 || item == 7 || item == 9) {
                String key = item == 0 ? "query_type" : item == 7 ? "source_port" : "port";
                long count = uvarint(in);
                JSONArray values = new JSONArray();
                for (long i = 0; i < count; i++) {
                    values.put(in.readUnsignedShort());
                }
                rule.put(key, values);
            } else if (item < STRING_ITEMS.length && STRING_ITEMS[item] != null) {
                long count = uvarint(in);
                JSONArray values = new JSONArray();
                for (long i = 0; i < count; i++) {
                    byte[] bytes = new byte[(int) uvarint(in)];
                    in.readFully(bytes);
                    values.put(new String(bytes, StandardCharsets.UTF_8));
                }
                rule.put(STRING_ITEMS[item], values);
            } else {
                throw new IOException("rule item type " + item + " can't be read by this kernel");
            }
        }
    }

    private static long uvarint(InputStream in) throws IOException {
        long value = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            int b = in.read();
            if (b < 0) {
                throw new EOFException("rule set ends early");
            }
            value |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return value;
            }
        }
        throw new IOException("varint too long");
    }
}
