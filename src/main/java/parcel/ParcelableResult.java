/*
 * Holds a version number, a StatusInfo and an extra parcelable, and writes them to a Parcel as
 * fields 1 to 3 inside a single object header; ParcelableResultCreator reads the same ids back.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.chat.BarcodeFormatSets;

import com.google.android.gms.common.internal.I_2;

import app.common.StatusInfo;
import app.safeparcel.ParcelableBase;

public final class ParcelableResult extends ParcelableBase {

    public static final Parcelable.Creator<ParcelableResult> CREATOR = new ParcelableResultCreator();
    public final int version;
    public final StatusInfo statusInfo;
    public final I_2 extraInfo;

    public ParcelableResult(int version, StatusInfo statusInfo, I_2 extraInfo2) {
        this.version = version;
        this.statusInfo = statusInfo;
        this.extraInfo = extraInfo2;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The start position returned here is passed to finishObjectHeader after all fields are
        // written, pairing the two calls.
        int headerStart = BarcodeFormatSets.beginObjectHeader(20293, dest);
        BarcodeFormatSets.writeHeader(dest, 1, 4);
        dest.writeInt(this.version);
        BarcodeFormatSets.writeParcelable(dest, 2, this.statusInfo, flags, false);
        BarcodeFormatSets.writeParcelable(dest, 3, this.extraInfo, flags, false);
        BarcodeFormatSets.finishObjectHeader(headerStart, dest);
    }
}
