/*
 * Converts ClientBundle values to and from a form with fifteen named fields, through one shared
 * INSTANCE that the static block builds along with the descriptor. The static block lists the
 * field names in index order. The serializer array from b(), the case numbers in c() and the
 * indices written in a() all follow that same order. c() reads fields in any order into locals,
 * records each one as a bit in seen, and passes seen and every value to the ClientBundle
 * constructor. a() writes the fields back, skipping most of them when they hold their default
 * value.
 */
package app.shared.model;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/** Generated serializer for [ClientBundle]. */
public final class ClientBundleSerializer implements E3.w_2 {
    public static final ClientBundleSerializer INSTANCE;
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        // INSTANCE is created before the descriptor because the descriptor is given a reference to
        // it.
        ClientBundleSerializer clientBundleSerializer = new ClientBundleSerializer();
        INSTANCE = clientBundleSerializer;
        // The count 15 must equal the number of names listed below, and each name's position is
        // the index that b, c and a use for that field.
        E3.O_2 generated = new E3.O_2("com.norletor.app.shared.model.ClientBundle", clientBundleSerializer, 15);
        generated.l("format", true);
        generated.l("version", true);
        generated.l("generatedAt", true);
        generated.l("fingerprint", true);
        // router and config are the only names flagged false, and they are also the only fields
        // that a() writes with no guard at all.
        generated.l("router", false);
        generated.l("kernel", true);
        generated.l("config", false);
        generated.l("flags", true);
        generated.l("directTag", true);
        generated.l("ruleSets", true);
        generated.l("view", true);
        generated.l("source", true);
        generated.l("ruleFiles", true);
        generated.l("failover", true);
        generated.l("contentFilter", true);
        descriptor = generated;
    }

    @Override
    public kotlinx.serialization.descriptors.SerialDescriptor d() {
        return descriptor;
    }

    @Override
    public kotlinx.serialization.KSerializer[] b() {
        // Entries 7 and 9 come from ClientBundle's lazily held child serializers, fetched through
        // getValue. The other entries are static fields.
        kotlin.Lazy[] $childSerializers = ClientBundle.$childSerializers;
        kotlinx.serialization.KSerializer stringSerializer = E3.Z_2.a;
        // There is one entry per field, in descriptor order. The three entries wrapped with
        // k0.c_2.J are exactly the fields that c() reads with s and that a() writes only when
        // non-null: source, failover and contentFilter.
        return new kotlinx.serialization.KSerializer[]{stringSerializer, E3.B_2.a, stringSerializer, stringSerializer, BundleRouterSerializer.INSTANCE, stringSerializer, F3.A_2.a, (kotlinx.serialization.KSerializer) $childSerializers[7].getValue(), stringSerializer, (kotlinx.serialization.KSerializer) $childSerializers[9].getValue(), BundleViewSerializer.INSTANCE, k0.c_2.J(F3.A_2.a), F3.A_2.a, k0.c_2.J(F3.g_2.a), k0.c_2.J(F3.A_2.a)};
    }

    @Override
    public Object c(D3.c_2 decoder) {
        kotlinx.serialization.descriptors.SerialDescriptor desc = descriptor;
        D3.a_2 composite = decoder.a(desc);
        kotlin.Lazy[] $childSerializers = ClientBundle.$childSerializers;
        // Every local starts as null, or 0 for version, so a field missing from the input reaches
        // the constructor with that value and with its bit clear in seen.
        List ruleSets = null;
        kotlinx.serialization.json.JsonObject contentFilter = null;
        kotlinx.serialization.json.JsonArray failover = null;
        BundleView view = null;
        kotlinx.serialization.json.JsonObject source = null;
        String format = null;
        kotlinx.serialization.json.JsonObject ruleFiles = null;
        String generatedAt = null;
        String fingerprint = null;
        BundleRouter router = null;
        String kernel = null;
        kotlinx.serialization.json.JsonObject config = null;
        List flags = null;
        String directTag = null;
        // seen gets bit 1 << index for every field read; reading only format and view gives 1 |
        // 1024 = 1025.
        int seen = 0;
        boolean reading = true;
        int version = 0;
        // Fields may arrive in any order, and the loop ends only when t returns -1. Any index
        // outside 0..14 throws kotlinx.serialization.UnknownFieldException carrying that index.
        while (reading) {
            int index = composite.t(desc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    format = composite.i(desc, 0);
                    seen |= 1;
                    break;
                case 1:
                    version = composite.z(desc, 1);
                    seen |= 2;
                    break;
                case 2:
                    generatedAt = composite.i(desc, 2);
                    seen |= 4;
                    break;
                case 3:
                    fingerprint = composite.i(desc, 3);
                    seen |= 8;
                    break;
                case 4:
                    // Object fields pass their current local as the last argument, so a repeated
                    // index hands r the value read earlier instead of null.
                    router = (BundleRouter) composite.r(desc, 4, BundleRouterSerializer.INSTANCE, router);
                    seen |= 16;
                    break;
                case 5:
                    kernel = composite.i(desc, 5);
                    seen |= 32;
                    break;
                case 6:
                    config = (kotlinx.serialization.json.JsonObject) composite.r(desc, 6, F3.A_2.a, config);
                    seen |= 64;
                    break;
                case 7:
                    // flags and ruleSets are read with the same lazily fetched child serializers
                    // that b() returns at positions 7 and 9, which keeps the two methods in step.
                    flags = (List) composite.r(desc, 7, (kotlinx.serialization.KSerializer) $childSerializers[7].getValue(), flags);
                    seen |= 128;
                    break;
                case 8:
                    directTag = composite.i(desc, 8);
                    seen |= 256;
                    break;
                case 9:
                    ruleSets = (List) composite.r(desc, 9, (kotlinx.serialization.KSerializer) $childSerializers[9].getValue(), ruleSets);
                    seen |= 512;
                    break;
                case 10:
                    view = (BundleView) composite.r(desc, 10, BundleViewSerializer.INSTANCE, view);
                    seen |= 1024;
                    break;
                case 11:
                    // source, failover and contentFilter are read with s instead of r, matching
                    // their J-wrapped entries in b().
                    source = (kotlinx.serialization.json.JsonObject) composite.s(desc, 11, F3.A_2.a, source);
                    seen |= 2048;
                    break;
                case 12:
                    ruleFiles = (kotlinx.serialization.json.JsonObject) composite.r(desc, 12, F3.A_2.a, ruleFiles);
                    seen |= 4096;
                    break;
                case 13:
                    failover = (kotlinx.serialization.json.JsonArray) composite.s(desc, 13, F3.g_2.a, failover);
                    seen |= 8192;
                    break;
                case 14:
                    contentFilter = (kotlinx.serialization.json.JsonObject) composite.s(desc, 14, F3.A_2.a, contentFilter);
                    seen |= 16384;
                    break;
                default:
                    throw new kotlinx.serialization.UnknownFieldException(index);
            }
        }
        // b is called on the composite only after the loop ends and before the bundle is built; if
        // the loop throws, this line is not reached.
        composite.b(desc);
        // Arguments follow the field indices, with seen passed first so the constructor receives
        // which fields were present.
        return new ClientBundle(seen, format, version, generatedAt, fingerprint, router, kernel, config, flags, directTag, ruleSets, view, source, ruleFiles, failover, contentFilter);
    }

    @Override
    public void a(D3.d_2 encoder, Object obj) {
        ClientBundle clientBundle = (ClientBundle) obj;
        Intrinsics.checkNotNullParameter(clientBundle, "value");
        kotlinx.serialization.descriptors.SerialDescriptor desc = descriptor;
        D3.b_2 composite = encoder.a(desc);
        kotlin.Lazy[] $childSerializers = ClientBundle.$childSerializers;
        // Most fields are written only when composite.n(desc) returns true or when the value
        // differs from its default: "" for strings, 0 for version, R2.v_2.e for flags and
        // ruleSets.
        if (composite.n(desc) || !Intrinsics.areEqual(clientBundle.format, "")) {
            composite.t(desc, 0, clientBundle.format);
        }
        if (composite.n(desc) || clientBundle.version != 0) {
            composite.e(1, clientBundle.version, desc);
        }
        if (composite.n(desc) || !Intrinsics.areEqual(clientBundle.generatedAt, "")) {
            composite.t(desc, 2, clientBundle.generatedAt);
        }
        if (composite.n(desc) || !Intrinsics.areEqual(clientBundle.fingerprint, "")) {
            composite.t(desc, 3, clientBundle.fingerprint);
        }
        // router has no guard and is always written; config below is treated the same way.
        composite.p(desc, 4, BundleRouterSerializer.INSTANCE, clientBundle.router);
        if (composite.n(desc) || !Intrinsics.areEqual(clientBundle.kernel, "")) {
            composite.t(desc, 5, clientBundle.kernel);
        }
        // This one F3.A_2.a instance serves config, source, ruleFiles and contentFilter.
        kotlinx.serialization.KSerializer jsonObjectSerializer = F3.A_2.a;
        composite.p(desc, 6, jsonObjectSerializer, clientBundle.config);
        if (composite.n(desc) || !Intrinsics.areEqual(clientBundle.flags, R2.v_2.e)) {
            composite.p(desc, 7, (kotlinx.serialization.KSerializer) $childSerializers[7].getValue(), clientBundle.flags);
        }
        if (composite.n(desc) || !Intrinsics.areEqual(clientBundle.directTag, "")) {
            composite.t(desc, 8, clientBundle.directTag);
        }
        if (composite.n(desc) || !Intrinsics.areEqual(clientBundle.ruleSets, R2.v_2.e)) {
            composite.p(desc, 9, (kotlinx.serialization.KSerializer) $childSerializers[9].getValue(), clientBundle.ruleSets);
        }
        // view is compared against a freshly built BundleView, so whether it is skipped depends on
        // BundleView's equals.
        if (composite.n(desc) || !Intrinsics.areEqual(clientBundle.view, new BundleView())) {
            composite.p(desc, 10, BundleViewSerializer.INSTANCE, clientBundle.view);
        }
        // source, failover and contentFilter are guarded by a null check instead of a default
        // comparison, and are written with B rather than p.
        if (composite.n(desc) || clientBundle.source != null) {
            composite.B(desc, 11, jsonObjectSerializer, clientBundle.source);
        }
        // ruleFiles counts as default when it equals a new kotlinx.serialization.json.JsonObject built from R2.w_2.e.
        if (composite.n(desc) || !Intrinsics.areEqual(clientBundle.ruleFiles, new kotlinx.serialization.json.JsonObject(R2.w_2.e))) {
            composite.p(desc, 12, jsonObjectSerializer, clientBundle.ruleFiles);
        }
        if (composite.n(desc) || clientBundle.failover != null) {
            composite.B(desc, 13, F3.g_2.a, clientBundle.failover);
        }
        if (composite.n(desc) || clientBundle.contentFilter != null) {
            composite.B(desc, 14, jsonObjectSerializer, clientBundle.contentFilter);
        }
        // b is called once all fifteen indices have been handled in ascending order.
        composite.b(desc);
    }
}
