/*
 * Models the JSON the payment screen returns: a nested FlutterWaveData plus message and status
 * strings, all nullable. FlutterWavePayment.handleResult decodes it from the Intent extra and
 * either passes it to onSuccess or reads data.chargeResponseMessage for onError. The serializer
 * uses the same mask scheme as the other models: each decoded key sets a bit, and the constructor
 * refuses input unless all three keys were present, even if their values are null. Nested data
 * goes through FlutterWaveDataSerializer, so a data object that is present must itself hold txRef
 * and amount.
 */
package app.flutterwave;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Immutable value type; equality and hashing include the nested FlutterWaveData through its own
 * equals and hashCode.
 */
@Serializable
public final class FlutterWaveResponse {

    public static final Companion Companion = new Companion();

    /**
     * Null when the JSON holds null for data; handleResult checks for that before reading
     * chargeResponseMessage.
     */
    public final FlutterWaveData data;

    public final String message;

    public final String status;

    // Used by the generated serializer; every property is required.
    public FlutterWaveResponse(int seen, FlutterWaveData data, String message, String status) {
        // 7 covers bits 1, 2 and 4 for data, message and status; an empty object {} gives seen = 0
        // and is refused, while three keys all set to null give 7 and pass with every field null.
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, FlutterWaveResponseSerializer.descriptor);
            throw null;
        }
        this.data = data;
        this.message = message;
        this.status = status;
    }

    public static final class FlutterWaveResponseSerializer implements GeneratedSerializer<FlutterWaveResponse> {

        public static final FlutterWaveResponseSerializer INSTANCE = new FlutterWaveResponseSerializer();

        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.ixrevio.util.flutterwave.FlutterWaveResponse", INSTANCE, 3);
            pluginGeneratedSerialDescriptor.addElement("data", false);
            pluginGeneratedSerialDescriptor.addElement("message", false);
            pluginGeneratedSerialDescriptor.addElement("status", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // data is nullable at the outer level; when present, its own serializer applies
            // FlutterWaveData's required-key rule.
            KSerializer b = BuiltinSerializersKt.getNullable(FlutterWaveData.FlutterWaveDataSerializer.INSTANCE);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{b, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public final FlutterWaveResponse deserialize(Decoder decoder) {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
            FlutterWaveData data = null;
            String message = null;
            String status = null;
            boolean reading = true;
            int seen = 0;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
                // -1 ends the loop; indices 0, 1 and 2 map to bits 1, 2 and 4.
                if (index != -1) {
                    if (index == 0) {
                        // Bit 1 is set even when data decodes as null, because the constructor
                        // checks key presence, not value.
                        data = compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, FlutterWaveData.FlutterWaveDataSerializer.INSTANCE, data);
                        seen |= 1;
                    } else if (index == 1) {
                        message = compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, message);
                        seen |= 2;
                    } else if (index == 2) {
                        status = compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, StringSerializer.INSTANCE, status);
                        seen |= 4;
                    } else {
                        // Indices past 2 are refused; with ignoreUnknownKeys, extra response
                        // fields are skipped before reaching here.
                        throw new UnknownFieldException(index);
                    }
                } else {
                    reading = false;
                }
            }
            compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
            // The constructor checks the required keys after the loop has read everything.
            return new FlutterWaveResponse(seen, data, message, status);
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
        public final void serialize(Encoder encoder, FlutterWaveResponse obj) {
            FlutterWaveResponse value = (FlutterWaveResponse) obj;
            Intrinsics.checkNotNullParameter(value, "value");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeEncoder b = encoder.beginStructure(pluginGeneratedSerialDescriptor);
            Companion companion = FlutterWaveResponse.Companion;
            // All three elements are written every time, nulls included, so decoding the output
            // gives back an equal instance.
            b.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, FlutterWaveData.FlutterWaveDataSerializer.INSTANCE, value.data);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            b.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, stringSerializer, value.message);
            b.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, stringSerializer, value.status);
            b.endStructure(pluginGeneratedSerialDescriptor);
        }
    }

    public static final class Companion {

        public final KSerializer<FlutterWaveResponse> serializer() {
            return FlutterWaveResponseSerializer.INSTANCE;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlutterWaveResponse)) {
            return false;
        }
        FlutterWaveResponse flutterWaveResponse = (FlutterWaveResponse) obj;
        return Intrinsics.areEqual(this.data, flutterWaveResponse.data) && Intrinsics.areEqual(this.message, flutterWaveResponse.message) && Intrinsics.areEqual(this.status, flutterWaveResponse.status);
    }

    @Override
    public final int hashCode() {
        FlutterWaveData flutterWaveData = this.data;
        int i = 0;
        // Null-safe combination with multiplier 31, consistent with equals because both use data,
        // message and status.
        int hashCode = (flutterWaveData == null ? 0 : flutterWaveData.hashCode()) * 31;
        String str = this.message;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.status;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public final String toString() {
        // Includes data through FlutterWaveData.toString, so nested properties appear inline.
        StringBuilder sb = new StringBuilder();
        sb.append("FlutterWaveResponse(data=");
        sb.append(this.data);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(")");
        return sb.toString();
    }
}
