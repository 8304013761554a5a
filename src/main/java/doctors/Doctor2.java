/*
 * Holds a record of id, name, image, timestamps and specialities, converts it to and from
 * kotlinx.serialization formats through the nested DoctorSerializer, and gives it value equality
 * and a text form. DoctorSerializer's static block builds one shared descriptor of eight optional
 * elements. deserialize, serialize and childSerializers all depend on the same element order: id,
 * name, profile_image, updated_at, created_at, deleted_at, specialization, speciality_list. Absent
 * elements are filled with the defaults the constructors use (0, empty strings, an empty list).
 * serialize skips values equal to those defaults unless the format asks for them, so defaults
 * survive a round trip. joinSpecialities derives specialization from specialityList when it is
 * null or blank.
 */
package doctors;



import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.DiffUtil;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import app.text.StringUtils;


import java.util.ArrayList;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

@Serializable(with = Doctor2.DoctorSerializer.class)
public final class Doctor2 {
    public static final DoctorCompanion Companion = new DoctorCompanion();
    /**
     * Per-element serializer table indexed like the descriptor. Only slot 7 is filled, with the
     * list-of-strings serializer for speciality_list, and childSerializers, deserialize and
     * serialize all read it from here.
     */
    public static final KSerializer[] serializers = {null, null, null, null, null, null, null, new ArrayListSerializer(StringSerializer.INSTANCE)};
    public int id;
    /**
     * name, profileImage, specialization and specialityList are treated as non-null by hashCode
     * and the serializer, while updatedAt, createdAt and deletedAt may hold null.
     */
    public String name;
    public String profileImage;
    public String createdAt;
    public String deletedAt;
    public String specialization;
    public ArrayList<String> specialityList;
    public String updatedAt;

    static {
        // List item callback: same item by id, same contents by text form.
        new DiffUtil.ItemCallback() {
            @Override
            public final boolean areContentsTheSame(Object oldItem, Object newItem) {
                Doctor2 oldDoctor = (Doctor2) oldItem;
                Doctor2 newDoctor = (Doctor2) newItem;
                return Intrinsics.areEqual(oldDoctor.toString(), newDoctor.toString());
            }

            @Override
            public final boolean areItemsTheSame(Object oldItem, Object newItem) {
                Doctor2 oldDoctor = (Doctor2) oldItem;
                Doctor2 newDoctor = (Doctor2) newItem;
                return oldDoctor.id == newDoctor.id;
            }
        };
    }

