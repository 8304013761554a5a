/*
 * Models a load-more state as a value object with optional retry text, two optional colors and a
 * required Status. equals, hashCode and toString all use the same four fields, so two states built
 * from equal values compare equal and hash alike. The no-argument and int constructors both
 * produce empty text, null colors and LOADING.
 */
package app.loadmore;

import kotlin.jvm.internal.Intrinsics;

public final class LoadMoreState {
    public final String failedRetryText;
    public final Integer progressBarColor;
    public final Integer failedRetryTextColor;
    public final LoadMoreState.Status status;

    public LoadMoreState() {
      this(0);
    }

    /**
     * The int argument is ignored, so every value gives the same default state.
     */
    public LoadMoreState(int flags)
      {
       this("", null, null, LoadMoreState.Status.LOADING);
      }
      

      public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoadMoreState)) {
            return false;
        }
        LoadMoreState loadMoreState = (LoadMoreState) other;
    
        if (!Intrinsics.areEqual(this.failedRetryText, loadMoreState.failedRetryText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.progressBarColor, loadMoreState.progressBarColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.failedRetryTextColor, loadMoreState.failedRetryTextColor)) {
            return false;
        }
        return this.status == loadMoreState.status;
    }

    public int hashCode() {
        String text = this.failedRetryText;
        int textColorHash = 0;
        // Fields are folded in the order text, bar color, text color, status with multiplier 31,
        // and null counts as 0. For example, null text, bar color 1 and text color 2 give 0, then
        // (0+1)*31 = 31, then status.hashCode() + (31+2)*31, which is status.hashCode() + 1023.
        int textHash = (text == null ? 0 : text.hashCode()) * 31;
        Integer barColor = this.progressBarColor;
        int barColorHash = (textHash + (barColor == null ? 0 : barColor.hashCode())) * 31;
        Integer textColor = this.failedRetryTextColor;
        if (textColor != null) {
            textColorHash = textColor.hashCode();
        }
        return this.status.hashCode() + ((barColorHash + textColorHash) * 31);
    }

    public String toString() {
       return "LoadMoreState(failedRetryText=" + this.failedRetryText + ", progressBarColor=" + this.progressBarColor + ", failedRetryTextColor=" + this.failedRetryTextColor + ", status=" + this.status + ")";
     }

    public enum Status {
        LOADING,
        FAILED,
        NONE
    }

    public LoadMoreState(String failedRetryText, Integer progressBarColor, Integer failedRetryTextColor,
                         LoadMoreState.Status status) {
        // Status is the only field that must be non-null, and the check throws before any field is
        // assigned.
        Intrinsics.checkNotNullParameter(status, "status");
        this.failedRetryText = failedRetryText;
        this.progressBarColor = progressBarColor;
        this.failedRetryTextColor = failedRetryTextColor;
        this.status = status;
    }

}
