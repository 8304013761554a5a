/*
 * Rebuilds a ConversationEvent from a Parcel. It walks the fields inside the region that the
 * header declares, keeps only the bundle field and passes that bundle to the constructor.
 */
package app.measurement;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelReader;

public final class BundleParcelCreator implements Parcelable.Creator<ConversationEvent> {
    @Override
    public final ConversationEvent createFromParcel(Parcel parcel) {
        // end is the parcel position where this object's fields stop, and the loop reads field
        // headers only up to that position.
        int end = ParcelReader.readHeader(parcel);
        Bundle bundle = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Field id 2 holds the bundle, every other field is skipped
            if (((char) header) != 2) {
                ParcelReader.skipField(header, parcel);
            } else {
                bundle = ParcelReader.readBundle(header, parcel);
            }
        }
        ParcelReader.checkEnd(end, parcel);
        // If no field has id 2, bundle stays null and the event is built with null.
        return new ConversationEvent(bundle);
    }

    @Override
    public final ConversationEvent[] newArray(int size) {
        return new ConversationEvent[size];
    }
}
