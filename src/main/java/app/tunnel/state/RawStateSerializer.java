/*
 * Converts RawState to and from a structured encoding with thirteen indexed fields. The static
 * block builds one descriptor, and its element order fixes the indexes 0 to 12 used by a, b and c.
 * a writes a field only when fieldEncoder.n returns true or the value differs from the default
 * that RawState's constructor fills in, so default values are left out. c reads fields in whatever
 * order the decoder yields them and sets one bit per field seen. It hands that mask to RawState,
 * which restores the defaults for the missing fields.
 */
package app.tunnel.state;

import E3.B_2;
import E3.H_2;
import E3.O_2;
import E3.Z_2;
import E3.w_2;

import R2.v_2;

import app.compose.unit.UiHelpers;


import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class RawStateSerializer implements w_2 {
	public static final RawStateSerializer INSTANCE;
	private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

	static {
		RawStateSerializer builder = new RawStateSerializer();
		INSTANCE = builder;
		// Each l call appends the next element, so status is index 0 and skipped is index 12; the
		// writes in a, the array in b and the switch in c all rely on this order.
		O_2 serialDescriptorBuilder = new O_2("com.norletor.app.shared.tunnel.RawState", builder, 13);
		serialDescriptorBuilder.l("status", true);
		serialDescriptorBuilder.l("since", true);
		serialDescriptorBuilder.l("error", true);
		serialDescriptorBuilder.l("kernel", true);
		serialDescriptorBuilder.l("clashApi", true);
		serialDescriptorBuilder.l("secret", true);
		serialDescriptorBuilder.l("appProxyPort", true);
		serialDescriptorBuilder.l("profileId", true);
		serialDescriptorBuilder.l("ssid", true);
		serialDescriptorBuilder.l("filterDirect", true);
		serialDescriptorBuilder.l("filterSSID", true);
		serialDescriptorBuilder.l("updatedAt", true);
		serialDescriptorBuilder.l("skipped", true);
		descriptor = serialDescriptorBuilder;
	}

	@Override
	public final void a(D3.d_2 encoder, Object obj) {
		RawState value = (RawState) obj;
		Intrinsics.checkNotNullParameter(value, "value");
		List skipped = value.skipped;
		long updatedAt = value.updatedAt;
		String filterSSID = value.filterSSID;
		boolean filterDirect = value.filterDirect;
		String ssid = value.ssid;
		String profileId = value.profileId;
		int appProxyPort = value.appProxyPort;
		String secret = value.secret;
		String clashApi = value.clashApi;
		String kernel = value.kernel;
		String error = value.error;
		long since = value.since;
		String status = value.status;
		kotlinx.serialization.descriptors.SerialDescriptor descriptor = RawStateSerializer.descriptor;
		// Opens the structure for writing; every field write below must come before the closing b
		// call at the end.
		D3.b_2 fieldEncoder = encoder.a(descriptor);
		kotlin.Lazy[] childSerializers = RawState.childSerializers;
		// Status is left out when it equals "stopped", the constructor's default, so a fully
		// default RawState writes no fields unless n returns true.
		if (fieldEncoder.n(descriptor) || !Intrinsics.areEqual(status, "stopped")) {
			fieldEncoder.t(descriptor, 0, status);
		}
		if (fieldEncoder.n(descriptor) || since != 0) {
			fieldEncoder.o(descriptor, 1, since);
		}
		if (fieldEncoder.n(descriptor) || error != null) {
			// Nullable strings go through B with the Z_2.a string serializer and are left out when
			// null, which is the default for those fields.
			fieldEncoder.B(descriptor, 2, Z_2.a, error);
		}
		if (fieldEncoder.n(descriptor) || kernel != null) {
			fieldEncoder.B(descriptor, 3, Z_2.a, kernel);
		}
		if (fieldEncoder.n(descriptor) || clashApi != null) {
			fieldEncoder.B(descriptor, 4, Z_2.a, clashApi);
		}
		if (fieldEncoder.n(descriptor) || secret != null) {
			fieldEncoder.B(descriptor, 5, Z_2.a, secret);
		}
		if (fieldEncoder.n(descriptor) || appProxyPort != 0) {
			// Port 0 is the default and is left out; note that e takes the index before the value,
			// unlike the other write calls.
			fieldEncoder.e(6, appProxyPort, descriptor);
		}
		if (fieldEncoder.n(descriptor) || profileId != null) {
			fieldEncoder.B(descriptor, 7, Z_2.a, profileId);
		}
		if (fieldEncoder.n(descriptor) || ssid != null) {
			fieldEncoder.B(descriptor, 8, Z_2.a, ssid);
		}
		if (fieldEncoder.n(descriptor) || filterDirect) {
			fieldEncoder.u(descriptor, 9, filterDirect);
		}
		if (fieldEncoder.n(descriptor) || filterSSID != null) {
			fieldEncoder.B(descriptor, 10, Z_2.a, filterSSID);
		}
		if (fieldEncoder.n(descriptor) || updatedAt != 0) {
			fieldEncoder.o(descriptor, 11, updatedAt);
		}
		// The list is compared with v_2.e, the same value RawState assigns when bit 4096 is
		// absent, so a list that is left out reads back unchanged.
		if (fieldEncoder.n(descriptor) || !Intrinsics.areEqual(skipped, v_2.e)) {
			fieldEncoder.p(descriptor, 12, (kotlinx.serialization.KSerializer) childSerializers[12].getValue(), skipped);
		}
		fieldEncoder.b(descriptor);
	}

	@Override
	public final kotlinx.serialization.KSerializer[] b() {
		kotlin.Lazy[] childSerializers = RawState.childSerializers;
		// Array slots follow the descriptor indexes. Status uses the plain string serializer,
		// while the string fields that may be null get nullable wrappers. Reading slot 12 forces
		// creation of the lazily built list serializer.
		Object[] serializers = new kotlinx.serialization.KSerializer[13];
		kotlinx.serialization.KSerializer stringSerializer = Z_2.a;
		serializers[0] = stringSerializer;
		kotlinx.serialization.KSerializer longSerializer = H_2.a;
		serializers[1] = longSerializer;
		serializers[2] = UiHelpers.nullableSerializer(stringSerializer);
		serializers[3] = UiHelpers.nullableSerializer(stringSerializer);
		serializers[4] = UiHelpers.nullableSerializer(stringSerializer);
		serializers[5] = UiHelpers.nullableSerializer(stringSerializer);
		serializers[6] = B_2.a;
		serializers[7] = UiHelpers.nullableSerializer(stringSerializer);
		serializers[8] = UiHelpers.nullableSerializer(stringSerializer);
		serializers[9] = E3.f_2.a;
		serializers[10] = UiHelpers.nullableSerializer(stringSerializer);
		serializers[11] = longSerializer;
		serializers[12] = childSerializers[12].getValue();
		return (kotlinx.serialization.KSerializer[]) serializers;
	}

	@Override
	public final Object c(D3.c_2 decoder) {
		kotlinx.serialization.descriptors.SerialDescriptor descriptor = RawStateSerializer.descriptor;
		D3.a_2 fieldDecoder = decoder.a(descriptor);
		kotlin.Lazy[] childSerializers = RawState.childSerializers;
		String secret = null;
		String filterSSID = null;
		List skipped = null;
		String status = null;
		String error = null;
		String kernel = null;
		String clashApi = null;
		String profileId = null;
		String ssid = null;
		long since = 0;
		long updatedAt = 0;
		// Bit 1 << index is set for each field read. For example, input carrying only status and
		// ssid gives 1 | 256 = 257, so RawState keeps those two values and fills defaults for the
		// other eleven.
		int seenFields = 0;
		int reading = 1;
		int appProxyPort = 0;
		boolean filterDirect = false;
		while (reading != 0) {
			// t yields the next field index; -1 ends the loop, and any index outside 0 to 12
			// throws kotlinx.serialization.UnknownFieldException.
			int index = fieldDecoder.t(descriptor);
			switch (index) {
				case -1:
					reading = 0;
					continue;
				case 0:
					status = fieldDecoder.i(descriptor, 0);
					seenFields |= 1;
					break;
				case 1:
					since = fieldDecoder.p(descriptor, 1);
					seenFields |= 2;
					break;
				case 2:
					error = (String) fieldDecoder.s(descriptor, 2, Z_2.a, error);
					seenFields |= 4;
					break;
				case 3:
					kernel = (String) fieldDecoder.s(descriptor, 3, Z_2.a, kernel);
					seenFields |= 8;
					break;
				case 4:
					clashApi = (String) fieldDecoder.s(descriptor, 4, Z_2.a, clashApi);
					seenFields |= 16;
					break;
				case 5:
					secret = (String) fieldDecoder.s(descriptor, 5, Z_2.a, secret);
					seenFields |= 32;
					break;
				case 6:
					appProxyPort = fieldDecoder.z(descriptor, 6);
					seenFields |= 64;
					break;
				case 7:
					profileId = (String) fieldDecoder.s(descriptor, 7, Z_2.a, profileId);
					seenFields |= 128;
					break;
				case 8:
					ssid = (String) fieldDecoder.s(descriptor, 8, Z_2.a, ssid);
					seenFields |= 256;
					break;
				case 9:
					filterDirect = fieldDecoder.j(descriptor, 9);
					seenFields |= 512;
					break;
				case 10:
					filterSSID = (String) fieldDecoder.s(descriptor, 10, Z_2.a, filterSSID);
					seenFields |= 1024;
					break;
				case 11:
					updatedAt = fieldDecoder.p(descriptor, 11);
					seenFields |= 2048;
					break;
				case 12:
					skipped = (List) fieldDecoder.r(descriptor, 12, (kotlinx.serialization.KSerializer) childSerializers[12].getValue(), skipped);
					seenFields |= 4096;
					break;
				default:
					throw new kotlinx.serialization.UnknownFieldException(index);
			}
		}
		// Ends the structure before RawState is built, mirroring the closing b call in a.
		fieldDecoder.b(descriptor);
		return new RawState(seenFields, status, since, error, kernel, clashApi, secret, appProxyPort, profileId, ssid, filterDirect, filterSSID, updatedAt, skipped);
	}

	@Override
	public final kotlinx.serialization.descriptors.SerialDescriptor d() {
		return descriptor;
	}
}
