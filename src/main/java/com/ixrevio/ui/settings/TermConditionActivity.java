/*
 * Shows the terms-and-conditions static page. onCreate requires the back button, scroll view,
 * progress bar and content text, and stores them in a CardBinding. It posts one startup task to
 * each of the scroll view and progress bar, then requests the page named "terms".
 * TermsPageCallback then fills in the content, and a missing view ends creation with an exception
 * naming it.
 */
package com.ixrevio.ui.settings;

import com.ixrevio.R;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import app.callbacks2.BaseActivity;
import app.cards.CardBinding;
import app.ui.callbacks.CallbackTaskRunner;
import app.ui.callbacks.ViewActionRunnable;
import app.ui.handlers.ScreenClickListener;
import androidx.viewbinding.ViewBindings;

public final class TermConditionActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(2131558533, null, false);
        // id is set before each lookup, so the final exception names the first view that returned
        // null.
        int id = 2131362679;
        AppCompatImageButton backButton = (AppCompatImageButton) ViewBindings.findChildViewById(view, R.id.back_button_2);
        if (backButton != null) {
            id = 2131363167;
            NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(view, R.id.scroll_view);
            if (scrollView != null) {
                id = 2131363215;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progress_bar_2);
                if (progressBar != null) {
                    id = 2131363828;
                    // This screen looks up content_text_2, not the content_text id that the
                    // about-us screen uses.
                    AppCompatTextView contentText = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.content_text_2);
                    if (contentText != null) {
                        LinearLayout root = (LinearLayout) view;
                        // Built only after all four lookups succeeded, so its view fields are
                        // non-null.
                        CardBinding binding = new CardBinding(root, backButton, scrollView, progressBar, contentText);
                        setContentView(root);
                        backButton.setOnClickListener(new ScreenClickListener(this, 4));
                        // Both tasks run later on the main thread; TermsPageCallback posts its own
                        // follow-ups to the same two views once the page arrives.
                        scrollView.post(new CallbackTaskRunner(binding, 28));
                        progressBar.post(new ViewActionRunnable(binding, 27));
                        // The page loads asynchronously. TermsPageCallback fills contentText
                        // once data arrives.
                        staticPage("terms", new TermsPageCallback(binding, this));
                        return;
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }
}
