/*
 * Serializable payer record holding a party id and a party id type. The id defaults to an empty
 * string and the type to "msisdn". The nested Serializer writes a field only when it differs from
 * its default or the format asks for defaults. Reading fills absent fields with the same defaults,
 * so an omitted field comes back as its default.
 */
package app.payment;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

@Serializable(with = MtnMakePaymentPayer.Serializer.class)
public final class MtnMakePaymentPayer {
    public static final Companion Companion = new Companion();

    public String partyId;

    public String partyIdType;

    public static final class Companion {
        public final KSerializer<MtnMakePaymentPayer> serializer() {
            return Serializer.INSTANCE;
        }
    }

    public MtnMakePaymentPayer() {
        // Mask 3 has bit 0 set, so the two-argument constructor turns the null id into an empty
        // string before its null check.
        this((String) null, 3);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MtnMakePaymentPayer)) {
            return false;
        }
        MtnMakePaymentPayer mtnMakePaymentPayer = (MtnMakePaymentPayer) other;
        // Both fields are compared by value through Intrinsics.areEqual, which accepts nulls.
        return Intrinsics.areEqual(this.partyId, mtnMakePaymentPayer.partyId) && Intrinsics.areEqual(this.partyIdType, mtnMakePaymentPayer.partyIdType);
    }

    public final int hashCode() {
        // Hash is 31 * id hash + type hash, built from the same two fields that equals compares.
        return this.partyIdType.hashCode() + (this.partyId.hashCode() * 31);
    }

    public final String toString() {
        return "MTNMakePaymentRequestPayer(partyId=" + this.partyId + ", partyIdType=" + this.partyIdType + ")";
    }

    /**
     * Bit 0 of defaultsMask means no id was supplied and an empty string is used; without that bit
     * a null id fails the null check. The type is always "msisdn" here.
     */
    public MtnMakePaymentPayer(String partyId, int defaultsMask) {
        if ((defaultsMask & 1) != 0) {
            partyId = "";
        }
        Intrinsics.checkNotNullParameter(partyId, "partyId");
        this.partyId = partyId;
        this.partyIdType = "msisdn";
    }

    // Leaves the fields unset; the deserializer fills them in.
    public MtnMakePaymentPayer(int marker) {
    }

    public static final class Serializer implements GeneratedSerializer<MtnMakePaymentPayer> {

        public static final Serializer INSTANCE;

        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // INSTANCE must exist before the descriptor block below runs, because that block
            // passes INSTANCE to the descriptor; the two static blocks run in source order.
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
        }

        static {
            // Two elements, both marked optional by true, so either may be missing from the input;
            // their indices 0 and 1 follow the order of addElement.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.ixrevio.ui.payment.MTNMakePaymentRequestPayer", INSTANCE, 2);
            serialDescriptor.addElement("partyId", true);
            serialDescriptor.addElement("partyIdType", true);
            descriptor = serialDescriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // One String serializer per element, in descriptor order.
            return new KSerializer[]{stringSerializer, stringSerializer};
        }

        @Override
        public final MtnMakePaymentPayer deserialize(Decoder decoder) {
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder reader = decoder.beginStructure(serialDescriptor);
            boolean reading = true;
            // seen records which elements were read: bit 0 for partyId, bit 1 for partyIdType.
            int seen = 0;
            String partyId = null;
            String partyIdType = null;
            while (reading) {
                // An index of -1 means the decoder has no more elements; any index other than 0 or
                // 1 raises UnknownFieldException.
                int index = reader.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    partyId = reader.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                } else {
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }
                    partyIdType = reader.decodeStringElement(serialDescriptor, 1);
                    seen |= 2;
                }
            }
            reader.endStructure(serialDescriptor);
            // Example: input with only partyId "123" leaves seen = 1, so the id is "123" and the
            // type falls back to "msisdn".
            MtnMakePaymentPayer mtnMakePaymentPayer = new MtnMakePaymentPayer(0);
            if ((seen & 1) == 0) {
                mtnMakePaymentPayer.partyId = "";
            } else {
                mtnMakePaymentPayer.partyId = partyId;
            }
            if ((seen & 2) == 0) {
                mtnMakePaymentPayer.partyIdType = "msisdn";
            } else {
                mtnMakePaymentPayer.partyIdType = partyIdType;
            }
            return mtnMakePaymentPayer;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, MtnMakePaymentPayer obj) {
            MtnMakePaymentPayer mtnMakePaymentPayer = obj;
            Intrinsics.checkNotNullParameter(mtnMakePaymentPayer, "value");
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder writer = encoder.beginStructure(serialDescriptor);
            Companion companion = MtnMakePaymentPayer.Companion;
            // A field equal to its default is skipped unless the encoder asks for defaults, so an
            // empty id or an "msisdn" type is left out of the output.
            if (writer.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(mtnMakePaymentPayer.partyId, "")) {
                writer.encodeStringElement(serialDescriptor, 0, mtnMakePaymentPayer.partyId);
            }
            if (writer.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(mtnMakePaymentPayer.partyIdType, "msisdn")) {
                writer.encodeStringElement(serialDescriptor, 1, mtnMakePaymentPayer.partyIdType);
            }
            writer.endStructure(serialDescriptor);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
