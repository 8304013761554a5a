/*
 * A Parcelable holding display settings as public mutable fields, most of them with defaults in
 * their declarations. writeToParcel only checks the parcel for null and writes no field, and
 * CREATOR builds a fresh instance without reading anything. An instance read back from a parcel
 * therefore carries these defaults, not the values the written instance held.
 */
package app.action;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedState implements Parcelable {
    /**
     * Android looks up this static CREATOR field by name to rebuild SavedState instances from a
     * Parcel.
     */
    public static final SavedStateCreator CREATOR = new SavedStateCreator();
    public boolean isEnabled;
    public int style = 0;
    public String hint = "";
    public String subtitle = "";
    public String description = "";
    public String label;
    public int gravity;
    public int marginStart;
    public int marginTop;
    public int marginEnd;
    public int marginBottom;
    public int offsetX;
    public int offsetY;
    public int textColor;
    public int textSize;
    public int width;
    public int height;
    public int maxLines;
    public int radius;
    public final String tag = "";
    public boolean isVisible;
    public boolean isClickable;
    /**
     * These four flags start as true, while the other booleans start as false.
     */
    public boolean isFocusable = true;
    public boolean isChecked = true;
    public boolean isExpanded = true;
    public final boolean isDismissible = true;

    @Override
    public int describeContents() {
        // Zero reports that the parcelled data holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
    }

    public static final class SavedStateCreator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new SavedState();
        }

        @Override
        public Object[] newArray(int i) {
            // Returns an array of nulls of the requested length, which the Parcelable framework
            // then fills.
            return new SavedState[i];
        }
    }
}
