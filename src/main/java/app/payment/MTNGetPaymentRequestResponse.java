/*
 * Represents the reply to a payment lookup: seven strings, a nested PaymentPayer and a free-form
 * JSON reason, read and written with kotlinx.serialization through the nested serializer. The
 * descriptor fixes nine optional elements, with status at index 7 and reason at index 8.
 * childSerializers, deserialize and serialize all follow that order, even though the fields are
 * declared in a different one. Decoding tracks each seen element in a bitmask and then fills every
 * field, using an empty string, a fresh PaymentPayer(0) or an empty JSON object for absent keys.
 * The getters expose status, external id, transaction id and a text form of reason.
 */
package app.payment;

import kotlin.collections.MapsKt;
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializer;
import kotlinx.serialization.json.JsonObject;

@Serializable
public final class MTNGetPaymentRequestResponse {
    public static final GetPaymentRequestResponseCompanion Companion = new GetPaymentRequestResponseCompanion();

    public String amount;

    public String currency;

    public String externalId;

    public String financialTransactionId;

    public String payeeNote;

    /**
     * Nested object decoded with PaymentPayer's own serializer. It defaults to new PaymentPayer(0)
     * when the key is absent.
     */
    public PaymentPayer payer;

    public String payerMessage;

    /**
     * Kept as a raw JsonElement, so the reply may carry an object, a string or any other JSON
     * shape here; the default is an empty JsonObject. Because JsonElementSerializer works only
     * with a JSON decoder or encoder, this class can be read and written only through the JSON
     * format.
     */
    public JsonElement reason;

    public String status;

    public static final class GetPaymentRequestResponseSerializer implements GeneratedSerializer<MTNGetPaymentRequestResponse> {

        public static final GetPaymentRequestResponseSerializer INSTANCE = new GetPaymentRequestResponseSerializer();

        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Each addElement call's position is its index, which puts status at 7 and reason at
            // 8. Any change here must keep childSerializers, the switch cases and the serialize
            // calls in this same order.
            PluginGeneratedSerialDescriptor generatedSerialDescriptor_ = new PluginGeneratedSerialDescriptor("com.ixrevio.ui.payment.MTNGetPaymentRequestResponse", INSTANCE, 9);
            generatedSerialDescriptor_.addElement("amount", true);
            generatedSerialDescriptor_.addElement("currency", true);
            generatedSerialDescriptor_.addElement("externalId", true);
            generatedSerialDescriptor_.addElement("financialTransactionId", true);
            generatedSerialDescriptor_.addElement("payeeNote", true);
            generatedSerialDescriptor_.addElement("payer", true);
            generatedSerialDescriptor_.addElement("payerMessage", true);
            generatedSerialDescriptor_.addElement("status", true);
            generatedSerialDescriptor_.addElement("reason", true);
            descriptor = generatedSerialDescriptor_;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer_ = StringSerializer.INSTANCE;
            // Index-aligned with the descriptor: strings at 0 to 4, 6 and 7, PaymentPayer at 5,
            // JsonElement at 8.
            return new KSerializer<?>[]{stringSerializer_, stringSerializer_, stringSerializer_, stringSerializer_, stringSerializer_, PaymentPayer.Serializer.INSTANCE, stringSerializer_, stringSerializer_, JsonElementSerializer.INSTANCE};
        }

