package app.ui.binding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.textview.MaterialTextView;

/**
 * View binding of one FAQ row (layout item_faq): the question with its expand arrow, and the
 * answer shown under it when open. FaqAdapter looks the views up and hands them in.
 */
public final class FaqItemBinding {
    public final LinearLayout root;
    public final LinearLayout questionRow;
    public final MaterialTextView question;
    public final AppCompatImageView arrow;
    public final MaterialTextView answer;

    public FaqItemBinding(LinearLayout root, LinearLayout questionRow, MaterialTextView question,
                          AppCompatImageView arrow, MaterialTextView answer) {
        this.root = root;
        this.questionRow = questionRow;
        this.question = question;
        this.arrow = arrow;
        this.answer = answer;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
