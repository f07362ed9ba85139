/*
 * Converts Profile to and from a thirteen-field record in which only "id" and "name" are always
 * written. The descriptor's field order fixes indices 0 to 12, and b(), encoding and decoding all
 * follow it. Encoding skips each other field that holds its default: "share" for kind, R2.v_2.e
 * for nodes, null for activeNode, router and sync, "" for fingerprint, 0 for the three longs and
 * false for the two flags. Decoding accepts fields in any order, sets one mask bit per index and
 * passes the mask with all values to the Profile constructor.
 */
package app.shared.model;

import app.compose.unit.UiHelpers;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileSerializer implements E3.w_2 {
    public static final ProfileSerializer INSTANCE = new ProfileSerializer();

    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        E3.O_2 serialDesc = new E3.O_2(
                "com.norletor.app.shared.model.Profile",
                INSTANCE,
                13
        );
        // Id and name (indices 0 and 2) are the only fields flagged false, and they are also the
        // two that encoding always writes.
        serialDesc.l("id", false);
        serialDesc.l("kind", true);
        serialDesc.l("name", false);
        serialDesc.l("nodes", true);
        serialDesc.l("activeNode", true);
        serialDesc.l("createdAt", true);
        serialDesc.l("router", true);
        serialDesc.l("sync", true);
        serialDesc.l("fingerprint", true);
        serialDesc.l("syncedAt", true);
        serialDesc.l("selectionVersion", true);
        serialDesc.l("unpaired", true);
        serialDesc.l("rotated", true);
        descriptor = serialDesc;
    }

    @Override
    public kotlinx.serialization.descriptors.SerialDescriptor d() {
        return descriptor;
    }

    @Override
    public kotlinx.serialization.KSerializer[] b() {
        // Nodes is the only slot that draws from Profile's lazily created table, and encoding and
        // decoding use the same entry.
        kotlin.Lazy[] childSerializers = Profile.childSerializers;
        kotlinx.serialization.KSerializer stringSerializer = E3.Z_2.a;
        kotlinx.serialization.KSerializer longSerializer = E3.H_2.a;
        kotlinx.serialization.KSerializer booleanSerializer = E3.f_2.a;
        // Slot types must line up with the reads in decoding: strings at 0 to 2 and 8, longs at 5,
        // 9 and 10, booleans at 11 and 12, and nullable entries at 4, 6 and 7.
        return new kotlinx.serialization.KSerializer[]{
                stringSerializer,
                stringSerializer,
                stringSerializer,
                (kotlinx.serialization.KSerializer) childSerializers[3].getValue(),
                UiHelpers.nullableSerializer(stringSerializer),
                longSerializer,
                UiHelpers.nullableSerializer(RouterInfoSerializer.INSTANCE),
                UiHelpers.nullableSerializer(ProfileSyncSerializer.INSTANCE),
                stringSerializer,
                longSerializer,
                longSerializer,
                booleanSerializer,
                booleanSerializer
        };
    }

    @Override
    public void a(D3.d_2 encoder, Object value) {
        Profile self = (Profile) value;
        kotlinx.serialization.descriptors.SerialDescriptor serialDesc = descriptor;
        D3.b_2 output = encoder.a(serialDesc);
        kotlin.Lazy[] childSerializers = Profile.childSerializers;
        output.t(serialDesc, 0, self.id);
        // Kind is skipped only when it equals "share", its default, not when it is empty.
        if (output.n(serialDesc) || !Intrinsics.areEqual(self.kind, "share")) {
            output.t(serialDesc, 1, self.kind);
        }
        // Name sits between two optional fields but, like id, is always written.
        output.t(serialDesc, 2, self.name);
        if (output.n(serialDesc) || !Intrinsics.areEqual(self.nodes, R2.v_2.e)) {
            output.p(serialDesc, 3, (kotlinx.serialization.KSerializer) childSerializers[3].getValue(), self.nodes);
        }
        if (output.n(serialDesc) || self.activeNode != null) {
            output.B(serialDesc, 4, E3.Z_2.a, self.activeNode);
        }
        if (output.n(serialDesc) || self.createdAt != 0) {
            output.o(serialDesc, 5, self.createdAt);
        }
        if (output.n(serialDesc) || self.router != null) {
            output.B(serialDesc, 6, RouterInfoSerializer.INSTANCE, self.router);
        }
        if (output.n(serialDesc) || self.sync != null) {
            output.B(serialDesc, 7, ProfileSyncSerializer.INSTANCE, self.sync);
        }
        if (output.n(serialDesc) || !Intrinsics.areEqual(self.fingerprint, "")) {
            output.t(serialDesc, 8, self.fingerprint);
        }
        if (output.n(serialDesc) || self.syncedAt != 0) {
            output.o(serialDesc, 9, self.syncedAt);
        }
        if (output.n(serialDesc) || self.selectionVersion != 0) {
            output.o(serialDesc, 10, self.selectionVersion);
        }
        // Flags are emitted only when true, so a false unpaired or rotated leaves nothing in the
        // output.
        if (output.n(serialDesc) || self.unpaired) {
            output.u(serialDesc, 11, self.unpaired);
        }
        if (output.n(serialDesc) || self.rotated) {
            output.u(serialDesc, 12, self.rotated);
        }
        output.b(serialDesc);
    }

    @Override
    public Object c(D3.c_2 decoder) {
        kotlinx.serialization.descriptors.SerialDescriptor serialDesc = descriptor;
        D3.a_2 input = decoder.a(serialDesc);
        kotlin.Lazy[] childSerializers = Profile.childSerializers;
        // Primitive locals start at 0 or false and object locals at null. Only the mask tells
        // Profile which of them were actually read.
        int seen = 0;
        long createdAt = 0;
        long syncedAt = 0;
        long selectionVersion = 0;
        boolean unpaired = false;
        boolean rotated = false;
        int running = 1;
        String id = null;
        String kind = null;
        String name = null;
        List nodes = null;
        String activeNode = null;
        RouterInfo router = null;
        ProfileSync sync = null;
        String fingerprint = null;
        // Each index sets its own power-of-two bit, from 1 for id up to 4096 for rotated. Example:
        // reading id, name and createdAt gives seen = 1 | 4 | 32 = 37.
        while (running != 0) {
            int t = input.t(serialDesc);
            switch (t) {
                case -1:
                    running = 0;
                    break;
                case 0:
                    id = input.i(serialDesc, 0);
                    seen |= 1;
                    break;
                case 1:
                    kind = input.i(serialDesc, 1);
                    seen |= 2;
                    break;
                case 2:
                    name = input.i(serialDesc, 2);
                    seen |= 4;
                    break;
                case 3:
                    // The list read and the nullable reads pass in the current value, which is
                    // null unless that index appeared earlier in the same record.
                    nodes = (List) input.r(serialDesc, 3, (kotlinx.serialization.KSerializer) childSerializers[3].getValue(), nodes);
                    seen |= 8;
                    break;
                case 4:
                    activeNode = (String) input.s(serialDesc, 4, E3.Z_2.a, activeNode);
                    seen |= 16;
                    break;
                case 5:
                    createdAt = input.p(serialDesc, 5);
                    seen |= 32;
                    break;
                case 6:
                    router = (RouterInfo) input.s(serialDesc, 6, RouterInfoSerializer.INSTANCE, router);
                    seen |= 64;
                    break;
                case 7:
                    sync = (ProfileSync) input.s(serialDesc, 7, ProfileSyncSerializer.INSTANCE, sync);
                    seen |= 128;
                    break;
                case 8:
                    fingerprint = input.i(serialDesc, 8);
                    seen |= 256;
                    break;
                case 9:
                    syncedAt = input.p(serialDesc, 9);
                    seen |= 512;
                    break;
                case 10:
                    selectionVersion = input.p(serialDesc, 10);
                    seen |= 1024;
                    break;
                case 11:
                    unpaired = input.j(serialDesc, 11);
                    seen |= 2048;
                    break;
                case 12:
                    rotated = input.j(serialDesc, 12);
                    seen |= 4096;
                    break;
                default:
                    // Any index outside -1 to 12 throws kotlinx.serialization.UnknownFieldException and ends decoding.
                    throw new kotlinx.serialization.UnknownFieldException(t);
            }
        }
        input.b(serialDesc);
        return new Profile(seen, id, kind, name, nodes, activeNode, createdAt, router, sync, fingerprint, syncedAt, selectionVersion, unpaired, rotated);
    }
}
