package app.cards;

import android.view.View;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

/** View binding of the static text pages (terms, about): the views TermConditionActivity looks up, held as it passes them. */
public final class CardBinding {
    public final View root;
    public final AppCompatImageButton backButton;
    public final NestedScrollView scrollView;
    public final ProgressBar progressBar;
    public final AppCompatTextView contentText;

    public CardBinding(View root, AppCompatImageButton backButton, NestedScrollView scrollView, ProgressBar progressBar, AppCompatTextView contentText) {
        this.root = root;
        this.backButton = backButton;
        this.scrollView = scrollView;
        this.progressBar = progressBar;
        this.contentText = contentText;
    }

    public View getRoot() {
        return root;
    }
}
