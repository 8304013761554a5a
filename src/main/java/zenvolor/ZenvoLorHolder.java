package zenvolor;

import android.os.Parcel;
import android.os.Parcelable;

import app.chat.BarcodeFormatSets;

import parcel.ParcelBase;

/**
 * Wraps a ZenvoLor with its own version. Field 1 is the version and field 2 the map, the same ids
 * ZenvoLorHolderCreator reads.
 */
public final class ZenvoLorHolder extends ParcelBase {

    public final int version;

    public final ZenvoLor map;

    public static final Parcelable.Creator<ZenvoLorHolder> CREATOR = new ZenvoLorHolderCreator();

    /**
     * Used when reading; map is null if the parcel had no field 2.
     */
    public ZenvoLorHolder(int i, ZenvoLor zenvoLor) {
        this.version = i;
        this.map = zenvoLor;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        int beginHeader = BarcodeFormatSets.beginHeader(20293, parcel);
        BarcodeFormatSets.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.version);
        BarcodeFormatSets.writeParcelable(parcel, 2, this.map, i, false);
        BarcodeFormatSets.endHeader(beginHeader, parcel);
    }

    /**
     * New holders always start at version 1.
     */
    public ZenvoLorHolder(ZenvoLor zenvoLor) {
        this.version = 1;
        this.map = zenvoLor;
    }
}
