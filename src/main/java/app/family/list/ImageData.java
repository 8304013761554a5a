/*
 * An immutable list item for ImageAdapter: an id, an image URI, and a flag that marks the
 * add-image tile. equals and hashCode use all three fields. DIFF_CALLBACK treats the id as
 * identity and equals as sameness of content. An item whose id stays the same but whose URI
 * changes is therefore kept as the same row and bound again.
 */
package app.family.list;

import kotlin.jvm.internal.Intrinsics;


import android.net.Uri;

import androidx.recyclerview.widget.DiffUtil;

public final class ImageData {
    /**
     * ListAdapter calls areItemsTheSame first, and areContentsTheSame only for pairs that pass it.
     */
    public static final DiffUtil.ItemCallback DIFF_CALLBACK = new DiffUtil.ItemCallback() {
        @Override
        public final boolean areContentsTheSame(Object obj, Object obj2) {
            ImageData imageData = (ImageData) obj;
            ImageData imageData2 = (ImageData) obj2;
            Intrinsics.checkNotNullParameter(imageData, "oldItem");
            Intrinsics.checkNotNullParameter(imageData2, "newItem");
            return imageData.equals(imageData2);
        }

        @Override
        public final boolean areItemsTheSame(Object obj, Object obj2) {
            ImageData imageData = (ImageData) obj;
            ImageData imageData2 = (ImageData) obj2;
            Intrinsics.checkNotNullParameter(imageData, "oldItem");
            Intrinsics.checkNotNullParameter(imageData2, "newItem");
            // Two items with the same id match here even when their URIs or flags differ, and the
            // content check then decides whether to rebind.
            return imageData.id == imageData2.id;
        }
    };
    public final int id;
    public final Uri imageUri;
    public final boolean isSelectNewImage;

    // Bits of i2 mark the parameters that fall back to their defaults
    public ImageData(int i, Uri uri, boolean z, int i2) {
        // For example, i2 = 6 ignores both uri and z, giving Uri.EMPTY and false, while i2 = 0
        // keeps both. Bit 1 is never tested, so the id is always taken as given.
        Uri uri2;
        if ((i2 & 2) != 0) {
            uri2 = Uri.EMPTY;
            Intrinsics.checkNotNullExpressionValue(uri2, "EMPTY");
        } else {
            uri2 = uri;
        }
        z = (i2 & 4) != 0 ? false : z;
        // With bit 2 clear, a null uri throws here instead of being stored.
        Intrinsics.checkNotNullParameter(uri2, "imageUri");
        this.id = i;
        this.imageUri = uri2;
        this.isSelectNewImage = z;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageData)) {
            return false;
        }
        ImageData imageData = (ImageData) obj;
        if (this.id != imageData.id || !Intrinsics.areEqual(this.imageUri, imageData.imageUri) || this.isSelectNewImage != imageData.isSelectNewImage) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int hashCode = this.imageUri.hashCode();
        // Kotlin data class style combining. For id 2, a URI hash h and true, the result is (62 +
        // h) * 31 + 1231. 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        return (((this.id * 31) + hashCode) * 31) + (this.isSelectNewImage ? 1231 : 1237);
    }

    public String toString() {
        StringBuilder sb2 = new StringBuilder("ImageData(id=");
        sb2.append(this.id);
        sb2.append(", imageUri=");
        sb2.append(this.imageUri);
        sb2.append(", isSelectNewImage=");
        return sb2.append(this.isSelectNewImage).append(")").toString();
    }
}
