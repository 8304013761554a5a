/*
 * Serializable payer record holding a party id and a party id type, both defaulting to empty
 * strings. The nested Serializer omits a field equal to the empty default unless the format asks
 * for defaults. Reading restores any missing field as empty, so a default-valued payer round-trips
 * even when nothing is written.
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

@Serializable(with = PaymentPayer.Serializer.class)
public final class PaymentPayer {
    public static final Companion Companion = new Companion();

    public String partyId;

    public String partyIdType;

    public static final class Companion {
        public final KSerializer<PaymentPayer> serializer() {
            return Serializer.INSTANCE;
        }
    }

    public PaymentPayer() {
        // Goes through the one-int constructor, which sets both fields to empty; the argument
        // value itself is never read.
        this(0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PaymentPayer)) {
            return false;
        }
        PaymentPayer paymentPayer = (PaymentPayer) other;
        return Intrinsics.areEqual(this.partyId, paymentPayer.partyId) && Intrinsics.areEqual(this.partyIdType, paymentPayer.partyIdType);
    }

    public final int hashCode() {
        // Hash is 31 * id hash + type hash, matching the two fields compared in equals.
        return this.partyIdType.hashCode() + (this.partyId.hashCode() * 31);
    }

    public final String toString() {
        return new StringBuilder("Payer(partyId=").append(this.partyId).append(", partyIdType=").append(this.partyIdType).append(")").toString();
    }

    public PaymentPayer(int marker) {
        this.partyId = "";
        this.partyIdType = "";
    }

    // Leaves the fields unset; the deserializer fills them in.
    public PaymentPayer(int marker, int otherMarker) {
    }

    public static final class Serializer implements GeneratedSerializer<PaymentPayer> {

        public static final Serializer INSTANCE;

        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // INSTANCE is created before the next static block, which passes it to the descriptor.
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
        }

        static {
            // Both elements are optional, with index 0 for partyId and index 1 for partyIdType, in
            // the order they are added.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.ixrevio.ui.payment.Payer", INSTANCE, 2);
            serialDescriptor.addElement("partyId", true);
            serialDescriptor.addElement("partyIdType", true);
            descriptor = serialDescriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer};
        }

        @Override
        public final PaymentPayer deserialize(Decoder decoder) {
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder reader = decoder.beginStructure(serialDescriptor);
            boolean reading = true;
            // Bit 0 marks partyId as read, bit 1 marks partyIdType.
            int seen = 0;
            String partyId = null;
            String partyIdType = null;
            while (reading) {
                // The read loop ends on -1; indices other than 0 and 1 are rejected with
                // UnknownFieldException.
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
            // Example: input with neither field leaves seen = 0, so both fields end up empty, the
            // same as a payer from the no-argument constructor.
            PaymentPayer paymentPayer = new PaymentPayer(0, 0);
            if ((seen & 1) == 0) {
                paymentPayer.partyId = "";
            } else {
                paymentPayer.partyId = partyId;
            }
            if ((seen & 2) == 0) {
                paymentPayer.partyIdType = "";
            } else {
                paymentPayer.partyIdType = partyIdType;
            }
            return paymentPayer;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, PaymentPayer obj) {
            PaymentPayer paymentPayer = obj;
            Intrinsics.checkNotNullParameter(paymentPayer, "value");
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder writer = encoder.beginStructure(serialDescriptor);
            Companion companion = PaymentPayer.Companion;
            // An empty field is written only when the encoder asks for defaults; for example,
            // partyId "" and partyIdType "msisdn" normally writes only partyIdType.
            if (writer.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(paymentPayer.partyId, "")) {
                writer.encodeStringElement(serialDescriptor, 0, paymentPayer.partyId);
            }
            if (writer.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(paymentPayer.partyIdType, "")) {
                writer.encodeStringElement(serialDescriptor, 1, paymentPayer.partyIdType);
            }
            writer.endStructure(serialDescriptor);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
