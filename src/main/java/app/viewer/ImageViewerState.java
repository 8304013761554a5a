/*
 * Immutable value describing what the image viewer shows: image uri, title, description, logo, and
 * optional toolbar and status bar colours. Equality compares all six fields with null-tolerant
 * checks. hashCode folds the same six fields, so equal states hash alike. toString lists the
 * fields in the order toolbarColor, then statusBarColor.
 */
package app.viewer;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;

public final class ImageViewerState {


    public final String uri;

    public final String title;

    public final String description;

    public final Uri logo;

    public final Integer statusBarColor;

    public final Integer toolbarColor;

    /**
     * The parameter order puts toolbarColor before statusBarColor, the reverse of the field
     * declarations, so positional callers must follow this order.
     */
    public ImageViewerState(String uri, String title, String description, Uri logo, Integer toolbarColor, Integer statusBarColor) {
        this.uri = uri;
        this.title = title;
        this.description = description;
        this.logo = logo;
        this.toolbarColor = toolbarColor;
        this.statusBarColor = statusBarColor;
    }

    /**
     * Delegates to the int constructor and so gets the same defaults.
     */
    public ImageViewerState() {
        this(0);
    }

    // The int argument is ignored; every field takes its default.
    public ImageViewerState(int ignored) {
        // Default values: title is the empty string and every other field is null.
        this(null, "", null, null, null, null);
    }

    public final boolean equals(Object other) {
        // Identical references are equal without comparing fields; non-ImageViewerState objects,
        // including null, are never equal.
        if (this != other) {
            if (other instanceof ImageViewerState) {
                ImageViewerState imageViewerState = (ImageViewerState) other;
                if (Intrinsics.areEqual(this.uri, imageViewerState.uri) && Intrinsics.areEqual(this.title, imageViewerState.title) && Intrinsics.areEqual(this.description, imageViewerState.description) && Intrinsics.areEqual(this.logo, imageViewerState.logo) && Intrinsics.areEqual(this.toolbarColor, imageViewerState.toolbarColor) && Intrinsics.areEqual(this.statusBarColor, imageViewerState.statusBarColor)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        String str = this.uri;
        int result = 0;
        // Each field's hash, or 0 when null, is added and then multiplied by 31, except the last
        // field, which is added without multiplying. If only uri is set and its hash is 1, the
        // result is 31^5 = 28629151. Larger sums wrap silently in int arithmetic.
        int i = (str != null ? str.hashCode() : 0) * 31;
        Object field = this.title;
        i = (i + (field != null ? field.hashCode() : 0)) * 31;
        field = this.description;
        i = (i + (field != null ? field.hashCode() : 0)) * 31;
        field = this.logo;
        i = (i + (field != null ? field.hashCode() : 0)) * 31;
        field = this.toolbarColor;
        i = (i + (field != null ? field.hashCode() : 0)) * 31;
        field = this.statusBarColor;
        if (field != null) {
            result = field.hashCode();
        }
        return i + result;
    }

    public final String toString() {
        // Null fields print as "null"; the colours print as their Integer values.
        StringBuilder append = new StringBuilder("ImageViewerState(uri=").append(this.uri).append(", title=").append(this.title).append(", description=").append(this.description).append(", logo=").append(this.logo).append(", toolbarColor=").append(this.toolbarColor).append(", ").append("statusBarColor=").append(this.statusBarColor).append(')');
        return append.toString();
    }

}
