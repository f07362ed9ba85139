package com.norletor.app.tunnel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import org.robolectric.RuntimeEnvironment;
import app.screenstate.RuleSetFiles;
import core.TunnelStore;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.DeflaterOutputStream;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RuleSetServiceTest {
    /** A binary rule set: one rule, domain_keyword ["google"], port [443]. */
    private static byte[] srs() throws Exception {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        // Closing zip at the end of the try block finishes the deflate stream, so body holds the
        // complete compressed data only after it. The four header bytes are then written
        // uncompressed, ahead of that body.
        try (DeflaterOutputStream zip = new DeflaterOutputStream(body)) {
            zip.write(new byte[] {1, 0, 3, 1, 6});
            zip.write("google".getBytes(StandardCharsets.UTF_8));
            zip.write(new byte[] {9, 1, 0x01, (byte) 0xBB, (byte) 0xFF, 0});
        }
        ByteArrayOutputStream file = new ByteArrayOutputStream();
        file.write(new byte[] {'S', 'R', 'S', 1});
        body.writeTo(file);
        return file.toByteArray();
    }

    /**
     * Polls every 50 ms for at most 100 rounds, about five seconds, until either file exists;
     * returns a when it exists, otherwise b, whether or not b exists.
     */
    private static File await(File a, File b) throws InterruptedException {
        for (int i = 0; i < 100 && !a.isFile() && !b.isFile(); i++) {
            Thread.sleep(50);
        }
        return a.isFile() ? a : b;
    }

    @Test
    public void decompilesTheTunnelsRuleSetIntoTheRequestsOutputFile() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The fixture is named after the tag the intent carries, with an .srs suffix.
        Files.write(new File(TunnelStore.INSTANCE.ruleSetDir(context), "geosite-google.srs").toPath(), srs());
        Intent intent = new Intent(context, RuleSetService.class).setAction("com.norletor.app.tunnel.DECOMPILE")
                .putExtra("decompileId", "0123abcd").putExtra("tag", "geosite-google");
        // create() runs only onCreate; the test then calls onStartCommand itself, with start ids 1
        // and 2 for its two requests.
        RuleSetService service = Robolectric.buildService(RuleSetService.class, intent).create().get();
        service.onStartCommand(intent, 0, 1);
        File output = await(RuleSetFiles.outputFile(context, "0123abcd"), RuleSetFiles.errorFile(context, "0123abcd"));
        JSONObject rule = new JSONObject(new String(Files.readAllBytes(output.toPath()), StandardCharsets.UTF_8)).getJSONArray("rules").getJSONObject(0);
        assertEquals("google", rule.getJSONArray("domain_keyword").getString(0));
        assertEquals(443, rule.getJSONArray("port").getInt(0));

        // A copy of the first intent with a fresh id and a tag for which no rule-set file was
        // written.
        Intent missing = new Intent(intent).putExtra("decompileId", "0123abce").putExtra("tag", "absent");
        service.onStartCommand(missing, 0, 2);
        File error = await(RuleSetFiles.outputFile(context, "0123abce"), RuleSetFiles.errorFile(context, "0123abce"));
        assertTrue(error.getName().endsWith(".error"));
    }
}
