/*
 * Encodes and decodes ContentFilterSettingsState through a 17-element descriptor in which every
 * element is optional. The encoder reads all fields first, then writes each in index order only
 * when output.n(descriptor) is true or the value differs from its default. Those defaults are
 * false for the flags, "notInstalled" for trust, "off" for status, zero for the counters, an empty
 * string for the text fields and R2.v_2.e for both lists. The decoder records each index it reads
 * as bit 1 << index and passes that mask, with the raw values, to the ContentFilterSettingsState
 * constructor.
 */
package app.contentfilter;

import E3.B_2;
import E3.H_2;
import E3.O_2;
import E3.Z_2;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ContentFilterSettingsStateSerializer implements E3.w_2 {
    public static final ContentFilterSettingsStateSerializer INSTANCE;
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        ContentFilterSettingsStateSerializer serializer = new ContentFilterSettingsStateSerializer();
        INSTANCE = serializer;
        // 17 must equal the number of l calls below. Their order fixes indices 0–16, which are
        // shared by a, b and c and by the decoder's bit values.
        O_2 pluginGeneratedSerialDescriptor = new O_2("com.norletor.app.shared.platform.ContentFilterSettingsState", serializer, 17);
        // Every element here is registered with true, unlike the set serializer, where id, name
        // and the counts are registered with false.
        pluginGeneratedSerialDescriptor.l("requested", true);
        pluginGeneratedSerialDescriptor.l("hasCA", true);
        pluginGeneratedSerialDescriptor.l("trusted", true);
        pluginGeneratedSerialDescriptor.l("trust", true);
        pluginGeneratedSerialDescriptor.l("pendingConsent", true);
        pluginGeneratedSerialDescriptor.l("status", true);
        pluginGeneratedSerialDescriptor.l("ruleCount", true);
        pluginGeneratedSerialDescriptor.l("hostnames", true);
        pluginGeneratedSerialDescriptor.l("sets", true);
        pluginGeneratedSerialDescriptor.l("fingerprint", true);
        pluginGeneratedSerialDescriptor.l("diagnostics", true);
        pluginGeneratedSerialDescriptor.l("error", true);
        pluginGeneratedSerialDescriptor.l("runtimeError", true);
        pluginGeneratedSerialDescriptor.l("intercepted", true);
        pluginGeneratedSerialDescriptor.l("ruleHits", true);
        pluginGeneratedSerialDescriptor.l("scriptErrors", true);
        pluginGeneratedSerialDescriptor.l("scriptTimeouts", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void a(D3.d_2 encoder, Object obj) {
        FilterSettingsState value = (FilterSettingsState) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
        // Opens the structure that output.b closes at the end of this method.
        D3.b_2 output = encoder.a(serialDescriptor);
        kotlin.Lazy[] childSerializers = FilterSettingsState.childSerializers;
        boolean requested = value.requested;
        boolean hasCA = value.hasCA;
        boolean trusted = value.trusted;
        String trust = value.trust;
        boolean pendingConsent = value.pendingConsent;
        String status = value.status;
        int ruleCount = value.ruleCount;
        List hostnames = value.hostnames;
        List sets = value.sets;
        String fingerprint = value.fingerprint;
        String diagnostics = value.diagnostics;
        String error = value.error;
        String runtimeError = value.runtimeError;
        long intercepted = value.intercepted;
        long ruleHits = value.ruleHits;
        long scriptErrors = value.scriptErrors;
        long scriptTimeouts = value.scriptTimeouts;
        // Flags are written only when true unless output.n(serialDescriptor) asks for everything.
        // When n is false, a state holding all defaults encodes to no elements.
        if (output.n(serialDescriptor) || requested) {
            output.u(serialDescriptor, 0, requested);
        }
        if (output.n(serialDescriptor) || hasCA) {
            output.u(serialDescriptor, 1, hasCA);
        }
        if (output.n(serialDescriptor) || trusted) {
            output.u(serialDescriptor, 2, trusted);
        }
        // trust and status have non-empty defaults, "notInstalled" and "off". Each must stay in
        // step with the value ContentFilterSettingsState uses when bit 8 or bit 32 is clear, or an
        // omitted value would read back differently.
        if (output.n(serialDescriptor) || !Intrinsics.areEqual(trust, "notInstalled")) {
            output.t(serialDescriptor, 3, trust);
        }
        if (output.n(serialDescriptor) || pendingConsent) {
            output.u(serialDescriptor, 4, pendingConsent);
        }
        if (output.n(serialDescriptor) || !Intrinsics.areEqual(status, "off")) {
            output.t(serialDescriptor, 5, status);
        }
        // ruleCount goes through output.e with the index first, unlike the t, u and o calls, which
        // take the descriptor first.
        if (output.n(serialDescriptor) || ruleCount != 0) {
            output.e(6, ruleCount, serialDescriptor);
        }
        // Both lists compare against R2.v_2.e and take their element serializers from
        // childSerializers entries 7 and 8.
        if (output.n(serialDescriptor) || !Intrinsics.areEqual(hostnames, R2.v_2.e)) {
            output.p(serialDescriptor, 7, (kotlinx.serialization.KSerializer) childSerializers[7].getValue(), hostnames);
        }
        if (output.n(serialDescriptor) || !Intrinsics.areEqual(sets, R2.v_2.e)) {
            output.p(serialDescriptor, 8, (kotlinx.serialization.KSerializer) childSerializers[8].getValue(), sets);
        }
        // The four text fields share the empty-string default and are written only when non-empty
        // by that comparison.
        if (output.n(serialDescriptor) || !Intrinsics.areEqual(fingerprint, "")) {
            output.t(serialDescriptor, 9, fingerprint);
        }
        if (output.n(serialDescriptor) || !Intrinsics.areEqual(diagnostics, "")) {
            output.t(serialDescriptor, 10, diagnostics);
        }
        if (output.n(serialDescriptor) || !Intrinsics.areEqual(error, "")) {
            output.t(serialDescriptor, 11, error);
        }
        if (output.n(serialDescriptor) || !Intrinsics.areEqual(runtimeError, "")) {
            output.t(serialDescriptor, 12, runtimeError);
        }
        // The four long counters are skipped while zero and written with output.o.
        if (output.n(serialDescriptor) || intercepted != 0) {
            output.o(serialDescriptor, 13, intercepted);
        }
        if (output.n(serialDescriptor) || ruleHits != 0) {
            output.o(serialDescriptor, 14, ruleHits);
        }
        if (output.n(serialDescriptor) || scriptErrors != 0) {
            output.o(serialDescriptor, 15, scriptErrors);
        }
        if (output.n(serialDescriptor) || scriptTimeouts != 0) {
            output.o(serialDescriptor, 16, scriptTimeouts);
        }
        output.b(serialDescriptor);
    }

    @Override
    public final kotlinx.serialization.KSerializer[] b() {
        kotlin.Lazy[] childSerializers = FilterSettingsState.childSerializers;
        kotlinx.serialization.KSerializer booleanSerializer = E3.f_2.a;
        kotlinx.serialization.KSerializer stringSerializer = Z_2.a;
        kotlinx.serialization.KSerializer longSerializer = H_2.a;
        // Order must match the descriptor: indices 0–2 and 4 take the boolean entry, 3 and 5
        // strings, 6 B_2.a for ruleCount, 7 and 8 from childSerializers, 9–12 strings and 13–16
        // longs.
        return new kotlinx.serialization.KSerializer[]{booleanSerializer, booleanSerializer, booleanSerializer, stringSerializer, booleanSerializer, stringSerializer, B_2.a, (kotlinx.serialization.KSerializer) childSerializers[7].getValue(), (kotlinx.serialization.KSerializer) childSerializers[8].getValue(), stringSerializer, stringSerializer, stringSerializer, stringSerializer, longSerializer, longSerializer, longSerializer, longSerializer};
    }

    @Override
    public final Object c(D3.c_2 decoder) {
        kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
        D3.a_2 input = decoder.a(serialDescriptor);
        kotlin.Lazy[] childSerializers = FilterSettingsState.childSerializers;
        // Bit 1 << index marks each element read. Example: input holding only status (5) and
        // intercepted (13) leaves seen = 32 + 8192 = 8224, with every other variable at its
        // initial null, 0 or false.
        int seen = 0;
        List hostnames = null;
        List sets = null;
        String trust = null;
        String status = null;
        String fingerprint = null;
        String diagnostics = null;
        String error = null;
        String runtimeError = null;
        long intercepted = 0;
        long ruleHits = 0;
        long scriptErrors = 0;
        long scriptTimeouts = 0;
        int ruleCount = 0;
        boolean requested = false;
        boolean hasCA = false;
        boolean trusted = false;
        boolean pendingConsent = false;
        boolean reading = true;
        while (reading) {
            // Elements may arrive in any order and may repeat. Each later value replaces the
            // earlier one, and the previous list is handed back to input.r.
            int index = input.t(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // Booleans come from input.j, strings from input.i, the int from input.z and
                    // the longs from input.p.
                    requested = input.j(serialDescriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    hasCA = input.j(serialDescriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    trusted = input.j(serialDescriptor, 2);
                    seen |= 4;
                    break;
                case 3:
                    trust = input.i(serialDescriptor, 3);
                    seen |= 8;
                    break;
                case 4:
                    pendingConsent = input.j(serialDescriptor, 4);
                    seen |= 16;
                    break;
                case 5:
                    status = input.i(serialDescriptor, 5);
                    seen |= 32;
                    break;
                case 6:
                    ruleCount = input.z(serialDescriptor, 6);
                    seen |= 64;
                    break;
                case 7:
                    hostnames = (List) input.r(serialDescriptor, 7, (kotlinx.serialization.KSerializer) childSerializers[7].getValue(), hostnames);
                    seen |= 128;
                    break;
                case 8:
                    sets = (List) input.r(serialDescriptor, 8, (kotlinx.serialization.KSerializer) childSerializers[8].getValue(), sets);
                    seen |= 256;
                    break;
                case 9:
                    fingerprint = input.i(serialDescriptor, 9);
                    seen |= 512;
                    break;
                case 10:
                    diagnostics = input.i(serialDescriptor, 10);
                    seen |= 1024;
                    break;
                case 11:
                    error = input.i(serialDescriptor, 11);
                    seen |= 2048;
                    break;
                case 12:
                    runtimeError = input.i(serialDescriptor, 12);
                    seen |= 4096;
                    break;
                case 13:
                    intercepted = input.p(serialDescriptor, 13);
                    seen |= 8192;
                    break;
                case 14:
                    ruleHits = input.p(serialDescriptor, 14);
                    seen |= 16384;
                    break;
                case 15:
                    scriptErrors = input.p(serialDescriptor, 15);
                    seen |= 32768;
                    break;
                case 16:
                    scriptTimeouts = input.p(serialDescriptor, 16);
                    seen |= 65536;
                    break;
                default:
                    // Any index outside 0–16 stops decoding with kotlinx.serialization.UnknownFieldException holding that index.
                    throw new kotlinx.serialization.UnknownFieldException(index);
            }
        }
        // Ends the structure before construction, pairing with decoder.a above.
        input.b(serialDescriptor);
        // Arguments follow descriptor order after the mask, so a new field needs a new index, bit,
        // local and constructor parameter added together.
        return new FilterSettingsState(seen, requested, hasCA, trusted, trust, pendingConsent, status, ruleCount, hostnames, sets, fingerprint, diagnostics, error, runtimeError, intercepted, ruleHits, scriptErrors, scriptTimeouts);
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor d() {
        return descriptor;
    }
}
