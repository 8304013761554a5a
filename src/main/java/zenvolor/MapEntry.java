package zenvolor;

import android.os.Parcel;
import android.os.Parcelable;

import app.chat.BarcodeFormatSets;

import parcel.ParcelBase;

/**
 * One key/value pair of a ZenvoLor. Field ids are 1 for version, 2 for key and 3 for value, and
 * MapEntryCreator reads the same ids.
 */
public final class MapEntry extends ParcelBase {

    public final String key;

    public final int version;

    public final int value;

    public static final Parcelable.Creator<MapEntry> CREATOR = new MapEntryCreator();

    public MapEntry(int i, String str, int i2) {
        this.version = i;
        this.key = str;
        this.value = i2;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        int beginHeader = BarcodeFormatSets.beginHeader(20293, parcel);
        BarcodeFormatSets.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.version);
        BarcodeFormatSets.writeString(parcel, 2, this.key, false);
        BarcodeFormatSets.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.value);
        BarcodeFormatSets.endHeader(beginHeader, parcel);
    }

    /**
     * Entries built for writing always carry version 1.
     */
    public MapEntry(String str, int i) {
        this.version = 1;
        this.key = str;
        this.value = i;
    }
}
