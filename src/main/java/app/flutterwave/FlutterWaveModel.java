package app.flutterwave;

import kotlin.jvm.internal.Intrinsics;

import tc.h_2;
import tc.l_2;

import app.serializers.B_2;
import app.serializers.d0_2;
import app.serializers.e0_2;
import app.serializers.f0_2;
import app.serializers.r0_2;
import app.serializers.t_2;

/**
 * Payment request. startPayment logs it as JSON and copies each field into RaveUiManager. When
 * decoding, all eight keys are required, but every property except transactionId may be null.
 */
@h_2
public final class FlutterWaveModel {

    public static final Companion Companion = new Companion();

    public final String transactionId;

    public final Double amount;

    public final String currency;

    public final String country;

    public final String email;

    public final String firstName;

    public final String lastName;

    public final String narration;

    // Used by the generated serializer; every property is required.
    public FlutterWaveModel(int seen, String transactionId, Double amount, String currency, String country, String email, String firstName, String lastName, String narration) {
        // 255 sets the low eight bits, one per property, so any missing key fails, narration
        // included. For example, seen = 127 lacks only bit 128 (narration) and is refused.
        if (255 != (seen & 255)) {
            d0_2.c(seen, 255, FlutterWaveModelSerializer.descriptor);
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
     * narration is always null from this constructor, so startPayment passes "" as the narration
     * for models built here.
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

    public static final class FlutterWaveModelSerializer implements B_2<FlutterWaveModel> {

        public static final FlutterWaveModelSerializer INSTANCE = new FlutterWaveModelSerializer();

        public static final e0_2 descriptor;

        static {
            // Indices 0–7 follow this order and must match childSerializers, deserialize and
            // serialize. Unlike FlutterWaveData, no element is optional, so none has a default.
            e0_2 pluginGeneratedSerialDescriptor = new e0_2("com.ixrevio.util.flutterwave.FlutterWaveModel", INSTANCE, 8);
            pluginGeneratedSerialDescriptor.m("transactionId", false);
            pluginGeneratedSerialDescriptor.m("amount", false);
            pluginGeneratedSerialDescriptor.m("currency", false);
            pluginGeneratedSerialDescriptor.m("country", false);
            pluginGeneratedSerialDescriptor.m("email", false);
            pluginGeneratedSerialDescriptor.m("firstName", false);
            pluginGeneratedSerialDescriptor.m("lastName", false);
            pluginGeneratedSerialDescriptor.m("narration", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final tc.b_2<?>[] childSerializers() {
            r0_2 stringSerializer = r0_2.a;
            // Only transactionId uses a non-nullable serializer. The other seven accept JSON null.
            return new tc.b_2[]{stringSerializer, uc.a_2.b(t_2.a), uc.a_2.b(stringSerializer), uc.a_2.b(stringSerializer), uc.a_2.b(stringSerializer), uc.a_2.b(stringSerializer), uc.a_2.b(stringSerializer), uc.a_2.b(stringSerializer)};
        }

        @Override
        public final Object deserialize(wc.c_2 decoder) {
            e0_2 pluginGeneratedSerialDescriptor = descriptor;
            wc.a_2 compositeDecoder = decoder.c_5(pluginGeneratedSerialDescriptor);
            String transactionId = null;
            Double amount = null;
            String currency = null;
            String country = null;
            String email = null;
            String firstName = null;
            String lastName = null;
            String narration = null;
            boolean reading = true;
            int seen = 0;
            while (reading) {
                int index = compositeDecoder.k(pluginGeneratedSerialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        // transactionId is decoded without the nullable serializer, matching index
                        // 0 in childSerializers.
                        transactionId = compositeDecoder.x(pluginGeneratedSerialDescriptor, 0);
                        seen |= 1;
                        continue;
                    case 1:
                        amount = compositeDecoder.e(pluginGeneratedSerialDescriptor, 1, t_2.a, amount);
                        seen |= 2;
                        continue;
                    case 2:
                        currency = compositeDecoder.e(pluginGeneratedSerialDescriptor, 2, r0_2.a, currency);
                        seen |= 4;
                        continue;
                    case 3:
                        country = compositeDecoder.e(pluginGeneratedSerialDescriptor, 3, r0_2.a, country);
                        seen |= 8;
                        continue;
                    case 4:
                        email = compositeDecoder.e(pluginGeneratedSerialDescriptor, 4, r0_2.a, email);
                        seen |= 16;
                        continue;
                    case 5:
                        firstName = compositeDecoder.e(pluginGeneratedSerialDescriptor, 5, r0_2.a, firstName);
                        seen |= 32;
                        continue;
                    case 6:
                        lastName = compositeDecoder.e(pluginGeneratedSerialDescriptor, 6, r0_2.a, lastName);
                        seen |= 64;
                        continue;
                    case 7:
                        narration = compositeDecoder.e(pluginGeneratedSerialDescriptor, 7, r0_2.a, narration);
                        seen |= 128;
                        continue;
                    default:
                        throw new l_2(index);
                }
            }
            compositeDecoder.b(pluginGeneratedSerialDescriptor);
            return new FlutterWaveModel(seen, transactionId, amount, currency, country, email, firstName, lastName, narration);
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
            FlutterWaveModel value = (FlutterWaveModel) obj;
            Intrinsics.checkNotNullParameter(value, "value");
            e0_2 pluginGeneratedSerialDescriptor = descriptor;
            wc.b_2 b = encoder.c(pluginGeneratedSerialDescriptor);
            // There is no default skipping here. All eight elements are handed to the encoder,
            // null values included.
            b.T(pluginGeneratedSerialDescriptor, 0, value.transactionId);
            b.p(pluginGeneratedSerialDescriptor, 1, t_2.a, value.amount);
            r0_2 stringSerializer = r0_2.a;
            b.p(pluginGeneratedSerialDescriptor, 2, stringSerializer, value.currency);
            b.p(pluginGeneratedSerialDescriptor, 3, stringSerializer, value.country);
            b.p(pluginGeneratedSerialDescriptor, 4, stringSerializer, value.email);
            b.p(pluginGeneratedSerialDescriptor, 5, stringSerializer, value.firstName);
            b.p(pluginGeneratedSerialDescriptor, 6, stringSerializer, value.lastName);
            b.p(pluginGeneratedSerialDescriptor, 7, stringSerializer, value.narration);
            b.b(pluginGeneratedSerialDescriptor);
        }
    }

    public static final class Companion {

        public final tc.b_2<FlutterWaveModel> serializer() {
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
        return Intrinsics.areEqual(this.transactionId, flutterWaveModel.transactionId) && Intrinsics.areEqual(this.amount, flutterWaveModel.amount) && Intrinsics.areEqual(this.currency, flutterWaveModel.currency) && Intrinsics.areEqual(this.country, flutterWaveModel.country) && Intrinsics.areEqual(this.email, flutterWaveModel.email) && Intrinsics.areEqual(this.firstName, flutterWaveModel.firstName) && Intrinsics.areEqual(this.lastName, flutterWaveModel.lastName) && Intrinsics.areEqual(this.narration, flutterWaveModel.narration);
    }

    @Override
    public final int hashCode() {
        // transactionId is hashed without a null check; the remaining fields hash as 0 when null.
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
