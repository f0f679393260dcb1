/*
 * Implements kotlinx.serialization for a type with no fields. The descriptor lists no elements,
 * and serialize only opens and closes a structure. deserialize does the same and then returns a
 * fresh instance, so a format writes an empty object, for JSON {}.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * The generated serializer of {@link ConfigWrapper}, a class with no properties: it writes and
 * reads an empty structure.
 */
public final class ConfigWrapperSerializer implements KSerializer<ConfigWrapper> {
    public static final ConfigWrapperSerializer INSTANCE = new ConfigWrapperSerializer();

    /**
     * Built once per serializer with no elements and an empty builder block; the name string is
     * what formats record as the serial name.
     */
    private final SerialDescriptor descriptor =
            SerialDescriptorsKt.buildClassSerialDescriptor("unnamed.ConfigWrapper", new SerialDescriptor[0], b -> kotlin.Unit.INSTANCE);

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, ConfigWrapper value) {
        // Beginning and ending the structure with no elements in between is what makes the output
        // an empty object rather than nothing at all.
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        composite.endStructure(descriptor);
    }

    @Override
    public ConfigWrapper deserialize(Decoder decoder) {
        // The structure is opened and closed to consume the encoded object; with no elements in
        // the descriptor, no decodeElementIndex loop is needed.
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        composite.endStructure(descriptor);
        // Every decode returns a new object, because there is no state in the input to carry over.
        return new ConfigWrapper();
    }
}
