/*
 * Rebuilds a ZenvoLor from a parcel by reading field 1 as the version and field 2 as a typed list
 * of MapEntry through MapEntry.CREATOR. Other field ids are skipped.
 */
package zenvolor;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import parcel.ParcelReader;

public final class ZenvoLorCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = ParcelReader.validateObjectHeader(parcel);
        int i = 0;
        ArrayList arrayList = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readInt = parcel.readInt();
            char c = (char) readInt;
            if (c == 1) {
                i = ParcelReader.readInteger(readInt, parcel);
            } else if (c != 2) {
                ParcelReader.skipUnknownField(readInt, parcel);
            } else {
                arrayList = ParcelReader.readTypedList(parcel, readInt, MapEntry.CREATOR);
            }
        }
        ParcelReader.finishObjectHeader(validateObjectHeader, parcel);
        // Field 2 must be present: the constructor calls size() on the list, so a null list throws
        // NullPointerException. A missing field 1 leaves the version 0.
        return new ZenvoLor(i, arrayList);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new ZenvoLor[i];
    }
}
