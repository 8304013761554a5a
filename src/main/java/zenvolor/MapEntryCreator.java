/*
 * Rebuilds a MapEntry from a parcel written by MapEntry.writeToParcel. Fields are read by id, so
 * their order does not matter and unknown ids are skipped.
 */
package zenvolor;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelReader;

public final class MapEntryCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = ParcelReader.validateObjectHeader(parcel);
        int i = 0;
        String str = null;
        int i2 = 0;
        // The loop ends at the object's end position. Each field starts with an int whose low 16
        // bits, taken by the char cast, give the id: 1 is version, 2 is key, 3 is value.
        while (parcel.dataPosition() < validateObjectHeader) {
            int readInt = parcel.readInt();
            char c = (char) readInt;
            if (c == 1) {
                i = ParcelReader.readInteger(readInt, parcel);
            } else if (c == 2) {
                str = ParcelReader.readString(readInt, parcel);
            } else if (c != 3) {
                ParcelReader.skipUnknownField(readInt, parcel);
            } else {
                i2 = ParcelReader.readInteger(readInt, parcel);
            }
        }
        ParcelReader.finishObjectHeader(validateObjectHeader, parcel);
        // Fields that never appear keep their defaults: version 0, key null, value 0.
        return new MapEntry(i, str, i2);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new MapEntry[i];
    }
}
