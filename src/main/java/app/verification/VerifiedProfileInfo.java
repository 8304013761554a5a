/*
 * Immutable parcelable value made of a name and a verification time, passed to
 * VerifiedProfileFragment through its arguments. writeToParcel writes the two strings in field
 * order, and the nested creator reads them back in that same order, so the two must change
 * together. Equality, hashing and toString all use both fields.
 */
package app.verification;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class VerifiedProfileInfo
        implements Parcelable {
    /**
     * The platform finds this static CREATOR field to rebuild instances from a parcel.
     */
    public static final Parcelable.Creator<VerifiedProfileInfo> CREATOR = new VerifiedProfileInfoCreator();

    public final String name;

    public final String verifiedAt;

    /**
     * Both values must be non-null, or Intrinsics throws. This also applies when the creator reads
     * a null string back from a parcel.
     */
    public VerifiedProfileInfo(String name, String verifiedAt) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(verifiedAt, "verifiedAt");
        this.name = name;
        this.verifiedAt = verifiedAt;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VerifiedProfileInfo)) {
            return false;
        }
        VerifiedProfileInfo that = (VerifiedProfileInfo) other;
        if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
        }
        return Intrinsics.areEqual(this.verifiedAt, that.verifiedAt);
    }

    @Override
    public int hashCode() {
        int result = this.name.hashCode();
        // Combines the hashes as name hash times 31 plus verifiedAt hash, which matches equals
        // comparing both fields.
        return this.verifiedAt.hashCode() + result * 31;
    }

    @Override
    public java.lang.String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("VerifiedProfileInfo(name=");
        sb.append(this.name);
        sb.append(", verifiedAt=");
        sb.append(this.verifiedAt);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The flags argument is never read, because both fields are written as plain strings.
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.name);
        out.writeString(this.verifiedAt);
    }

    public static final class VerifiedProfileInfoCreator
            implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the first string read becomes name and
            // the second becomes verifiedAt, matching writeToParcel.
            return new VerifiedProfileInfo(parcel.readString(), parcel.readString());
        }

        @Override
        public Object[] newArray(int size) {
            // Gives the platform a typed array when it reads arrays of this class.
            return new VerifiedProfileInfo[size];
        }
    }
}