    /**
     * Lists every field in the same order equals and hashCode use, with updatedAt before
     * createdAt. A null string field prints as null.
     */
    @Override
    public final String toString() {
        int id = this.id;
        String name = this.name;
        String profileImage = this.profileImage;
        String updatedAt = this.updatedAt;
        String createdAt = this.createdAt;
        String deletedAt = this.deletedAt;
        String specialization = this.specialization;
        ArrayList<String> specialityList = this.specialityList;
        StringBuilder sb = new StringBuilder("Doctor(id=");
        sb.append(id);
        sb.append(", name=");
        sb.append(name);
        sb.append(", profilePicture=");
        sb.append(profileImage);
        sb.append(", updatedAt=");
        sb.append(updatedAt);
        sb.append(", createdAt=");
        sb.append(createdAt);
        sb.append(", deletedAt=");
        sb.append(deletedAt).append(", specialization=").append(specialization).append(", specialistList=");
        sb.append(specialityList);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Compares id first, then every other field with the null-tolerant Intrinsics.areEqual. Two
     * records are equal only when all eight fields match, list contents included.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Doctor2)) {
            return false;
        }
        Doctor2 doctor = (Doctor2) other;
        if (this.id != doctor.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, doctor.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.profileImage, doctor.profileImage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updatedAt, doctor.updatedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdAt, doctor.createdAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deletedAt, doctor.deletedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.specialization, doctor.specialization)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.specialityList, doctor.specialityList)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in the same order as equals with the usual 31 multiplier, so equal records
     * hash alike. The three timestamps count as 0 when null. name, profileImage, specialization
     * and specialityList are dereferenced directly and throw NullPointerException if null.
     */
    @Override
    public final int hashCode() {
        int hash = (((this.id * 31) + this.name.hashCode()) * 31 + this.profileImage.hashCode()) * 31;
        String updatedAt = this.updatedAt;
        int hash1 = (hash + (updatedAt == null ? 0 : updatedAt.hashCode())) * 31;
        String createdAt = this.createdAt;
        int hash2 = (hash1 + (createdAt == null ? 0 : createdAt.hashCode())) * 31;
        String deletedAt = this.deletedAt;
        int hash3 = (((hash2 + (deletedAt != null ? deletedAt.hashCode() : 0)) * 31) + this.specialization.hashCode()) * 31;
        return this.specialityList.hashCode() + hash3;
    }

    public static final class DoctorSerializer implements GeneratedSerializer<Doctor2> {
        public static final DoctorSerializer instance;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            DoctorSerializer x = new DoctorSerializer();
            instance = x;
            // Eight elements, each added with optional set to true, so a decoder accepts input
            // missing any of them. The position of each addElement call is the index used by the
            // switch in deserialize and by serialize.
            PluginGeneratedSerialDescriptor descriptor2 = new PluginGeneratedSerialDescriptor("com.ixrevio.localDb.table.Doctor", x, 8);
            descriptor2.addElement("id", true);
            descriptor2.addElement("name", true);
            descriptor2.addElement("profile_image", true);
            descriptor2.addElement("updated_at", true);
            descriptor2.addElement("created_at", true);
            descriptor2.addElement("deleted_at", true);
            descriptor2.addElement("specialization", true);
            descriptor2.addElement("speciality_list", true);
            descriptor = descriptor2;
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Returns element serializers in descriptor order: int for id, non-null strings for name,
         * profile_image and specialization, nullable strings for the three timestamps, and the
         * list serializer from Doctor2.serializers for slot 7.
         */
        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = Doctor2.serializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer[] serializerArr =
                    {IntSerializer.INSTANCE,
                            stringSerializer,
                            stringSerializer,
                            BuiltinSerializersKt.getNullable(stringSerializer),
                            BuiltinSerializersKt.getNullable(stringSerializer),
                            BuiltinSerializersKt.getNullable(stringSerializer),
                            stringSerializer,
                            serializers[7]};
            return serializerArr;
        }

        /**
         * Reads elements in whatever order the decoder yields them and records each seen index as
         * bit 1 << index in present. It then builds the result and fills every absent element with
         * its default. For input holding only id 5 and name "A", present ends as 3 (bits 0 and 1),
         * so the result has id 5, name "A", empty strings elsewhere and an empty list.
         */
        @Override
        public final Doctor2 deserialize(Decoder decoder) {
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeDecoder composite = decoder.beginStructure(desc);
            KSerializer[] serializers = Doctor2.serializers;
            String name = null;
            String profileImage = null;
            String updatedAt = null;
            String createdAt = null;
            String deletedAt = null;
            String specialization = null;
            ArrayList<String> specialityList = null;
            boolean reading = true;
            int present = 0;
            int id = 0;
            while (reading) {
                int index = composite.decodeElementIndex(desc);
                switch (index) {
                    // Index -1 is the decoder's signal that no elements remain.
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        id = composite.decodeIntElement(desc, 0);
                        present |= 1;
                        continue;
                    case 1:
                        name = composite.decodeStringElement(desc, 1);
                        present |= 2;
                        continue;
                    case 2:
                        profileImage = composite.decodeStringElement(desc, 2);
                        present |= 4;
                        continue;
                    case 3:
                        // A timestamp that is present but null stays null, while an absent one
                        // becomes an empty string below. The value read so far is passed as the
                        // previous value.
                        updatedAt = composite.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, updatedAt);
                        present |= 8;
                        continue;
                    case 4:
                        createdAt = composite.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, createdAt);
                        present |= 16;
                        continue;
                    case 5:
                        deletedAt = composite.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, deletedAt);
                        present |= 32;
                        continue;
                    case 6:
                        specialization = composite.decodeStringElement(desc, 6);
                        present |= 64;
                        continue;
                    case 7:
                        specialityList = (ArrayList<String>) composite.decodeSerializableElement(desc, 7, serializers[7], specialityList);
                        present |= 128;
                        continue;
                    default:
                        // Any index outside 0 to 7 aborts with UnknownFieldException before
                        // endStructure is reached.
                        throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(desc);
            // The int constructor leaves every field unset. Each branch pair below assigns all
            // eight fields, so only a timestamp decoded as null can remain null.
            Doctor2 doctor2 = new Doctor2(0);
            if ((present & 1) == 0) {
                doctor2.id = 0;
            } else {
                doctor2.id = id;
            }
            if ((present & 2) == 0) {
                doctor2.name = "";
            } else {
                doctor2.name = name;
            }
            if ((present & 4) == 0) {
                doctor2.profileImage = "";
            } else {
                doctor2.profileImage = profileImage;
            }
            if ((present & 8) == 0) {
                doctor2.updatedAt = "";
            } else {
                doctor2.updatedAt = updatedAt;
            }
            if ((present & 16) == 0) {
                doctor2.createdAt = "";
            } else {
                doctor2.createdAt = createdAt;
            }
            if ((present & 32) == 0) {
                doctor2.deletedAt = "";
            } else {
                doctor2.deletedAt = deletedAt;
            }
            if ((present & 64) == 0) {
                doctor2.specialization = "";
            } else {
                doctor2.specialization = specialization;
            }
            if ((present & 128) == 0) {
                doctor2.specialityList = new ArrayList<>();
            } else {
                doctor2.specialityList = specialityList;
            }
            return doctor2;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Writes elements in descriptor order, each only when shouldEncodeElementDefault asks for
         * it or the value differs from its default (0, empty string, empty list). A null timestamp
         * differs from "" and is therefore written as an explicit null, while an empty-string
         * timestamp is left out.
         */
        @Override
        public final void serialize(Encoder encoder, Doctor2 value) {
            Doctor2 doctor = value;
            Intrinsics.checkNotNullParameter(doctor, "value");
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeEncoder composite = encoder.beginStructure(desc);
            if (composite.shouldEncodeElementDefault(desc, 0) || doctor.id != 0) {
                composite.encodeIntElement(desc, 0, doctor.id);
            }
            if (composite.shouldEncodeElementDefault(desc, 1) || !Intrinsics.areEqual(doctor.name, "")) {
                composite.encodeStringElement(desc, 1, doctor.name);
            }
            if (composite.shouldEncodeElementDefault(desc, 2) || !Intrinsics.areEqual(doctor.profileImage, "")) {
                composite.encodeStringElement(desc, 2, doctor.profileImage);
            }
            if (composite.shouldEncodeElementDefault(desc, 3) || !Intrinsics.areEqual(doctor.updatedAt, "")) {
                composite.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, doctor.updatedAt);
            }
            if (composite.shouldEncodeElementDefault(desc, 4) || !Intrinsics.areEqual(doctor.createdAt, "")) {
                composite.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, doctor.createdAt);
            }
            if (composite.shouldEncodeElementDefault(desc, 5) || !Intrinsics.areEqual(doctor.deletedAt, "")) {
                composite.encodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, doctor.deletedAt);
            }
            if (composite.shouldEncodeElementDefault(desc, 6) || !Intrinsics.areEqual(doctor.specialization, "")) {
                composite.encodeStringElement(desc, 6, doctor.specialization);
            }
            // The list is tested only for emptiness, so an empty list is left out and decoding
            // then builds a fresh empty one.
            if (composite.shouldEncodeElementDefault(desc, 7) || !doctor.specialityList.isEmpty()) {
                composite.encodeSerializableElement(desc, 7, Doctor2.serializers[7], doctor.specialityList);
            }
            composite.endStructure(desc);
        }
    }

    /**
     * Exposes the shared DoctorSerializer instance through the static Companion field.
     */
    public static final class DoctorCompanion {
        public final KSerializer serializer() {
            return DoctorSerializer.instance;
        }
    }

    /**
     * Passes 255 as the defaults mask, which sets both low bits, so the result has id 0, name ""
     * and every other field at its default.
     */
    public Doctor2() {
        this(0, null, 255);
    }

    /**
     * defaults is a bitmask: bit value 1 replaces id with 0 and bit value 2 replaces name with "",
     * and other bits are ignored. After that a null name throws from checkNotNullParameter. So new
     * Doctor2(7, null, 2) yields id 7 and name "", while new Doctor2(7, null, 0) throws.
     */
    public Doctor2(int id, String name, int defaults) {
        if ((defaults & 1) != 0) {
            id = 0;
        }
        if ((defaults & 2) != 0) {
            name = "";
        }
        ArrayList<String> list = new ArrayList<>();
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.profileImage = "";
        this.updatedAt = "";
        this.createdAt = "";
        this.deletedAt = "";
        this.specialization = "";
        this.specialityList = list;
    }

    /**
     * Leaves every field at its Java default (0 or null). deserialize uses it and then assigns all
     * eight fields.
     */
    public Doctor2(int i) {}

    /**
     * Only when specialization is null or StringUtils.isBlank reports it blank, replaces it with
     * the list items joined by ", ". Otherwise it leaves the field untouched. For ["A", "B", "C"]
     * the result is "A, B, C", and an empty list gives "".
     */
    public final void joinSpecialities() {
        String current = this.specialization;
        if (current == null || StringUtils.isBlank(current)) {
            ArrayList<String> list = this.specialityList;
            int len = list.size();
            String joined = "";
            for (int i = 0; i < len; i++) {
                // The first item seeds the string and must be non-null, or
                // checkNotNullExpressionValue throws. Later items are appended after a separator,
                // and a null one appears as the text null.
                if (i < 1) {
                    Object item = list.get(i);
                    Intrinsics.checkNotNullExpressionValue(item, "get(...)");
                    joined = (String) item;
                } else {
                    joined = joined + ", " + list.get(i);
                }
            }
            this.specialization = joined;
        }
    }
}
