/*
 * Immutable notification payload that travels to the bottom sheet inside a Bundle as a Parcelable.
 * Five string fields are required and checked non-null at construction, while imageUrl may be
 * null. writeToParcel and the nested creator must handle the fields in the same order. equals and
 * hashCode cover every field, and a null imageUrl equals only another null.
 */
package app.notification.handlers;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Data model for Notification Bottom Sheet
 */
public final class NotificationBottomSheetData implements Parcelable {

    public final String notificationId;
    public final String title;
    public final String description;
    public final String link;
    public final String linkAction;
    /**
     * The only nullable field; a null here is written and read back as null and contributes 0 to
     * the hash.
     */
    public final String imageUrl;
    /**
     * Stored with the content and included in equality, so the same notification at two positions
     * gives two unequal objects.
     */
    public final int adapterPosition;

    /**
     * The constructor takes adapterPosition third, unlike the parcel layout where it comes last;
     * the creator passes its arguments to match.
     */
    public NotificationBottomSheetData(String notificationId, String title, int adapterPosition, String description, String link, String linkAction, String imageUrl) {
        Intrinsics.checkNotNullParameter(notificationId, "notificationId");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(link, "link");
        Intrinsics.checkNotNullParameter(linkAction, "linkAction");
        this.notificationId = notificationId;
        this.title = title;
        this.description = description;
        this.link = link;
        this.linkAction = linkAction;
        this.imageUrl = imageUrl;
        this.adapterPosition = adapterPosition;
    }

    /**
     * Used by the Parcelable machinery to rebuild instances, for example when the fragment reads
     * its arguments bundle.
     */
    public static final Parcelable.Creator<NotificationBottomSheetData> CREATOR = new NotificationBottomSheetDataCreator();
    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NotificationBottomSheetData)) return false;

        NotificationBottomSheetData other = (NotificationBottomSheetData) o;
        if (!Intrinsics.areEqual(this.notificationId, other.notificationId)) return false;
        if (!Intrinsics.areEqual(this.title, other.title)) return false;
        if (!Intrinsics.areEqual(this.description, other.description)) return false;
        if (!Intrinsics.areEqual(this.link, other.link)) return false;
        if (!Intrinsics.areEqual(this.linkAction, other.linkAction)) return false;
        if (!Intrinsics.areEqual(this.imageUrl, other.imageUrl)) return false;
        return this.adapterPosition == other.adapterPosition;
    }

    @Override
    public final int hashCode() {
        // Standard fold with multiplier 31; for example, with every string hashing to 0, imageUrl
        // null and adapterPosition 2, the result is 2.
        int result = this.notificationId.hashCode();
        result = result * 31 + this.title.hashCode();
        result = result * 31 + this.description.hashCode();
        result = result * 31 + this.link.hashCode();
        result = result * 31 + this.linkAction.hashCode();
        String imageUrl = this.imageUrl;
        result = result * 31 + (imageUrl == null ? 0 : imageUrl.hashCode());
        return result * 31 + this.adapterPosition;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("NotificationBottomSheetDataModel(notificationId=").append(this.notificationId);
        sb.append(    ", title=").append(this.title);
        sb.append(    ", description=").append(this.description);
        sb.append(    ", link=").append(this.link);
        sb.append(    ", linkAction=").append(this.linkAction);
        sb.append(    ", imageUrl=").append(this.imageUrl);
        sb.append(         ", adapterPosition=").append(this.adapterPosition);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Writes in exactly the order createFromParcel reads; reordering only one side would shift
        // values into the wrong fields.
        out.writeString(this.notificationId);
        out.writeString(this.title);
        out.writeString(this.description);
        out.writeString(this.link);
        out.writeString(this.linkAction);
        String string = this.imageUrl;
        out.writeString(string);
        out.writeInt(this.adapterPosition);
    }

    public static final class NotificationBottomSheetDataCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // If any of the first five reads yields null, the constructor's non-null checks throw.
            String notificationId = parcel.readString();
            String title = parcel.readString();
            String description = parcel.readString();
            String link = parcel.readString();
            String linkAction = parcel.readString();
            String imageUrl = parcel.readString();
            int adapterPosition = parcel.readInt();
            return new NotificationBottomSheetData(notificationId, title, adapterPosition, description, link, linkAction, imageUrl);
        }

        @Override
        public final Object[] newArray(int size) {
            return new NotificationBottomSheetData[size];
        }
    }
}
