package app.flutterwave;

import kotlin.jvm.internal.Intrinsics;

import tc.h_2;
import tc.l_2;

import app.serializers.B_2;
import app.serializers.d0_2;
import app.serializers.e0_2;
import app.serializers.f0_2;
import app.serializers.r0_2;

/**
 * Top-level shape of the "response" extra. data, message and status must all be present as keys,
 * though each may be JSON null.
 */
@h_2
public final class FlutterWaveResponse {

    public static final Companion Companion = new Companion();

    public final FlutterWaveData data;

    public final String message;

    public final String status;

    // Used by the generated serializer; every property is required.
    public FlutterWaveResponse(int seen, FlutterWaveData data, String message, String status) {
        // 7 covers the bits for data, message and status. For example, "{}" leaves seen = 0 and is
        // refused here; handleResult relies on this to reach its error path.
        if (7 != (seen & 7)) {
            d0_2.c(seen, 7, FlutterWaveResponseSerializer.descriptor);
            throw null;
        }
        this.data = data;
        this.message = message;
        this.status = status;
    }

    public static final class FlutterWaveResponseSerializer implements B_2<FlutterWaveResponse> {

        public static final FlutterWaveResponseSerializer INSTANCE = new FlutterWaveResponseSerializer();

        public static final e0_2 descriptor;

        static {
            // Indices 0–2 follow this order and must match childSerializers, deserialize and
            // serialize.
            e0_2 pluginGeneratedSerialDescriptor = new e0_2("com.ixrevio.util.flutterwave.FlutterWaveResponse", INSTANCE, 3);
            pluginGeneratedSerialDescriptor.m("data", false);
            pluginGeneratedSerialDescriptor.m("message", false);
            pluginGeneratedSerialDescriptor.m("status", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final tc.b_2<?>[] childSerializers() {
            // data is nullable, but when present it goes through FlutterWaveData's serializer, so
            // its required txRef and amount still apply.
            tc.b_2 b = uc.a_2.b(FlutterWaveData.FlutterWaveDataSerializer.INSTANCE);
            r0_2 stringSerializer = r0_2.a;
            return new tc.b_2[]{b, uc.a_2.b(stringSerializer), uc.a_2.b(stringSerializer)};
        }

        @Override
        public final Object deserialize(wc.c_2 decoder) {
            e0_2 pluginGeneratedSerialDescriptor = descriptor;
            wc.a_2 compositeDecoder = decoder.c_5(pluginGeneratedSerialDescriptor);
            FlutterWaveData data = null;
            String message = null;
            String status = null;
            boolean reading = true;
            int seen = 0;
            while (reading) {
                int index = compositeDecoder.k(pluginGeneratedSerialDescriptor);
                // -1 ends the object. Any index other than 0, 1 or 2 throws.
                if (index != -1) {
                    if (index == 0) {
                        // A failure inside the nested data object propagates out of this decode
                        // and fails the whole response.
                        data = compositeDecoder.e(pluginGeneratedSerialDescriptor, 0, FlutterWaveData.FlutterWaveDataSerializer.INSTANCE, data);
                        seen |= 1;
                    } else if (index == 1) {
                        message = compositeDecoder.e(pluginGeneratedSerialDescriptor, 1, r0_2.a, message);
                        seen |= 2;
                    } else if (index == 2) {
                        status = compositeDecoder.e(pluginGeneratedSerialDescriptor, 2, r0_2.a, status);
                        seen |= 4;
                    } else {
                        throw new l_2(index);
                    }
                } else {
                    reading = false;
                }
            }
            compositeDecoder.b(pluginGeneratedSerialDescriptor);
            return new FlutterWaveResponse(seen, data, message, status);
        }

        @Override
        public final vc.e_2 getDescriptor() {
            return descriptor;
        }

        @Override
        public final tc.b_2<?>[] typeParametersSerializers() {
            return f0_2.a;
        }

        @Override
        public final void serialize(wc.d_2 encoder, Object obj) {
            FlutterWaveResponse value = (FlutterWaveResponse) obj;
            Intrinsics.checkNotNullParameter(value, "value");
            e0_2 pluginGeneratedSerialDescriptor = descriptor;
            wc.b_2 b = encoder.c(pluginGeneratedSerialDescriptor);
            Companion companion = FlutterWaveResponse.Companion;
            // All three elements are written unconditionally, null values included.
            b.p(pluginGeneratedSerialDescriptor, 0, FlutterWaveData.FlutterWaveDataSerializer.INSTANCE, value.data);
            r0_2 stringSerializer = r0_2.a;
            b.p(pluginGeneratedSerialDescriptor, 1, stringSerializer, value.message);
            b.p(pluginGeneratedSerialDescriptor, 2, stringSerializer, value.status);
            b.b(pluginGeneratedSerialDescriptor);
        }
    }

    public static final class Companion {

        public final tc.b_2<FlutterWaveResponse> serializer() {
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
