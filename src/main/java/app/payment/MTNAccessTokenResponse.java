/*
 * Holds the three values of an access-token reply (a token string, its lifetime as an int, and a
 * token type) and reads and writes them with kotlinx.serialization under the keys access_token,
 * expires_in and token_type. The static descriptor fixes the element order 0, 1, 2, and
 * childSerializers, deserialize and serialize all address elements by that same index. Reading
 * builds a bare instance through the two-int constructor, then assigns every field, using an empty
 * string or 0 for any key that was absent. Writing skips a field equal to that default unless the
 * format asks for defaults. Companion.serializer() hands out the one shared serializer.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class MTNAccessTokenResponse {
    /**
     * Static access point for the serializer, so Java callers can reach it through
     * Companion.serializer().
     */
    public static final AccessTokenResponseCompanion Companion = new AccessTokenResponseCompanion();

    /**
     * Public and mutable: deserialize assigns it directly after construction, and equals, hashCode
     * and toString read it. It defaults to the empty string.
     */
    public String accessToken;
    /**
     * Holds 0 both when expires_in is absent and when the reply carries 0, so the two cases can't
     * be told apart afterwards.
     */
    public int expiresIn;

    public String tokenType;

    /**
     * Serializer for this class, shared through INSTANCE. It keeps no state of its own besides the
     * static descriptor.
     */
    public static final class AccessTokenResponseSerializer implements GeneratedSerializer<MTNAccessTokenResponse> {

        public static final AccessTokenResponseSerializer INSTANCE = new AccessTokenResponseSerializer();

        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The order of the addElement calls defines indexes 0, 1 and 2, which deserialize's
            // switch and serialize's encode calls rely on. Passing true marks each element
            // optional, so a decoder accepts input lacking any of the keys.
            PluginGeneratedSerialDescriptor generatedSerialDescriptor_ = new PluginGeneratedSerialDescriptor("com.ixrevio.ui.payment.MTNAccesTokenResponse", INSTANCE, 3);
            generatedSerialDescriptor_.addElement("access_token", true);
            generatedSerialDescriptor_.addElement("expires_in", true);
            generatedSerialDescriptor_.addElement("token_type", true);
            descriptor = generatedSerialDescriptor_;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer_ = StringSerializer.INSTANCE;
            // Must line up with the descriptor indexes: String for 0, Int for 1, String for 2.
            return new KSerializer<?>[]{stringSerializer_, IntSerializer.INSTANCE, stringSerializer_};
        }

        @Override
        public MTNAccessTokenResponse deserialize(Decoder decoder_) {
            PluginGeneratedSerialDescriptor descriptor_ = descriptor;
            CompositeDecoder nestedReader_ = decoder_.beginStructure(descriptor_);
            int index_;
            // readFlag_ records which elements were seen, one bit per index: value 1 for index 0,
            // 2 for index 1 and 4 for index 2.
            boolean readAll_ = true;
            int readFlag_ = 0;
            String accessToken_ = null;
            int expiresIn_ = 0;
            String tokenType_ = null;
            // Loops until decodeElementIndex reports the end of the structure with -1. Elements
            // may arrive in any order, and a key seen twice overwrites the earlier value; any
            // index outside 0..2 throws UnknownFieldException.
            while (readAll_) {
                index_ = nestedReader_.decodeElementIndex(descriptor_);
                switch (index_) {
                    case -1: {
                        readAll_ = false;
                        continue;
                        } case 0: {
                            accessToken_ = nestedReader_.decodeStringElement(descriptor_, 0);
                            readFlag_ |= 1;
                            continue;
                        } case 1: {
                            expiresIn_ = nestedReader_.decodeIntElement(descriptor_, 1);
                            readFlag_ |= 2;
                            continue;
                        } case 2: {
                            tokenType_ = nestedReader_.decodeStringElement(descriptor_, 2);
                            readFlag_ |= 4;
                            continue;
                        } default: {
                            throw new UnknownFieldException(index_);
                        }
                    }
                }
            nestedReader_.endStructure(descriptor_);
            // Builds an instance with unassigned fields; each branch below then fills exactly one
            // field. Example: input with only access_token and token_type gives readFlag_ 1 | 4 =
            // 5, so the 2 bit is clear and expiresIn becomes 0.
            MTNAccessTokenResponse objectResult_ = new MTNAccessTokenResponse(0, 0);
            if ((readFlag_ & 1) == 0) {
                objectResult_.accessToken = "";
            } else {
                objectResult_.accessToken = accessToken_;
            }
            if ((readFlag_ & 2) == 0) {
                final int defaultValue = 0;
                objectResult_.expiresIn = defaultValue;
            } else {
                int readValue = expiresIn_;
                objectResult_.expiresIn = readValue;
            }
            if ((readFlag_ & 4) == 0) {
                objectResult_.tokenType = "";
            } else {
                objectResult_.tokenType = tokenType_;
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
        public void serialize(Encoder encoder_, MTNAccessTokenResponse self_) {
            Intrinsics.checkNotNullParameter(self_, "value");
            PluginGeneratedSerialDescriptor serialDesc_ = descriptor;
            CompositeEncoder nestedEnc_ = encoder_.beginStructure(serialDesc_);
            // A field is written only if the format wants defaults or the value differs from its
            // default. With defaults off, an empty accessToken is therefore left out, and
            // deserialize restores it as the same empty string, so a round trip stays equal.
            boolean force_ = nestedEnc_.shouldEncodeElementDefault(serialDesc_, 0) || !Intrinsics.areEqual(self_.accessToken, "");
            if (force_) {
                nestedEnc_.encodeStringElement(serialDesc_, 0, self_.accessToken);
            }
            force_ = nestedEnc_.shouldEncodeElementDefault(serialDesc_, 1) || self_.expiresIn != 0;
            if (force_) {
                int expiresIn_ = self_.expiresIn;
                nestedEnc_.encodeIntElement(serialDesc_, 1, expiresIn_);
            }
            force_ = nestedEnc_.shouldEncodeElementDefault(serialDesc_, 2) || !Intrinsics.areEqual(self_.tokenType, "");
            if (force_) {
                nestedEnc_.encodeStringElement(serialDesc_, 2, self_.tokenType);
            }

            nestedEnc_.endStructure(serialDesc_);
        }
    }

    public static final class AccessTokenResponseCompanion {
        public final KSerializer<MTNAccessTokenResponse> serializer() {
            return AccessTokenResponseSerializer.INSTANCE;
        }

    }

    /**
     * Delegates to the defaults constructor, which never reads its int argument.
     */
    public MTNAccessTokenResponse() {
        this(0);
    }

    // Sets every field to its default value.
    public MTNAccessTokenResponse(int defaultsMarker) {
        // These are the same values that deserialize uses for absent keys and that serialize
        // treats as skippable.
        this.accessToken = "";
        this.expiresIn = 0;
        this.tokenType = "";
    }

    // Leaves all fields unset; the serializer fills them in.
    public MTNAccessTokenResponse(int seenMask, int serializationMarker) {
    }

    /**
     * Compares all three fields by value in declaration order and returns false at the first
     * difference.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MTNAccessTokenResponse)) return false;
        MTNAccessTokenResponse that = (MTNAccessTokenResponse) other;

        String otherAccessToken = that.accessToken;
        String tokenType = that.tokenType;

        if (!Intrinsics.areEqual(this.accessToken, otherAccessToken)) {
            return false;
        }
        if (this.expiresIn != that.expiresIn) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tokenType, tokenType)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Combines the field hashes with multiplier 31. Since "".hashCode() is 0, empty strings
        // with expiresIn 3600 give (0 * 31 + 3600) * 31 + 0 = 111600.
        int result_ = this.accessToken.hashCode();
        result_ = result_ * 31 + this.expiresIn;
        result_ = result_ * 31 + this.tokenType.hashCode();
        return result_;
    }

    @Override
    public String toString() {
        // Prints each field as name=value, including the token text, after the literal prefix
        // appended on the next line.
        StringBuilder localStringBuilder_ = new StringBuilder();
        localStringBuilder_.append("MTNAccesTokenResponse");
        localStringBuilder_.append('(');
        localStringBuilder_.append("accessToken=");
        localStringBuilder_.append(this.accessToken);
        localStringBuilder_.append(',');
        localStringBuilder_.append(' ');
        localStringBuilder_.append("expiresIn=");
        localStringBuilder_.append(this.expiresIn);
        localStringBuilder_.append(',');
        localStringBuilder_.append(' ');
        localStringBuilder_.append("tokenType=");
        localStringBuilder_.append(this.tokenType);
        localStringBuilder_.append(')');
        return localStringBuilder_.toString();
    }

}
