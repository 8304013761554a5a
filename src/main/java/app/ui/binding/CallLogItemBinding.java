package app.ui.binding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.textview.MaterialTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * View binding of one call log row (layout item_call_log): the caller and call-type icons, the
 * doctor's picture, and the date, name, session and status texts. CallLogAdapter looks the views up
 * and hands them in.
 */
public final class CallLogItemBinding {
    public final LinearLayout root;
    public final AppCompatImageView callerIcon;
    public final AppCompatImageView requestTypeIcon;
    public final CircleImageView doctorImage;
    public final MaterialTextView dateTimeText;
    public final MaterialTextView nameText;
    public final MaterialTextView sessionIdText;
    public final MaterialTextView statusText;

    public CallLogItemBinding(LinearLayout root, AppCompatImageView callerIcon, AppCompatImageView requestTypeIcon,
                              CircleImageView doctorImage, MaterialTextView dateTimeText, MaterialTextView nameText,
                              MaterialTextView sessionIdText, MaterialTextView statusText) {
        this.root = root;
        this.callerIcon = callerIcon;
        this.requestTypeIcon = requestTypeIcon;
        this.doctorImage = doctorImage;
        this.dateTimeText = dateTimeText;
        this.nameText = nameText;
        this.sessionIdText = sessionIdText;
        this.statusText = statusText;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
