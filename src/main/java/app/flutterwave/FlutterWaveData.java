/*
 * Holds the result details of a payment and converts them to and from the serialization format
 * through a hand-written GeneratedSerializer. Deserialization walks the encoded elements and
 * records each decoded one as a bit in an int mask. It then passes the mask to the seen-aware
 * constructor, which rejects input lacking txRef or amount and fills the four optional properties
 * with 0 or an empty string. Serialization writes txRef and amount on every call and writes the
 * optional properties under the default rule. FlutterWaveResponse nests this type as its data
 * element, and FlutterWavePayment reads chargeResponseMessage from it.
 */
package app.flutterwave;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Immutable value type whose equals, hashCode and toString cover all six properties; txRef and
 * amount may hold null even though their keys are required in the encoded form.
 */
@Serializable
public final class FlutterWaveData {

    /**
     * Single shared companion; its serializer() hands out FlutterWaveDataSerializer.INSTANCE.
     */
    public static final Companion Companion = new Companion();

    /**
     * Nullable: a JSON null satisfies the required key, so a decoded instance can still have no
     * txRef.
     */
    public final String txRef;

    /**
     * Nullable like txRef; the key must be present but its value may be null.
     */
    public final Double amount;

    /**
     * Stays 0 when the key is absent, both from decoding and from the two-argument constructor.
     */
    public final int id;

    /**
     * Empty string when absent; hashCode calls hashCode() on it with no null check, so it is
     * expected to be non-null.
     */
    public final String flwRef;

    public final String paymentType;

    public final String chargeResponseMessage;

