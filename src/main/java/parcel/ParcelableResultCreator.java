/*
 * Rebuilds a ParcelableResult from a Parcel by reading tagged fields until the end position given
 * by the object header.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.I_2;

import app.common.StatusInfo;
import app.safeparcel.ParcelReader;

public final class ParcelableResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        I_2 extraInfo = null;
        StatusInfo statusInfo = null;
        int version = 0;
        // Fields may arrive in any order; an id seen twice keeps the later value, and an absent
        // field stays at 0 or null.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id
            switch ((char) header) {
                case 1:
                    version = ParcelReader.readInt(header, parcel);
                    break;
                case 2:
                    statusInfo = ParcelReader.createParcelable(parcel, header, StatusInfo.CREATOR);
                    break;
                case 3:
                    extraInfo = ParcelReader.createParcelable(parcel, header, I_2.CREATOR);
                    break;
                default:
                    // Unknown ids are skipped rather than failing, so a parcel with extra fields
                    // still reads.
                    ParcelReader.skipUnknownField(header, parcel);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(end, parcel);
        return new ParcelableResult(version, statusInfo, extraInfo);
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns an array of nulls of the requested size, as Parcelable.Creator requires.
        return new ParcelableResult[size];
    }
}
