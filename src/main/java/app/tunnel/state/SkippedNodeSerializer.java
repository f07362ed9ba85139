/*
 * Converts SkippedNode to and from a three-field structure of strings: tag at index 0, reason at 1
 * and detail at 2. a always writes tag. It writes reason only when it is not "kernel" and detail
 * only when it is not empty, unless fieldEncoder.n returns true. c reads fields in any order,
 * records bits 1, 2 and 4 for the ones seen, and passes that mask to the SkippedNode constructor.
 */
package app.tunnel.state;

import E3.O_2;
import E3.Z_2;
import E3.w_2;
import kotlin.jvm.internal.Intrinsics;


public final class SkippedNodeSerializer implements w_2 {
	public static final SkippedNodeSerializer INSTANCE;
	private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

	static {
		SkippedNodeSerializer builder = new SkippedNodeSerializer();
		INSTANCE = builder;
		O_2 serialDescriptorBuilder = new O_2("com.norletor.app.shared.tunnel.SkippedNode", builder, 3);
		// tag is the only element registered with false, which matches the unconditional write in
		// a.
		serialDescriptorBuilder.l("tag", false);
		serialDescriptorBuilder.l("reason", true);
		serialDescriptorBuilder.l("detail", true);
		descriptor = serialDescriptorBuilder;
	}

	@Override
	public final void a(D3.d_2 encoder, Object obj) {
		SkippedNode value = (SkippedNode) obj;
		Intrinsics.checkNotNullParameter(value, "value");
		kotlinx.serialization.descriptors.SerialDescriptor descriptor = SkippedNodeSerializer.descriptor;
		D3.b_2 fieldEncoder = encoder.a(descriptor);
		String tag = value.tag;
		String detail = value.detail;
		String reason = value.reason;
		fieldEncoder.t(descriptor, 0, tag);
		if (fieldEncoder.n(descriptor) || !Intrinsics.areEqual(reason, "kernel")) {
			fieldEncoder.t(descriptor, 1, reason);
		}
		if (fieldEncoder.n(descriptor) || !Intrinsics.areEqual(detail, "")) {
			fieldEncoder.t(descriptor, 2, detail);
		}
		fieldEncoder.b(descriptor);
	}

	@Override
	public final kotlinx.serialization.KSerializer[] b() {
		kotlinx.serialization.KSerializer[] serializers = new kotlinx.serialization.KSerializer[3];
		kotlinx.serialization.KSerializer stringSerializer = Z_2.a;
		serializers[0] = stringSerializer;
		serializers[1] = stringSerializer;
		serializers[2] = stringSerializer;
		return serializers;
	}

	@Override
	public final Object c(D3.c_2 decoder) {
		kotlinx.serialization.descriptors.SerialDescriptor descriptor = SkippedNodeSerializer.descriptor;
		D3.a_2 fieldDecoder = decoder.a(descriptor);
		String tag = null;
		int reading = 1;
		int seenFields = 0;
		String reason = null;
		String detail = null;
		while (reading != 0) {
			// The nested checks act as a switch: -1 stops the loop, 0, 1 and 2 fill tag, reason
			// and detail, and any other index throws kotlinx.serialization.UnknownFieldException.
			int index = fieldDecoder.t(descriptor);
			if (index != -1) {
				if (index != 0) {
					if (index != 1) {
						if (index != 2) {
							throw new kotlinx.serialization.UnknownFieldException(index);
						}
						detail = fieldDecoder.i(descriptor, 2);
						seenFields |= 4;
						continue;
					}
					reason = fieldDecoder.i(descriptor, 1);
					seenFields |= 2;
					continue;
				}
				tag = fieldDecoder.i(descriptor, 0);
				seenFields |= 1;
				continue;
			}
			reading = 0;
		}
		fieldDecoder.b(descriptor);
		// The argument order is tag, reason, mask, detail, which differs from the field order.
		return new SkippedNode(tag, reason, seenFields, detail);
	}

	@Override
	public final kotlinx.serialization.descriptors.SerialDescriptor d() {
		return descriptor;
	}
}