        @Override
        public MTNGetPaymentRequestResponse deserialize(Decoder decoder_) {
            PluginGeneratedSerialDescriptor descriptor_ = descriptor;
            CompositeDecoder nestedReader_ = decoder_.beginStructure(descriptor_);
            int index_;
            boolean readAll_ = true;
            // Bitmask of seen elements: index n sets the bit worth 1 << n, from 1 for amount up to
            // 256 for reason.
            int readFlag_ = 0;
            String amount_ = null;
            String currency_ = null;
            String externalId_ = null;
            String financialTransactionId_ = null;
            String payeeNote_ = null;
            PaymentPayer payer_ = null;
            String payerMessage_ = null;
            String status_ = null;
            JsonElement reason_ = null;
            // Runs until decodeElementIndex returns -1. Keys may come in any order, and a repeated
            // string key overwrites the earlier value.
            while (readAll_) {
                index_ = nestedReader_.decodeElementIndex(descriptor_);
                switch (index_) {
                    case -1: {
                        readAll_ = false;
                        continue;
                        } case 0: {
                            amount_ = nestedReader_.decodeStringElement(descriptor_, 0);
                            readFlag_ |= 1;
                            continue;
                        } case 1: {
                            currency_ = nestedReader_.decodeStringElement(descriptor_, 1);
                            readFlag_ |= 2;
                            continue;
                        } case 2: {
                            externalId_ = nestedReader_.decodeStringElement(descriptor_, 2);
                            readFlag_ |= 4;
                            continue;
                        } case 3: {
                            financialTransactionId_ = nestedReader_.decodeStringElement(descriptor_, 3);
                            readFlag_ |= 8;
                            continue;
                        } case 4: {
                            payeeNote_ = nestedReader_.decodeStringElement(descriptor_, 4);
                            readFlag_ |= 16;
                            continue;
                        } case 5: {
                            // The current payer_ is passed as the previous value; it is null
                            // unless the payer key already appeared in the same input.
                            payer_ = nestedReader_.decodeSerializableElement(descriptor_, 5, PaymentPayer.Serializer.INSTANCE, payer_);
                            readFlag_ |= 32;
                            continue;
                        } case 6: {
                            payerMessage_ = nestedReader_.decodeStringElement(descriptor_, 6);
                            readFlag_ |= 64;
                            continue;
                        } case 7: {
                            status_ = nestedReader_.decodeStringElement(descriptor_, 7);
                            readFlag_ |= 128;
                            continue;
                        } case 8: {
                            reason_ = nestedReader_.decodeSerializableElement(descriptor_, 8, JsonElementSerializer.INSTANCE, reason_);
                            readFlag_ |= 256;
                            continue;
                        } default: {
                            // Any index outside 0..8 aborts decoding with UnknownFieldException.
                            throw new UnknownFieldException(index_);
                        }
                    }
                }
            nestedReader_.endStructure(descriptor_);
            // Every field is assigned below, so none stays unset once this method returns.
            // Example: a reply holding only status and reason gives readFlag_ 128 | 256 = 384; the
            // other seven bits are clear, so those fields take their defaults.
            MTNGetPaymentRequestResponse objectResult_ = new MTNGetPaymentRequestResponse(0, 0);
            if ((readFlag_ & 1) == 0) {
                objectResult_.amount = "";
            } else {
                objectResult_.amount = amount_;
            }
            if ((readFlag_ & 2) == 0) {
                objectResult_.currency = "";
            } else {
                objectResult_.currency = currency_;
            }
            if ((readFlag_ & 4) == 0) {
                objectResult_.externalId = "";
            } else {
                objectResult_.externalId = externalId_;
            }
            if ((readFlag_ & 8) == 0) {
                objectResult_.financialTransactionId = "";
            } else {
                objectResult_.financialTransactionId = financialTransactionId_;
            }
            if ((readFlag_ & 16) == 0) {
                objectResult_.payeeNote = "";
            } else {
                objectResult_.payeeNote = payeeNote_;
            }
            if ((readFlag_ & 32) == 0) {
                objectResult_.payer = new PaymentPayer(0);
            } else {
                objectResult_.payer = payer_;
            }
            if ((readFlag_ & 64) == 0) {
                objectResult_.payerMessage = "";
            } else {
                objectResult_.payerMessage = payerMessage_;
            }
            if ((readFlag_ & 128) == 0) {
                objectResult_.status = "";
            } else {
                objectResult_.status = status_;
            }
            if ((readFlag_ & 256) == 0) {
                // An absent reason becomes an empty JSON object. getReasonText turns that into
                // "null: null", because neither code nor message is present.
                objectResult_.reason = new JsonObject(MapsKt.emptyMap());
            } else {
                objectResult_.reason = reason_;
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
        public void serialize(Encoder encoder_, MTNGetPaymentRequestResponse self_) {
            Intrinsics.checkNotNullParameter(self_, "value");
            PluginGeneratedSerialDescriptor serialDesc_ = descriptor;
            CompositeEncoder nestedEnc_ = encoder_.beginStructure(serialDesc_);
            // Each element is written when the format wants defaults or the value differs from
            // what deserialize supplies for a missing key. A fully default instance therefore
            // encodes to an empty structure when defaults are off.
            boolean force_ = nestedEnc_.shouldEncodeElementDefault(serialDesc_, 0) || !Intrinsics.areEqual(self_.amount, "");
            if (force_) {
                nestedEnc_.encodeStringElement(serialDesc_, 0, self_.amount);
            }
            force_ = nestedEnc_.shouldEncodeElementDefault(serialDesc_, 1) || !Intrinsics.areEqual(self_.currency, "");
            if (force_) {
                nestedEnc_.encodeStringElement(serialDesc_, 1, self_.currency);
            }
            force_ = nestedEnc_.shouldEncodeElementDefault(serialDesc_, 2) || !Intrinsics.areEqual(self_.externalId, "");
            if (force_) {
                nestedEnc_.encodeStringElement(serialDesc_, 2, self_.externalId);
            }
            force_ = nestedEnc_.shouldEncodeElementDefault(serialDesc_, 3) || !Intrinsics.areEqual(self_.financialTransactionId, "");
            if (force_) {
                nestedEnc_.encodeStringElement(serialDesc_, 3, self_.financialTransactionId);
            }
            force_ = nestedEnc_.shouldEncodeElementDefault(serialDesc_, 4) || !Intrinsics.areEqual(self_.payeeNote, "");
            if (force_) {
                nestedEnc_.encodeStringElement(serialDesc_, 4, self_.payeeNote);
            }
            // The default check builds a new PaymentPayer(0) and compares with areEqual, so
            // whether the payer is omitted depends on PaymentPayer.equals.
            force_ = nestedEnc_.shouldEncodeElementDefault(serialDesc_, 5) || !Intrinsics.areEqual(self_.payer, new PaymentPayer(0));
            if (force_) {
                nestedEnc_.encodeSerializableElement(serialDesc_, 5, PaymentPayer.Serializer.INSTANCE, self_.payer);
            }
            force_ = nestedEnc_.shouldEncodeElementDefault(serialDesc_, 6) || !Intrinsics.areEqual(self_.payerMessage, "");
            if (force_) {
                nestedEnc_.encodeStringElement(serialDesc_, 6, self_.payerMessage);
            }
            force_ = nestedEnc_.shouldEncodeElementDefault(serialDesc_, 7) || !Intrinsics.areEqual(self_.status, "");
            if (force_) {
                nestedEnc_.encodeStringElement(serialDesc_, 7, self_.status);
            }
            // JsonObject equality compares content, so any empty-object reason counts as the
            // default and is skipped unless defaults are encoded.
            force_ = nestedEnc_.shouldEncodeElementDefault(serialDesc_, 8) || !Intrinsics.areEqual(self_.reason, new JsonObject(MapsKt.emptyMap()));
            if (force_) {
                nestedEnc_.encodeSerializableElement(serialDesc_, 8, JsonElementSerializer.INSTANCE, self_.reason);
            }

            nestedEnc_.endStructure(serialDesc_);
        }
    }

    public static final class GetPaymentRequestResponseCompanion {
        public final KSerializer<MTNGetPaymentRequestResponse> serializer() {
            return GetPaymentRequestResponseSerializer.INSTANCE;
        }

    }

    /**
     * Delegates to the defaults constructor, which ignores its argument.
     */
    public MTNGetPaymentRequestResponse() {
        this(0);
    }

    // Sets every field to its default value.
    public MTNGetPaymentRequestResponse(int defaultsMarker) {
        // These match the defaults that deserialize applies to absent keys and that serialize
        // compares against.
        this.payer = new PaymentPayer(0);
        this.reason = new JsonObject(MapsKt.emptyMap());
        this.amount = "";
        this.currency = "";
        this.externalId = "";
        this.financialTransactionId = "";
        this.payeeNote = "";
        this.payerMessage = "";
        this.status = "";
    }

    // Leaves all fields unset; the serializer fills them in.
    public MTNGetPaymentRequestResponse(int seenMask, int serializationMarker) {
    }

    /** The request's status: PENDING, SUCCESSFUL or FAILED (the handlers read the fields through these). */
    public final String getStatus() {
        // Returns the decoded text unchanged. It is empty when the key was missing or held an
        // empty string.
        return this.status;
    }

    public final String getExternalId() {
        // Empty when the key was absent, like every string field here.
        return this.externalId;
    }

    public final String getFinancialTransactionId() {
        // Same rule: empty unless the reply carried a value.
        return this.financialTransactionId;
    }

    public final String getReasonText() {
        JsonElement jsonElement_ = this.reason;
        // For an object reason, joins its code and message entries with ": ". A missing entry
        // prints as null, and a string entry keeps its JSON quotes, so {"code":"X","message":"Y"}
        // yields "X": "Y" with the quote marks. Any other reason, such as a JSON string or a null
        // literal, comes back as its JSON text.
        return (jsonElement_ instanceof JsonObject) ? ((JsonObject) jsonElement_).get("code") + ": " + ((JsonObject) jsonElement_).get("message") : jsonElement_.toString();
    }

    @Override
    public boolean equals(Object other) {
        // Compares all nine fields with areEqual and stops at the first mismatch; reason is
        // compared by JSON content.
        if (this == other) return true;

        if (!(other instanceof MTNGetPaymentRequestResponse)) return false;
        MTNGetPaymentRequestResponse that = (MTNGetPaymentRequestResponse) other;

        String otherAmount = that.amount;
        String currency = that.currency;
        String externalId = that.externalId;
        String financialTransactionId = that.financialTransactionId;
        String payeeNote = that.payeeNote;
        PaymentPayer payer = that.payer;
        String payerMessage = that.payerMessage;
        String status = that.status;
        JsonElement reason = that.reason;

        if (!Intrinsics.areEqual(this.amount, otherAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currency, currency)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.externalId, externalId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.financialTransactionId, financialTransactionId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.payeeNote, payeeNote)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.payer, payer)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.payerMessage, payerMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reason, reason)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Folds the nine field hashes with multiplier 31, in the same field order equals uses, so
        // equal instances hash equally. Intermediate products may wrap around, which int
        // arithmetic permits.
        int result_ = this.amount.hashCode();
        result_ = result_ * 31 + this.currency.hashCode();
        result_ = result_ * 31 + this.externalId.hashCode();
        result_ = result_ * 31 + this.financialTransactionId.hashCode();
        result_ = result_ * 31 + this.payeeNote.hashCode();
        result_ = result_ * 31 + this.payer.hashCode();
        result_ = result_ * 31 + this.payerMessage.hashCode();
        result_ = result_ * 31 + this.status.hashCode();
        result_ = result_ * 31 + this.reason.hashCode();
        return result_;
    }

    @Override
    public String toString() {
        // Lists every field as name=value, with payer and reason rendered by their own toString.
        StringBuilder localStringBuilder_ = new StringBuilder();
        localStringBuilder_.append("MTNGetPaymentRequestResponse");
        localStringBuilder_.append('(');
        localStringBuilder_.append("amount=");
        localStringBuilder_.append(this.amount);
        localStringBuilder_.append(',');
        localStringBuilder_.append(' ');
        localStringBuilder_.append("currency=");
        localStringBuilder_.append(this.currency);
        localStringBuilder_.append(',');
        localStringBuilder_.append(' ');
        localStringBuilder_.append("externalId=");
        localStringBuilder_.append(this.externalId);
        localStringBuilder_.append(',');
        localStringBuilder_.append(' ');
        localStringBuilder_.append("financialTransactionId=");
        localStringBuilder_.append(this.financialTransactionId);
        localStringBuilder_.append(',');
        localStringBuilder_.append(' ');
        localStringBuilder_.append("payeeNote=");
        localStringBuilder_.append(this.payeeNote);
        localStringBuilder_.append(',');
        localStringBuilder_.append(' ');
        localStringBuilder_.append("payer=");
        localStringBuilder_.append(this.payer);
        localStringBuilder_.append(',');
        localStringBuilder_.append(' ');
        localStringBuilder_.append("payerMessage=");
        localStringBuilder_.append(this.payerMessage);
        localStringBuilder_.append(',');
        localStringBuilder_.append(' ');
        localStringBuilder_.append("status=");
        localStringBuilder_.append(this.status);
        localStringBuilder_.append(',');
        localStringBuilder_.append(' ');
        localStringBuilder_.append("reason=");
        localStringBuilder_.append(this.reason);
        localStringBuilder_.append(')');
        return localStringBuilder_.toString();
    }

}
