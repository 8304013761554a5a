/*
 * Carries the body of a payment request (amount, currency, external id, payee note, an
 * MtnMakePaymentPayer and a payer message) and reads and writes it with kotlinx.serialization.
 * Callers build it with the six-argument constructor, which rejects nulls, or with the no-argument
 * one, which goes through the defaults constructor to empty strings and a default payer. The
 * nested serializer fixes six optional elements in declaration order. serialize leaves out any
 * field equal to its default unless the format asks for defaults, and deserialize puts the same
 * defaults back for absent keys, so a round trip yields an equal object.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class MTNMakePaymentRequest {
    public static final MakePaymentRequestCompanion Companion = new MakePaymentRequestCompanion();

    public String amount;

    public String currency;

    public String externalId;

    public String payeeNote;

    /**
     * Encoded with MtnMakePaymentPayer's own serializer. Its default is new
     * MtnMakePaymentPayer(null, 3), built fresh each time a default is needed.
     */
    public MtnMakePaymentPayer payer;

    public String payerMessage;

    public static final class MakePaymentRequestSerializer implements GeneratedSerializer<MTNMakePaymentRequest> {

        public static final MakePaymentRequestSerializer INSTANCE = new MakePaymentRequestSerializer();

        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Six optional elements indexed 0 to 5 in this order, with payer at index 4. Any
            // change must move the childSerializers entry, the switch case and the encode call
            // together.
            PluginGeneratedSerialDescriptor generatedSerialDescriptor_ = new PluginGeneratedSerialDescriptor("com.ixrevio.ui.payment.MTNMakePaymentRequest", INSTANCE, 6);
            generatedSerialDescriptor_.addElement("amount", true);
            generatedSerialDescriptor_.addElement("currency", true);
            generatedSerialDescriptor_.addElement("externalId", true);
            generatedSerialDescriptor_.addElement("payeeNote", true);
            generatedSerialDescriptor_.addElement("payer", true);
            generatedSerialDescriptor_.addElement("payerMessage", true);
            descriptor = generatedSerialDescriptor_;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer_ = StringSerializer.INSTANCE;
            // The payer serializer sits at index 4 to match the descriptor; all other entries are
            // strings.
            return new KSerializer<?>[]{stringSerializer_, stringSerializer_, stringSerializer_, stringSerializer_, MtnMakePaymentPayer.Serializer.INSTANCE, stringSerializer_};
        }

        @Override
        public MTNMakePaymentRequest deserialize(Decoder decoder_) {
            PluginGeneratedSerialDescriptor descriptor_ = descriptor;
            CompositeDecoder nestedReader_ = decoder_.beginStructure(descriptor_);
            int index_;
            boolean readAll_ = true;
            // One bit per element, worth 1 for amount through 32 for payerMessage.
            int readFlag_ = 0;
            String amount_ = null;
            String currency_ = null;
            String externalId_ = null;
            String payeeNote_ = null;
            MtnMakePaymentPayer payer_ = null;
            String payerMessage_ = null;
            // Reads elements until -1 marks the end. A repeated string key overwrites the earlier
            // value.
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
                            payeeNote_ = nestedReader_.decodeStringElement(descriptor_, 3);
                            readFlag_ |= 8;
                            continue;
                        } case 4: {
                            // Passes payer_ as the previous value; it is null on the first
                            // occurrence of the key.
                            payer_ = nestedReader_.decodeSerializableElement(descriptor_, 4, MtnMakePaymentPayer.Serializer.INSTANCE, payer_);
                            readFlag_ |= 16;
                            continue;
                        } case 5: {
                            payerMessage_ = nestedReader_.decodeStringElement(descriptor_, 5);
                            readFlag_ |= 32;
                            continue;
                        } default: {
                            // Indexes outside 0..5 throw UnknownFieldException.
                            throw new UnknownFieldException(index_);
                        }
                    }
                }
            nestedReader_.endStructure(descriptor_);
            // Fields start unassigned, and each is set below. Example: input with only amount,
            // currency and payer gives readFlag_ 1 | 2 | 16 = 19, so externalId, payeeNote and
            // payerMessage become empty strings.
            MTNMakePaymentRequest objectResult_ = new MTNMakePaymentRequest(0, 0);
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
                objectResult_.payeeNote = "";
            } else {
                objectResult_.payeeNote = payeeNote_;
            }
            if ((readFlag_ & 16) == 0) {
                // Default payer for a missing key, built the same way as in the defaults
                // constructor and the serialize comparison.
                objectResult_.payer = new MtnMakePaymentPayer(null, 3);
            } else {
                objectResult_.payer = payer_;
            }
            if ((readFlag_ & 32) == 0) {
                objectResult_.payerMessage = "";
            } else {
                objectResult_.payerMessage = payerMessage_;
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
        public void serialize(Encoder encoder_, MTNMakePaymentRequest self_) {
            Intrinsics.checkNotNullParameter(self_, "value");
            PluginGeneratedSerialDescriptor serialDesc_ = descriptor;
            CompositeEncoder nestedEnc_ = encoder_.beginStructure(serialDesc_);
            // With defaults off, an empty amount is not written, so the output has no amount key
            // rather than an empty value.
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
            force_ = nestedEnc_.shouldEncodeElementDefault(serialDesc_, 3) || !Intrinsics.areEqual(self_.payeeNote, "");
            if (force_) {
                nestedEnc_.encodeStringElement(serialDesc_, 3, self_.payeeNote);
            }
            // Compares the payer with a freshly built default using areEqual, so whether it is
            // omitted depends on MtnMakePaymentPayer.equals.
            force_ = nestedEnc_.shouldEncodeElementDefault(serialDesc_, 4) || !Intrinsics.areEqual(self_.payer, new MtnMakePaymentPayer(null, 3));
            if (force_) {
                nestedEnc_.encodeSerializableElement(serialDesc_, 4, MtnMakePaymentPayer.Serializer.INSTANCE, self_.payer);
            }
            force_ = nestedEnc_.shouldEncodeElementDefault(serialDesc_, 5) || !Intrinsics.areEqual(self_.payerMessage, "");
            if (force_) {
                nestedEnc_.encodeStringElement(serialDesc_, 5, self_.payerMessage);
            }

            // Closes the structure after all six optional writes, whichever of them ran.
            nestedEnc_.endStructure(serialDesc_);
        }
    }

    public static final class MakePaymentRequestCompanion {
        public final KSerializer<MTNMakePaymentRequest> serializer() {
            return MakePaymentRequestSerializer.INSTANCE;
        }

    }

    public MTNMakePaymentRequest() {
        // Goes through the defaults constructor and then the six-argument one, so the null checks
        // also run on the default values.
        this(0);
    }

    // Leaves all fields unset; the serializer fills them in.
    public MTNMakePaymentRequest(int seenMask, int serializationMarker) {
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof MTNMakePaymentRequest)) return false;
        MTNMakePaymentRequest that = (MTNMakePaymentRequest) other;

        // Compares field by field with areEqual and returns false at the first mismatch.
        if (!Intrinsics.areEqual(this.amount, that.amount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currency, that.currency)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.externalId, that.externalId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.payeeNote, that.payeeNote)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.payer, that.payer)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.payerMessage, that.payerMessage)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Folds the six field hashes with multiplier 31, in the same order equals compares them,
        // so equal objects get equal hashes.
        int result_ = this.amount.hashCode();
        result_ = result_ * 31 + this.currency.hashCode();
        result_ = result_ * 31 + this.externalId.hashCode();
        result_ = result_ * 31 + this.payeeNote.hashCode();
        result_ = result_ * 31 + this.payer.hashCode();
        result_ = result_ * 31 + this.payerMessage.hashCode();
        return result_;
    }

    @Override
    public String toString() {
        // Copies the fields to locals, then appends them in declaration order. The payer is
        // printed under the label appended with it below, not under its field name.
        String amount_ = this.amount;
        String currency_ = this.currency;
        String externalId_ = this.externalId;
        String payeeNote_ = this.payeeNote;
        MtnMakePaymentPayer payer_ = this.payer;
        String payerMessage_ = this.payerMessage;
        StringBuilder result = new StringBuilder();
        result.append("MTNMakePaymentRequest");
        result.append('(');
        result.append("amount=");
        result.append(amount_);
        result.append(',');
        result.append(' ');
        result.append("currency=");
        result.append(currency_);
        result.append(',');
        result.append(' ');
        result.append("externalId=");
        result.append(externalId_);
        result.append(',');
        result.append(' ');
        result.append("payeeNote=");
        result.append(payeeNote_);
        result.append(',');
        result.append(' ');
        result.append("MTNMakePaymentRequestPayer=");
        result.append(payer_);
        result.append(',');
        result.append(' ');
        result.append("payerMessage=");
        result.append(payerMessage_);
        result.append(')');
        return result.toString();
    }

    /**
     * Each checkNotNullParameter call throws, naming the given argument label, before any field is
     * assigned, so a null argument never leaves a partly filled object.
     */
    public MTNMakePaymentRequest(String amount, String currency, String externalId, String payeeNote, MtnMakePaymentPayer payer, String payerMessage) {
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(externalId, "externalId");
        Intrinsics.checkNotNullParameter(payeeNote, "payeeNote");
        Intrinsics.checkNotNullParameter(payer, "MTNMakePaymentRequestPayer");
        Intrinsics.checkNotNullParameter(payerMessage, "payerMessage");
        this.amount = amount;
        this.currency = currency;
        this.externalId = externalId;
        this.payeeNote = payeeNote;
        this.payer = payer;
        this.payerMessage = payerMessage;
    }

    // Sets every field to its default value.
    public MTNMakePaymentRequest(int defaultsMarker) {
        // Empty strings and a default payer, matching what deserialize fills in for absent keys
        // and what serialize treats as skippable.
        this("", "", "", "", new MtnMakePaymentPayer(null, 3), "");
    }

}
