/*
 * Rebuilds a ZenvoLorHolder from a parcel by reading field 1 as the holder's version and field 2
 * as a nested ZenvoLor through ZenvoLor.CREATOR. Other field ids are skipped.
 */
package zenvolor;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelReader;

public final class ZenvoLorHolderCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = ParcelReader.validateObjectHeader(parcel);
        ZenvoLor zenvoLor = null;
        int i = 0;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readInt = parcel.readInt();
            char c = (char) readInt;
            if (c == 1) {
                i = ParcelReader.readInteger(readInt, parcel);
            } else if (c != 2) {
                ParcelReader.skipUnknownField(readInt, parcel);
            } else {
                zenvoLor = ParcelReader.readParcelable(parcel, readInt, ZenvoLor.CREATOR);
            }
        }
        ParcelReader.finishObjectHeader(validateObjectHeader, parcel);
        // A missing field 2 leaves the map null and a missing field 1 leaves the version 0.
        // Neither case is checked here.
        return new ZenvoLorHolder(i, zenvoLor);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new ZenvoLorHolder[i];
    }
}