    // Used by the generated serializer; seen has one bit per decoded property.
    public FlutterWaveData(int seen, String txRef, Double amount, int id, String flwRef, String paymentType, String chargeResponseMessage) {
        // Bits 1 and 2 stand for txRef and amount. For example, seen = 5 has txRef and id but
        // lacks amount, so construction is refused. If PluginExceptionsKt.throwMissingFieldException returns, throw null still ends
        // construction with a NullPointerException.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, FlutterWaveDataSerializer.descriptor);
            throw null;
        }
        this.txRef = txRef;
        this.amount = amount;
        // Bit 4 marks id; when it is clear the id argument is ignored and 0 is stored.
        if ((seen & 4) == 0) {
            this.id = 0;
        } else {
            this.id = id;
        }
        // Bits 8, 16 and 32 mark flwRef, paymentType and chargeResponseMessage, and each clear bit
        // gives an empty string, so seen = 3 yields id 0 and three empty strings.
        if ((seen & 8) == 0) {
            this.flwRef = "";
        } else {
            this.flwRef = flwRef;
        }
        if ((seen & 16) == 0) {
            this.paymentType = "";
        } else {
            this.paymentType = paymentType;
        }
        if ((seen & 32) == 0) {
            this.chargeResponseMessage = "";
        } else {
            this.chargeResponseMessage = chargeResponseMessage;
        }
    }

    /**
     * Builds an instance in code with only the two required values; the other four take the same
     * defaults the decoder uses for absent keys, so this equals a decoded object holding just the
     * same txRef and amount.
     */
    public FlutterWaveData(String txRef, Double amount) {
        this.txRef = txRef;
        this.amount = amount;
        this.id = 0;
        this.flwRef = "";
        this.paymentType = "";
        this.chargeResponseMessage = "";
    }

    /**
     * Stateless serializer; element order 0 to 5 must agree across the descriptor,
     * childSerializers, the switch cases, the mask bits in the constructor and the indices in
     * serialize.
     */
    public static final class FlutterWaveDataSerializer implements GeneratedSerializer<FlutterWaveData> {

        public static final FlutterWaveDataSerializer INSTANCE = new FlutterWaveDataSerializer();

        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The boolean marks an element optional, so only txRef and amount are required keys;
            // reordering these calls shifts every index used below.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.ixrevio.util.flutterwave.FlutterWaveData", INSTANCE, 6);
            pluginGeneratedSerialDescriptor.addElement("txRef", false);
            pluginGeneratedSerialDescriptor.addElement("amount", false);
            pluginGeneratedSerialDescriptor.addElement("id", true);
            pluginGeneratedSerialDescriptor.addElement("flwRef", true);
            pluginGeneratedSerialDescriptor.addElement("paymentType", true);
            pluginGeneratedSerialDescriptor.addElement("chargeResponseMessage", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Per-element serializers in descriptor order: txRef and amount accept null, id is a
            // plain int and the three strings are non-null.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), IntSerializer.INSTANCE, stringSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public final FlutterWaveData deserialize(Decoder decoder) {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            // beginStructure is paired with endStructure after the loop; the decoder keeps
            // reporting element indices until it returns -1.
            CompositeDecoder compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
            String txRef = null;
            Double amount = null;
            String flwRef = null;
            String paymentType = null;
            String chargeResponseMessage = null;
            boolean reading = true;
            // Each decoded element sets bit 1 shl index; input holding txRef, amount and flwRef
            // ends with seen = 1 | 2 | 8 = 11.
            int seen = 0;
            int id = 0;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        // Bit 1 is set even when the value is null, since presence of the key is
                        // what the constructor checks.
                        txRef = compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, StringSerializer.INSTANCE, txRef);
                        seen |= 1;
                        continue;
                    case 1:
                        amount = compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, DoubleSerializer.INSTANCE, amount);
                        seen |= 2;
                        continue;
                    case 2:
                        id = compositeDecoder.decodeIntElement(pluginGeneratedSerialDescriptor, 2);
                        seen |= 4;
                        continue;
                    case 3:
                        flwRef = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 3);
                        seen |= 8;
                        continue;
                    case 4:
                        paymentType = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 4);
                        seen |= 16;
                        continue;
                    case 5:
                        chargeResponseMessage = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 5);
                        seen |= 32;
                        continue;
                    default:
                        // Any index outside 0 to 5 is refused; with ignoreUnknownKeys set in the
                        // Json configs used by FlutterWavePayment, unknown JSON keys are skipped
                        // before reaching here.
                        throw new UnknownFieldException(index);
                }
            }
            compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
            // Checking the required keys and applying defaults for absent ones happen in the
            // constructor, not in this loop.
            return new FlutterWaveData(seen, txRef, amount, id, flwRef, paymentType, chargeResponseMessage);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final void serialize(Encoder encoder, FlutterWaveData obj) {
            FlutterWaveData value = (FlutterWaveData) obj;
            // A null obj fails this check before beginStructure, so no output is started.
            Intrinsics.checkNotNullParameter(value, "value");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeEncoder b = encoder.beginStructure(pluginGeneratedSerialDescriptor);
            Companion companion = FlutterWaveData.Companion;
            // txRef and amount are written on every call, null or not, so decoding this output
            // always passes the required-key check.
            b.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, StringSerializer.INSTANCE, value.txRef);
            b.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, DoubleSerializer.INSTANCE, value.amount);
            // Properties with default values are only written when they differ from the default
            if (b.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 2) || value.id != 0) {
                b.encodeIntElement(pluginGeneratedSerialDescriptor, 2, value.id);
            }
            // Example: an instance built with the two-argument constructor has id 0 and three
            // empty strings, so unless the format asks for defaults only txRef and amount are
            // written.
            if (b.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 3) || !Intrinsics.areEqual(value.flwRef, "")) {
                b.encodeStringElement(pluginGeneratedSerialDescriptor, 3, value.flwRef);
            }
            if (b.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 4) || !Intrinsics.areEqual(value.paymentType, "")) {
                b.encodeStringElement(pluginGeneratedSerialDescriptor, 4, value.paymentType);
            }
            if (b.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 5) || !Intrinsics.areEqual(value.chargeResponseMessage, "")) {
                b.encodeStringElement(pluginGeneratedSerialDescriptor, 5, value.chargeResponseMessage);
            }
            b.endStructure(pluginGeneratedSerialDescriptor);
        }
    }

    public static final class Companion {

        /**
         * Returns the shared instance; the serializer holds no per-call state, so one object
         * serves every caller.
         */
        public final KSerializer<FlutterWaveData> serializer() {
            return FlutterWaveDataSerializer.INSTANCE;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlutterWaveData)) {
            return false;
        }
        FlutterWaveData flutterWaveData = (FlutterWaveData) obj;
        // Null-aware comparison of all six properties; amount compares by Double.equals, so NaN
        // equals NaN while 0.0 and -0.0 differ.
        return Intrinsics.areEqual(this.txRef, flutterWaveData.txRef) && Intrinsics.areEqual(this.amount, flutterWaveData.amount) && this.id == flutterWaveData.id && Intrinsics.areEqual(this.flwRef, flutterWaveData.flwRef) && Intrinsics.areEqual(this.paymentType, flutterWaveData.paymentType) && Intrinsics.areEqual(this.chargeResponseMessage, flutterWaveData.chargeResponseMessage);
    }

    @Override
    public final int hashCode() {
        String str = this.txRef;
        // Combines hashes in declaration order with multiplier 31, a null txRef or amount counting
        // as 0; this agrees with equals because both use the same six properties.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        Double d2 = this.amount;
        int hashCode2 = d2 == null ? 0 : d2.hashCode();
        int result = ((hashCode + hashCode2) * 31 + this.id) * 31;
        result = (result + this.flwRef.hashCode()) * 31;
        result = (result + this.paymentType.hashCode()) * 31;
        return this.chargeResponseMessage.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Prints every property in declaration order, with null values shown as null.
        StringBuilder sb = new StringBuilder();
        sb.append("FlutterWaveData(txRef=");
        sb.append(this.txRef);
        sb.append(", amount=");
        sb.append(this.amount);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", flwRef=");
        sb.append(this.flwRef);
        sb.append(", paymentType=");
        sb.append(this.paymentType);
        sb.append(", chargeResponseMessage=");
        sb.append(this.chargeResponseMessage);
        sb.append(")");
        return sb.toString();
    }
}
