package app.flutterwave;

import kotlin.jvm.internal.Intrinsics;

import tc.h_2;
import tc.l_2;

import app.serializers.B_2;
import app.serializers.G_2;
import app.serializers.d0_2;
import app.serializers.e0_2;
import app.serializers.f0_2;
import app.serializers.r0_2;
import app.serializers.t_2;

/**
 * Serializable payload of the "data" member of FlutterWaveResponse. txRef and amount are required
 * keys; id, flwRef, paymentType and chargeResponseMessage may be absent and then take defaults.
 */
@h_2
public final class FlutterWaveData {

    public static final Companion Companion = new Companion();

    public final String txRef;

    public final Double amount;

    public final int id;

    public final String flwRef;

    public final String paymentType;

    public final String chargeResponseMessage;

    // Used by the generated serializer; seen has one bit per decoded property.
    public FlutterWaveData(int seen, String txRef, Double amount, int id, String flwRef, String paymentType, String chargeResponseMessage) {
        // Bits 1 and 2 stand for txRef and amount. For example, seen = 5 has txRef and id but
        // lacks amount, so construction is refused. If d0_2.c returns, throw null still ends
        // construction with a NullPointerException.
        if (3 != (seen & 3)) {
            d0_2.c(seen, 3, FlutterWaveDataSerializer.descriptor);
            throw null;
        }
        this.txRef = txRef;
        this.amount = amount;
        // Absent optional keys get the defaults the two-argument constructor uses (0 and ""). A
        // decoded object missing those keys therefore equals one built in code.
        if ((seen & 4) == 0) {
            this.id = 0;
        } else {
            this.id = id;
        }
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
     * Sets only the required values. The other four take the defaults that serialize leaves out of
     * the output.
     */
    public FlutterWaveData(String txRef, Double amount) {
        this.txRef = txRef;
        this.amount = amount;
        this.id = 0;
        this.flwRef = "";
        this.paymentType = "";
        this.chargeResponseMessage = "";
    }

    public static final class FlutterWaveDataSerializer implements B_2<FlutterWaveData> {

        public static final FlutterWaveDataSerializer INSTANCE = new FlutterWaveDataSerializer();

        public static final e0_2 descriptor;

        static {
            // The order of these elements fixes indices 0–5 in childSerializers, deserialize and
            // serialize; reordering one place alone sends values to the wrong field. The second
            // argument marks an element optional and must agree with the seen checks in the
            // constructor.
            e0_2 pluginGeneratedSerialDescriptor = new e0_2("com.ixrevio.util.flutterwave.FlutterWaveData", INSTANCE, 6);
            pluginGeneratedSerialDescriptor.m("txRef", false);
            pluginGeneratedSerialDescriptor.m("amount", false);
            pluginGeneratedSerialDescriptor.m("id", true);
            pluginGeneratedSerialDescriptor.m("flwRef", true);
            pluginGeneratedSerialDescriptor.m("paymentType", true);
            pluginGeneratedSerialDescriptor.m("chargeResponseMessage", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final tc.b_2<?>[] childSerializers() {
            r0_2 stringSerializer = r0_2.a;
            // txRef and amount are wrapped as nullable, so a present key with JSON null is
            // accepted even though the key is required. id and the three strings are not nullable.
            return new tc.b_2[]{uc.a_2.b(stringSerializer), uc.a_2.b(t_2.a), G_2.a, stringSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public final Object deserialize(wc.c_2 decoder) {
            e0_2 pluginGeneratedSerialDescriptor = descriptor;
            wc.a_2 compositeDecoder = decoder.c_5(pluginGeneratedSerialDescriptor);
            String txRef = null;
            Double amount = null;
            String flwRef = null;
            String paymentType = null;
            String chargeResponseMessage = null;
            boolean reading = true;
            int seen = 0;
            int id = 0;
            while (reading) {
                // -1 ends the object. Any index outside 0–5 falls to the default branch and
                // throws.
                int index = compositeDecoder.k(pluginGeneratedSerialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        txRef = compositeDecoder.e(pluginGeneratedSerialDescriptor, 0, r0_2.a, txRef);
                        seen |= 1;
                        continue;
                    case 1:
                        amount = compositeDecoder.e(pluginGeneratedSerialDescriptor, 1, t_2.a, amount);
                        seen |= 2;
                        continue;
                    case 2:
                        id = compositeDecoder.B(pluginGeneratedSerialDescriptor, 2);
                        seen |= 4;
                        continue;
                    case 3:
                        flwRef = compositeDecoder.x(pluginGeneratedSerialDescriptor, 3);
                        seen |= 8;
                        continue;
                    case 4:
                        paymentType = compositeDecoder.x(pluginGeneratedSerialDescriptor, 4);
                        seen |= 16;
                        continue;
                    case 5:
                        chargeResponseMessage = compositeDecoder.x(pluginGeneratedSerialDescriptor, 5);
                        seen |= 32;
                        continue;
                    default:
                        throw new l_2(index);
                }
            }
            compositeDecoder.b(pluginGeneratedSerialDescriptor);
            // The seen mask travels with the values, so required-key checks and defaults are
            // applied in one place.
            return new FlutterWaveData(seen, txRef, amount, id, flwRef, paymentType, chargeResponseMessage);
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
            FlutterWaveData value = (FlutterWaveData) obj;
            Intrinsics.checkNotNullParameter(value, "value");
            e0_2 pluginGeneratedSerialDescriptor = descriptor;
            wc.b_2 b = encoder.c(pluginGeneratedSerialDescriptor);
            Companion companion = FlutterWaveData.Companion;
            b.p(pluginGeneratedSerialDescriptor, 0, r0_2.a, value.txRef);
            b.p(pluginGeneratedSerialDescriptor, 1, t_2.a, value.amount);
            // Properties with default values are only written when they differ from the default
            if (b.X(pluginGeneratedSerialDescriptor) || value.id != 0) {
                b.N(2, value.id, pluginGeneratedSerialDescriptor);
            }
            if (b.X(pluginGeneratedSerialDescriptor) || !Intrinsics.areEqual(value.flwRef, "")) {
                b.T(pluginGeneratedSerialDescriptor, 3, value.flwRef);
            }
            if (b.X(pluginGeneratedSerialDescriptor) || !Intrinsics.areEqual(value.paymentType, "")) {
                b.T(pluginGeneratedSerialDescriptor, 4, value.paymentType);
            }
            if (b.X(pluginGeneratedSerialDescriptor) || !Intrinsics.areEqual(value.chargeResponseMessage, "")) {
                b.T(pluginGeneratedSerialDescriptor, 5, value.chargeResponseMessage);
            }
            b.b(pluginGeneratedSerialDescriptor);
        }
    }

    public static final class Companion {

        public final tc.b_2<FlutterWaveData> serializer() {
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
        return Intrinsics.areEqual(this.txRef, flutterWaveData.txRef) && Intrinsics.areEqual(this.amount, flutterWaveData.amount) && this.id == flutterWaveData.id && Intrinsics.areEqual(this.flwRef, flutterWaveData.flwRef) && Intrinsics.areEqual(this.paymentType, flutterWaveData.paymentType) && Intrinsics.areEqual(this.chargeResponseMessage, flutterWaveData.chargeResponseMessage);
    }

    @Override
    public final int hashCode() {
        String str = this.txRef;
        // Only txRef and amount may be null here; null hashes as 0. The fields are combined with
        // multiplier 31 in the same order equals compares them.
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
