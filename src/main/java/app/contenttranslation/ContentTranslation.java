/*
 * Holds a piece of translated text and whether it is currently shown in place of the source text.
 * It can travel two ways: as an Android Parcelable through the Creator, and through
 * kotlinx.serialization via a hand-written serializer. Both fields are optional in serialized
 * form, and missing values fall back to "" and false. The Companion hands out the serializer
 * instance.
 */
package app.contenttranslation;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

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
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

@Serializable(with = ContentTranslation.ContentTranslationSerializer.class)
public final class ContentTranslation implements Parcelable {
    /**
     * Reads fields back in the same order writeToParcel writes them.
     */
    public static final Parcelable.Creator<ContentTranslation> CREATOR = new ContentTranslationCreator();
    public static final ContentTranslationCompanion Companion = new ContentTranslationCompanion();
    public boolean showingTranslatedContent;
    public String translatedContent;

    public ContentTranslation() {
        // Mask 3 has bit 1 set, so the delegated constructor swaps the null text for "" and the
        // object starts as ("", false).
        this(null, 3);
    }

    public ContentTranslation(String translatedContent, boolean showingTranslatedContent) {
        Intrinsics.checkNotNullParameter(translatedContent, "translatedContent");
        this.translatedContent = translatedContent;
        this.showingTranslatedContent = showingTranslatedContent;
    }

    /**
     * Only bit 1 of the mask is checked. It replaces the given text with "". The showing flag is
     * set to false whatever the mask holds.
     */
    public ContentTranslation(String translatedContent, int defaultsMask) {
        this((defaultsMask & 1) != 0 ? "" : translatedContent, false);
    }

    // Leaves both fields unset; used by the serializer, which fills them afterwards
    public ContentTranslation(int marker) {
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        boolean isEqual;
        if (this != obj) {
            if (obj instanceof ContentTranslation) {
                ContentTranslation contentTranslation = (ContentTranslation) obj;
                // Both fields must match: ("a", true) and ("a", false) are not equal.
                if (!Intrinsics.areEqual(this.translatedContent, contentTranslation.translatedContent) || this.showingTranslatedContent != contentTranslation.showingTranslatedContent) {
                    isEqual = false;
                    return isEqual;
                }
            } else {
                isEqual = false;
                return isEqual;
            }
        }
        isEqual = true;
        return isEqual;
    }

    public int hashCode() {
        // Follows Boolean.hashCode's 1231/1237 values. For example, ("", false) gives 0 * 31 +
        // 1237 = 1237. A null translatedContent, left by the marker constructor, would throw here.
        int hashCode = this.translatedContent.hashCode() * 31;
        return hashCode + (this.showingTranslatedContent ? 1231 : 1237);
    }

    public String toString() {
        return "ContentTranslation(translatedContent=" + this.translatedContent + ", showingTranslatedContent=" + this.showingTranslatedContent + ")";
    }

    /**
     * The order here (string, then int 1/0) must match createFromParcel; swapping either side
     * misreads the parcel.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.translatedContent);
        parcel.writeInt(this.showingTranslatedContent ? 1 : 0);
    }

    public static final class ContentTranslationCompanion {
        public final KSerializer<ContentTranslation> serializer() {
            return ContentTranslationSerializer.INSTANCE;
        }
    }

    public static final class ContentTranslationCreator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Any non-zero int reads back as true.
            return new ContentTranslation(parcel.readString(), parcel.readInt() != 0);
        }

        @Override
        public Object[] newArray(int size) {
            return new ContentTranslation[size];
        }
    }

    public static final class ContentTranslationSerializer implements GeneratedSerializer<ContentTranslation> {
        public static final ContentTranslationSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            ContentTranslationSerializer contentTranslationSerializer = new ContentTranslationSerializer();
            INSTANCE = contentTranslationSerializer;
            // Declares two elements. Passing true to addElement marks each one optional, so a
            // decoder may leave either one out.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.ixrevio.ui.contentTranslation.ContentTranslation", contentTranslationSerializer, 2);
            pluginGeneratedSerialDescriptor.addElement("translatedContent", true);
            pluginGeneratedSerialDescriptor.addElement("showingTranslatedContent", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE, BooleanSerializer.INSTANCE};
        }

        @Override
        public ContentTranslation deserialize(Decoder nestedReader) {
            String content = null;
            boolean showing = false;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            // Fields arrive in any order. Each one sets a bit in flag so that defaults are only
            // applied to fields that were absent.
            CompositeDecoder beginStructure = nestedReader.beginStructure(pluginGeneratedSerialDescriptor);

            boolean flag_continue = true;
            // Bit 0x1: translatedContent was read, bit 0x2: showingTranslatedContent was read
            int flag = 0x0;
            while(flag_continue == true){
                int ret_pos = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
                switch(ret_pos){
                    // An index of -1 is kotlinx's signal that no elements remain.
                    case -1:
                        flag_continue = false;
                        break;
                    case 0:
                        content = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                        flag |= 0x1;
                        break;
                    case 1:
                        showing = beginStructure.decodeBooleanElement(pluginGeneratedSerialDescriptor,1);
                        flag |= 0x2;
                        break;
                    default:
                        // Any index other than 0 or 1 means the input holds a field this
                        // descriptor does not know.
                        throw new UnknownFieldException(ret_pos);
                }
            }

            beginStructure.endStructure(pluginGeneratedSerialDescriptor);
            // Built with the marker constructor so that each field is assigned once below, either
            // from the input or from its default.
            ContentTranslation contentTranslation = new ContentTranslation(0);

            // If the input was {"showingTranslatedContent":true}, only bit 0x2 is set here, and
            // the result is ("", true).
            if((flag & 0x1) == 0){
                contentTranslation.translatedContent = "";
            } else {
                contentTranslation.translatedContent = content;
            }

            if((flag & 0x2) == 0){
                contentTranslation.showingTranslatedContent = false;
            } else {
                contentTranslation.showingTranslatedContent = showing;
            }

            return contentTranslation;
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
        public void serialize(Encoder nestedWriter, ContentTranslation obj) {
            Intrinsics.checkNotNullParameter(obj, "value");
            ContentTranslation contentTranslation = (ContentTranslation) obj;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeEncoder beginStructure = nestedWriter.beginStructure(pluginGeneratedSerialDescriptor);
            ContentTranslation.Companion.getClass();
            // Text equal to the default "" is left out unless the encoder is set to encode
            // defaults, which mirrors the "" fallback in deserialize.
            if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0) || !Intrinsics.areEqual(contentTranslation.translatedContent, "")) {
                beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 0, contentTranslation.translatedContent);
            }
            // false is the default and is skipped the same way. Only true is written unless
            // defaults are forced.
            if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1) || contentTranslation.showingTranslatedContent) {
                beginStructure.encodeBooleanElement(pluginGeneratedSerialDescriptor, 1, contentTranslation.showingTranslatedContent);
            }
            beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        }
    }

    /**
     * Rejects null, which keeps the non-null contract that hashCode and writeToParcel rely on.
     */
    public final void setTranslatedContent(String translatedContent) {
        Intrinsics.checkNotNullParameter(translatedContent, "<set-?>");
        this.translatedContent = translatedContent;
    }
}
