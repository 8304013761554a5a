/*
 * Describes one payment history filter, made of an id, display text and a key, which is both shown
 * in lists and converted by kotlinx.serialization. DiffCallback lets list adapters match items by
 * id and redraw them when any field differs. Serializer writes and reads the three fields in the
 * order id, filterText, filterKey, and the four-argument constructor rejects input that lacks any
 * of them. Companion returns that single serializer instance.
 */
package app.ui.paymentfilter;


import androidx.recyclerview.widget.DiffUtil;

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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class PaymentHistoryFilter {
    public static final Companion Companion = new Companion();
    public static final DiffUtil.ItemCallback<PaymentHistoryFilter> DIFF_CALLBACK;

    public final String filterKey;
    public final String filterText;
    public final int id;

    public static final class DiffCallback extends DiffUtil.ItemCallback<PaymentHistoryFilter> {
        DiffCallback() {
        }

        @Override
        public boolean areItemsTheSame(PaymentHistoryFilter paymentHistoryFilter, PaymentHistoryFilter paymentHistoryFilter2) {
            Intrinsics.checkNotNullParameter(paymentHistoryFilter, "oldItem");
            Intrinsics.checkNotNullParameter(paymentHistoryFilter2, "newItem");
            // Identity is the id alone, so an item whose text changes while its id stays the same
            // is treated as the same row and only rebound.
            return paymentHistoryFilter.id == paymentHistoryFilter2.id;
        }

        @Override
        public boolean areContentsTheSame(PaymentHistoryFilter paymentHistoryFilter, PaymentHistoryFilter paymentHistoryFilter2) {
            Intrinsics.checkNotNullParameter(paymentHistoryFilter, "oldItem");
            Intrinsics.checkNotNullParameter(paymentHistoryFilter2, "newItem");
            // Compares all three fields through equals, so any change to the text or the key marks
            // the contents as different.
            return paymentHistoryFilter.equals(paymentHistoryFilter2);
        }
    }

    public static final class Companion {
        public final KSerializer<PaymentHistoryFilter> serializer() {
            return PaymentHistoryFilter.Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements GeneratedSerializer<PaymentHistoryFilter> {
        public static final Serializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PaymentHistoryFilter.Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // The 3 is the element count; each addElement call passes false, which marks the field
            // as required rather than optional.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.ixrevio.ui.payment.paymentHistory.filter.PaymentHistoryFilter", serializer, 3);
            desc.addElement("id", false);
            desc.addElement("filterText", false);
            desc.addElement("filterKey", false);
            descriptor = desc;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // The order must match the element indices 0, 1 and 2 declared in the descriptor.
            return new KSerializer<?>[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public PaymentHistoryFilter deserialize(Decoder decoder) {
            SerialDescriptor desc = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            String filterText = null;
            String filterKey = null;
            boolean readMore = true;
            int id = 0;
            int seen = 0;
            while(readMore) {
                // The decoder returns indices in whatever order the input gives them, and -1 when
                // the structure ends; any index beyond 2 throws UnknownFieldException.
                int index = input.decodeElementIndex(desc);
                switch(index) {
                    case -1: {
                        readMore = false;
                        break;
                    }
                    case 0: {
                        id = input.decodeIntElement(desc, 0);
                        // Each field sets its own bit: id 1, filterText 2, filterKey 4, so reading
                        // all three yields 7. A field read twice keeps its last value.
                        seen |= 1;
                        break;
                    }
                    case 1: {
                        filterText = input.decodeStringElement(desc, 1);
                        seen |= 2;
                        break;
                    }
                    case 2: {
                        filterKey = input.decodeStringElement(desc, 2);
                        seen |= 4;
                        break;
                    }
                    default: {
                        throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(desc);
            // A missing field leaves its local at 0 or null, and the constructor catches that
            // through the seen mask.
            return new PaymentHistoryFilter(seen, id, filterText, filterKey);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return PaymentHistoryFilter.Serializer.descriptor;
        }

        @Override
        public void serialize(Encoder encoder, PaymentHistoryFilter value) {
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // Written in index order, using the same indices the decoder expects.
            output.encodeIntElement(desc, 0, value.id);
            output.encodeStringElement(desc, 1, value.filterText);
            output.encodeStringElement(desc, 2, value.filterKey);
            output.endStructure(desc);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    static {
        // DIFF_CALLBACK is assigned once when the class loads, and FilterChipAdapter passes it to
        // ListAdapter.
        DIFF_CALLBACK = new DiffCallback();
    }

    public PaymentHistoryFilter(int id, String filterText, String filterKey) {
        this.id = id;
        this.filterText = filterText;
        this.filterKey = filterKey;
    }

    // Used by the serializer; seen is the bit mask of the fields that were read
    public PaymentHistoryFilter(int seen, int id, String filterText, String filterKey) {
        // Input with only id and filterText gives seen=3, and 3 & 7 = 3 differs from 7, so
        // throwMissingFieldException is called with the mask 3, the required mask 7 and the
        // descriptor.
        if(7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, PaymentHistoryFilter.Serializer.INSTANCE.getDescriptor());
        }
        this.id = id;
        this.filterText = filterText;
        this.filterKey = filterKey;
    }

    @Override
    public boolean equals(Object object0) {
        if(this == object0) {
            return true;
        }
        if(!(object0 instanceof PaymentHistoryFilter)) {
            return false;
        }
        if(this.id != ((PaymentHistoryFilter)object0).id) {
            return false;
        }
        // Null-safe comparison, so two null texts count as equal here.
        if(!Intrinsics.areEqual(this.filterText, ((PaymentHistoryFilter)object0).filterText)) {
            return false;
        }
        return Intrinsics.areEqual(this.filterKey, ((PaymentHistoryFilter)object0).filterKey);
    }

    @Override
    public int hashCode() {
        // Equals (id * 31 + textHash) * 31 + keyHash with int wraparound; for id=1 it is (31 +
        // textHash) * 31 + keyHash. Both strings are dereferenced, so neither may be null.
        return this.filterKey.hashCode() + ((this.id * 0x1F + this.filterText.hashCode()) * 0x1F);
    }

    @Override
    public String toString() {
        return "PaymentHistoryFilter(id=" + this.id + ", filterText=" + this.filterText + ", filterKey=" + this.filterKey + ")";
    }
}
