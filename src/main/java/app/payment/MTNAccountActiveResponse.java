/*
 * Wraps the single boolean result of an account-status reply and reads and writes it under the key
 * result with kotlinx.serialization. deserialize reads at most that one element and falls back to
 * false when it is missing. serialize omits a false value unless the format asks for defaults.
 * Companion.serializer() returns the one shared serializer.
 */
package app.payment;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
public final class MTNAccountActiveResponse {
    public static final AccountActiveResponseCompanion Companion = new AccountActiveResponseCompanion();

    /**
     * Defaults to false, so an absent result key and an explicit false decode to equal objects.
     */
    public boolean result;

    public static final class AccountActiveResponseSerializer implements GeneratedSerializer<MTNAccountActiveResponse> {

        public static final AccountActiveResponseSerializer INSTANCE = new AccountActiveResponseSerializer();

        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // A single optional element at index 0. childSerializers, deserialize and serialize
            // all depend on this one index.
            PluginGeneratedSerialDescriptor generatedSerialDescriptor_ = new PluginGeneratedSerialDescriptor("com.ixrevio.ui.payment.MTNAccountActiveResponse", INSTANCE, 1);
            generatedSerialDescriptor_.addElement("result", true);
            descriptor = generatedSerialDescriptor_;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer<?>[]{BooleanSerializer.INSTANCE};
        }

        @Override
        public MTNAccountActiveResponse deserialize(Decoder decoder_) {
            PluginGeneratedSerialDescriptor descriptor_ = descriptor;
            CompositeDecoder nestedReader_ = decoder_.beginStructure(descriptor_);
            int index_;
            boolean readAll_ = true;
            // Only the 1 bit is ever set, and only when index 0 was decoded.
            int readFlag_ = 0;
            boolean result_ = false;
            while (readAll_) {
                index_ = nestedReader_.decodeElementIndex(descriptor_);
                // Index -1 ends the loop, 0 reads the boolean, and any other index throws
                // UnknownFieldException.
                switch (index_) {
                    case -1: {
                        readAll_ = false;
                        continue;
                        } case 0: {
                            result_ = nestedReader_.decodeBooleanElement(descriptor_, 0);
                            readFlag_ |= 1;
                            continue;
                        } default: {
                            throw new UnknownFieldException(index_);
                        }
                    }
                }
            nestedReader_.endStructure(descriptor_);
            // Creates a bare instance through the two-int constructor. The branch below always
            // assigns result, so the flag only chooses between the decoded value and false.
            MTNAccountActiveResponse objectResult_ = new MTNAccountActiveResponse(0, 0);
            if ((readFlag_ & 1) == 0) {
                final boolean defaultValue = false;
                objectResult_.result = defaultValue;
            } else {
                boolean readValue = result_;
                objectResult_.result = readValue;
            }
            return objectResult_;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder_, MTNAccountActiveResponse self_) {
            Intrinsics.checkNotNullParameter(self_, "value");
            PluginGeneratedSerialDescriptor serialDesc_ = descriptor;
            CompositeEncoder nestedEnc_ = encoder_.beginStructure(serialDesc_);
            // A true result is always written. A false result is written only when
            // shouldEncodeElementDefault reports that the format wants defaults.
            boolean force_ = nestedEnc_.shouldEncodeElementDefault(serialDesc_, 0) || self_.result;
            if (force_) {
                nestedEnc_.encodeBooleanElement(serialDesc_, 0, self_.result);
            }

            nestedEnc_.endStructure(serialDesc_);
        }
    }

    public static final class AccountActiveResponseCompanion {
        public final KSerializer<MTNAccountActiveResponse> serializer() {
            return AccountActiveResponseSerializer.INSTANCE;
        }

    }

    public MTNAccountActiveResponse() {
        // Chains to the defaults constructor, whose int argument is not used.
        this(0);
    }

    // Sets the field to its default value.
    public MTNAccountActiveResponse(int defaultsMarker) {
        this.result = false;
    }

    // Leaves the field unset; the serializer fills it in.
    public MTNAccountActiveResponse(int seenMask, int serializationMarker) {
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof MTNAccountActiveResponse)) return false;
        MTNAccountActiveResponse that = (MTNAccountActiveResponse) other;

        if (this.result != that.result) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same constants as java.lang.Boolean.hashCode, 1231 for true and 1237 for false,
        // so equal instances hash alike.
        return this.result ? 1231 : 1237;
    }

    @Override
    public String toString() {
        // Renders, for example, MTNAccountActiveResponse(result=true).
        return "MTNAccountActiveResponse(result=" + this.result + ')';
    }

}
