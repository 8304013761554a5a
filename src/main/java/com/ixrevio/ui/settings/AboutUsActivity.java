/*
 * Shows the about-us static page. onCreate inflates the layout, requires four child views and
 * bundles them with the root into a DrawableTransformer. It posts one startup task each to the
 * scroll view and the progress bar, then requests the page named "aboutus". AboutUsPageCallback
 * later fills the text and posts follow-up tasks to the same two views.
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
import app.sharing.ClickHandler;
import app.ui.binding.DrawableTransformer;
import app.ui.callbacks.ActivityTaskRunner;
import app.ui.callbacks.DispatchRunnable;
import androidx.viewbinding.ViewBindings;

public final class AboutUsActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(2131558428, null, false);
        // id is moved ahead of each lookup, so when a lookup returns null the exception at the end
        // names that view.
        int id = 2131362679;
        AppCompatImageButton backButton = (AppCompatImageButton) ViewBindings.findChildViewById(view, R.id.back_button_2);
        if (backButton != null) {
            id = 2131363167;
            NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(view, R.id.scroll_view);
            if (scrollView != null) {
                id = 2131363215;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progress_bar_2);
                if (progressBar != null) {
                    id = 2131363783;
                    AppCompatTextView contentText = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.content_text);
                    if (contentText != null) {
                        LinearLayout root = (LinearLayout) view;
                        // Created only after every lookup succeeded, so none of the binding's view
                        // slots is null.
                        DrawableTransformer binding = new DrawableTransformer(root, backButton, scrollView, progressBar, contentText);
                        setContentView(root);
                        backButton.setOnClickListener(new ClickHandler(this, 11));
                        // Posted tasks run later on the main thread rather than inside onCreate;
                        // both receive the whole binding.
                        scrollView.post(new ActivityTaskRunner(binding, 17));
                        progressBar.post(new DispatchRunnable(binding, 20));
                        // The page loads asynchronously. AboutUsPageCallback fills contentText once
                        // data arrives.
                        staticPage("aboutus", new AboutUsPageCallback(binding, this));
                        return;
                    }
                }
            }
        }
        // getResourceName converts the remembered id to a readable name for the exception.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }
}
