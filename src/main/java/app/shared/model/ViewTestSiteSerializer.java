/*
 * Encodes and decodes ViewTestSite as five string elements, all marked optional. serialize writes
 * only non-empty strings unless the format asks for defaults. deserialize accepts elements in any
 * order and records which ones arrived in a bit mask, which it passes to the ViewTestSite
 * constructor along with the values. The element indices 0 to 4 tie together the descriptor, both
 * methods and childSerializers, so their order must stay in step.
 */
package app.shared.model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ViewTestSiteSerializer implements GeneratedSerializer {
    public static final ViewTestSiteSerializer INSTANCE = new ViewTestSiteSerializer();

    /**
     * The serial name and the element count of 5 identify this structure to formats. Indices are
     * assigned by the order of the addElement calls below.
     */
    private static final SerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("com.norletor.app.shared.model.ViewTestSite", INSTANCE, 5);

    static {
        PluginGeneratedSerialDescriptor elements = (PluginGeneratedSerialDescriptor) descriptor;
        // The true flag reports each element as optional to formats that consult the descriptor.
        elements.addElement("id", true);
        elements.addElement("icon", true);
        elements.addElement("name", true);
        elements.addElement("url", true);
        elements.addElement("iconSvg", true);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ViewTestSite site = (ViewTestSite) value;
        // A null value fails here, before any output is started.
        Intrinsics.checkNotNullParameter(site, "value");
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);

        // Empty strings are the defaults and are skipped unless defaults must be encoded.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(site.id, "")) {
            output.encodeStringElement(serialDesc, 0, site.id);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(site.icon, "")) {
            output.encodeStringElement(serialDesc, 1, site.icon);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || !Intrinsics.areEqual(site.name, "")) {
            output.encodeStringElement(serialDesc, 2, site.name);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || !Intrinsics.areEqual(site.url, "")) {
            output.encodeStringElement(serialDesc, 3, site.url);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || !Intrinsics.areEqual(site.iconSvg, "")) {
            output.encodeStringElement(serialDesc, 4, site.iconSvg);
        }
        // Closing the structure lets the format finish the object, even when every element was
        // skipped.
        output.endStructure(serialDesc);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // One string serializer per element, in descriptor index order.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = this.getDescriptor();
        CompositeDecoder input = decoder.beginStructure(descriptor);
        String id = null;
        String icon = null;
        String name = null;
        String url = null;
        String iconSvg = null;
        boolean reading = true;
        // Presence mask: bit n is set when element n was read. Input with only name and url gives
        // 4 | 8 = 12 and leaves id, icon and iconSvg null.
        int let = 0;
        do {
            // A return of -1 signals that no elements remain. Indices may arrive in any order, and
            // if one repeats, the later value overwrites the earlier one.
            int index = input.decodeElementIndex(descriptor);
            if (index == -1) {
                reading = false;
                // Inside a do-while, continue jumps to the loop condition, which is now false, so
                // the loop ends.
                continue;
            }
            switch (index) {
                case 0:
                    id = input.decodeStringElement(descriptor, 0);
                    let |= 1;
                    continue;
                case 1:
                    icon = input.decodeStringElement(descriptor, 1);
                    let |= 2;
                    continue;
                case 2:
                    name = input.decodeStringElement(descriptor, 2);
                    let |= 4;
                    continue;
                case 3:
                    url = input.decodeStringElement(descriptor, 3);
                    let |= 8;
                    continue;
                case 4:
                    iconSvg = input.decodeStringElement(descriptor, 4);
                    let |= 16;
                    continue;
                default:
                    // Any index outside 0 to 4 stops decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        } while (reading);

        input.endStructure(descriptor);
        return new ViewTestSite(let, id, icon, name, url, iconSvg);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
