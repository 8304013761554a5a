/*
 * Carries the details for starting a payment and converts them to and from the serialization
 * format. FlutterWavePayment.startPayment logs the object as JSON and copies each property into
 * the payment UI builder. The serializer records decoded elements in a bit mask, and the
 * seen-aware constructor refuses input unless all eight keys were present. Unlike FlutterWaveData
 * there are no defaults, and serialize writes every element on each call. transactionId is read
 * and written as a non-null string, while the other seven accept null.
 */
package app.flutterwave;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.GeneratedSerializer;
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
 * Immutable value type whose equals, hashCode and toString cover all eight properties.
 */
@kotlinx.serialization.Serializable
public final class FlutterWaveModel {

    public static final Companion Companion = new Companion();

    /**
     * The public constructor checks it for null and deserialize reads it with decodeStringElement,
     * so it is expected non-null.
     */
    public final String transactionId;

    public final Double amount;

    public final String currency;

    public final String country;

    public final String email;

    public final String firstName;

    public final String lastName;

    /**
     * The seven-argument constructor always sets it to null, so only a decoded instance carries a
     * narration, even though the key is required when decoding.
     */
    public final String narration;

    // Used by the generated serializer; every property is required.
    public FlutterWaveModel(int seen, String transactionId, Double amount, String currency, String country, String email, String firstName, String lastName, String narration) {
        // 255 covers the low eight bits, one per property; input missing only narration gives seen
        // = 127, 127 & 255 is not 255, and construction is refused.
        if (255 != (seen & 255)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 255, FlutterWaveModelSerializer.descriptor);
            throw null;
        }
        this.transactionId = transactionId;
        this.amount = amount;
        this.currency = currency;
        this.country = country;
        this.email = email;
        this.firstName = firstName;
        this.lastName = lastName;
        this.narration = narration;
    }

    /**
     * Builds a request in code; narration is fixed to null, and a null transactionId fails the
     * check before any field is set.
     */
    public FlutterWaveModel(String transactionId, Double amount, String currency, String country, String email, String firstName, String lastName) {
        Intrinsics.checkNotNullParameter(transactionId, "transactionId");
        this.transactionId = transactionId;
        this.amount = amount;
        this.currency = currency;
        this.country = country;
        this.email = email;
        this.firstName = firstName;
        this.lastName = lastName;
        this.narration = null;
    }

    /**
     * Stateless serializer whose indices 0 to 7 tie together the descriptor, childSerializers, the
     * decode switch, the mask bits and the encode calls, so all of these must change together.
     */
    public static final class FlutterWaveModelSerializer implements GeneratedSerializer<FlutterWaveModel> {

        public static final FlutterWaveModelSerializer INSTANCE = new FlutterWaveModelSerializer();

        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Every element is added with optional set to false, which is why the constructor
            // demands all 255 mask bits.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.ixrevio.util.flutterwave.FlutterWaveModel", INSTANCE, 8);
            pluginGeneratedSerialDescriptor.addElement("transactionId", false);
            pluginGeneratedSerialDescriptor.addElement("amount", false);
            pluginGeneratedSerialDescriptor.addElement("currency", false);
            pluginGeneratedSerialDescriptor.addElement("country", false);
            pluginGeneratedSerialDescriptor.addElement("email", false);
            pluginGeneratedSerialDescriptor.addElement("firstName", false);
            pluginGeneratedSerialDescriptor.addElement("lastName", false);
            pluginGeneratedSerialDescriptor.addElement("narration", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // transactionId uses the plain string serializer, while the remaining seven are
            // wrapped with getNullable.
            return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public final FlutterWaveModel deserialize(Decoder decoder) {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
            String transactionId = null;
            Double amount = null;
            String currency = null;
            String country = null;
            String email = null;
            String firstName = null;
            String lastName = null;
            String narration = null;
            boolean reading = true;
            // Bit for index i is 1 shl i, so decoding all eight keys reaches 1 + 2 + 4 + ... + 128
            // = 255.
            int seen = 0;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        // The only non-nullable read in this loop, matching the plain string
                        // serializer listed for index 0.
                        transactionId = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                        seen |= 1;
                        continue;
                    case 1:
                        amount = compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, DoubleSerializer.INSTANCE, amount);
                        seen |= 2;
                        continue;
                    case 2:
                        currency = compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, StringSerializer.INSTANCE, currency);
                        seen |= 4;
                        continue;
                    case 3:
                        country = compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, StringSerializer.INSTANCE, country);
                        seen |= 8;
                        continue;
                    case 4:
                        email = compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, StringSerializer.INSTANCE, email);
                        seen |= 16;
                        continue;
                    case 5:
                        firstName = compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 5, StringSerializer.INSTANCE, firstName);
                        seen |= 32;
                        continue;
                    case 6:
                        lastName = compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 6, StringSerializer.INSTANCE, lastName);
                        seen |= 64;
                        continue;
                    case 7:
                        narration = compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 7, StringSerializer.INSTANCE, narration);
                        seen |= 128;
                        continue;
                    default:
                        // Indices beyond 7 are refused; the decoder maps keys to indices by the
                        // names in the descriptor.
                        throw new UnknownFieldException(index);
                }
            }
            compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
            // The constructor, not this loop, checks that all eight keys appeared.
            return new FlutterWaveModel(seen, transactionId, amount, currency, country, email, firstName, lastName, narration);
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
        public final void serialize(Encoder encoder, FlutterWaveModel obj) {
            FlutterWaveModel value = (FlutterWaveModel) obj;
            // A null obj fails here before beginStructure, so no partial output is started.
            Intrinsics.checkNotNullParameter(value, "value");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeEncoder b = encoder.beginStructure(pluginGeneratedSerialDescriptor);
            // No element is optional, so each one is written unconditionally, and null values go
            // out as explicit nulls.
            b.encodeStringElement(pluginGeneratedSerialDescriptor, 0, value.transactionId);
            b.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, DoubleSerializer.INSTANCE, value.amount);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            b.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, stringSerializer, value.currency);
            b.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, stringSerializer, value.country);
            b.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, stringSerializer, value.email);
            b.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 5, stringSerializer, value.firstName);
            b.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 6, stringSerializer, value.lastName);
            b.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 7, stringSerializer, value.narration);
            b.endStructure(pluginGeneratedSerialDescriptor);
        }
    }

    public static final class Companion {

        /**
         * Returns the shared instance; startPayment wraps it with getNullable before encoding.
         */
        public final KSerializer<FlutterWaveModel> serializer() {
            return FlutterWaveModelSerializer.INSTANCE;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlutterWaveModel)) {
            return false;
        }
        FlutterWaveModel flutterWaveModel = (FlutterWaveModel) obj;
        // Null-aware comparison of all eight properties; amount compares by Double.equals.
        return Intrinsics.areEqual(this.transactionId, flutterWaveModel.transactionId) && Intrinsics.areEqual(this.amount, flutterWaveModel.amount) && Intrinsics.areEqual(this.currency, flutterWaveModel.currency) && Intrinsics.areEqual(this.country, flutterWaveModel.country) && Intrinsics.areEqual(this.email, flutterWaveModel.email) && Intrinsics.areEqual(this.firstName, flutterWaveModel.firstName) && Intrinsics.areEqual(this.lastName, flutterWaveModel.lastName) && Intrinsics.areEqual(this.narration, flutterWaveModel.narration);
    }

    @Override
    public final int hashCode() {
        // transactionId.hashCode() is called without a null check, in line with its non-null rule;
        // each nullable property adds 0 when null before the next multiplication by 31.
        int hashCode = this.transactionId.hashCode() * 31;
        Double d2 = this.amount;
        int hashCode2 = (hashCode + (d2 == null ? 0 : d2.hashCode())) * 31;
        String str = this.currency;
        int hashCode3 = (hashCode2 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.country;
        int hashCode4 = (hashCode3 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.email;
        int hashCode5 = (hashCode4 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.firstName;
        int hashCode6 = (hashCode5 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.lastName;
        int hashCode7 = (hashCode6 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.narration;
        return hashCode7 + (str6 != null ? str6.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Prints every property, including email and both names, in declaration order.
        sb.append("FlutterWaveModel(transactionId=");
        sb.append(this.transactionId);
        sb.append(", amount=");
        sb.append(this.amount);
        sb.append(", currency=");
        sb.append(this.currency);
        sb.append(", country=");
        sb.append(this.country);
        sb.append(", email=");
        sb.append(this.email);
        sb.append(", firstName=");
        sb.append(this.firstName);
        sb.append(", lastName=");
        sb.append(this.lastName);
        sb.append(", narration=");
        sb.append(this.narration);
        sb.append(")");
        return sb.toString();
    }
}
