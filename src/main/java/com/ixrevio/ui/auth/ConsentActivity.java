/*
 * Shows the consent declaration with agree and close buttons. onCreate looks up every required
 * view and throws if any is missing. It then builds one ScreenState holding those views and shares
 * it with the click handler, two posted runnables and the StaticPageHandler. It loads the avatar,
 * wires the clicks and requests the "consent" static page, whose content StaticPageHandler later
 * puts into the text view.
 */
package com.ixrevio.ui.auth;

import com.ixrevio.R;
import app.ui.callbacks.ActivityTaskRunner;

import app.consultation.list.BindingClickHandler;

import androidx.viewbinding.ViewBindings;

import app.ui.binding.ScreenState;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import app.callbacks2.BaseActivity;
import app.labs.ClickRouter;
import app.sharing.ClickHandler;
import app.ui.callbacks.DispatchRunnable;

public final class ConsentActivity extends BaseActivity {

    public boolean consentGiven;
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Look up the required views; a missing one is reported by its resource name.
        View view = getLayoutInflater().inflate(2131558452, null, false);
        // missingId is moved to the next id before each lookup, so when a lookup fails the
        // exception names the view that was not found.
        int missingId = 2131362060;
        AppCompatButton agreeButton = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.submit_button);
        if (agreeButton != null) {
            missingId = 2131362679;
            AppCompatImageButton closeButton = (AppCompatImageButton) ViewBindings.findChildViewById(view, R.id.back_button_2);
            if (closeButton != null) {
                missingId = 2131362906;
                LinearLayout consentLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.consent_layout);
                if (consentLayout != null) {
                    missingId = 2131363167;
                    NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(view, R.id.scroll_view);
                    if (scrollView != null) {
                        missingId = 2131363215;
                        ProgressBar progressView = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progress_bar_2);
                        if (progressView != null) {
                            missingId = 2131363370;
                            AppCompatImageView avatarView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.avatar_view_5);
                            if (avatarView != null) {
                                missingId = 2131363789;
                                // The declaration view is only checked to exist and is not passed
                                // to ScreenState.
                                if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_declaration) != null) {
                                    missingId = 2131363968;
                                    AppCompatTextView titleView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.helper_text);
                                    if (titleView != null) {
                                        LinearLayout rootLayout = (LinearLayout) view;
                                        // One ScreenState object is handed to the click handler,
                                        // both runnables and the page handler, so they all work on
                                        // the same views.
                                        final ScreenState binding = new ScreenState(rootLayout, agreeButton, closeButton, consentLayout, scrollView, progressView, avatarView, titleView);
                                        // The content view is set only after every lookup has
                                        // succeeded.
                                        setContentView(rootLayout);

                                        // Loads a drawable resource by its id rather than a URL.
                                        getGlideRequests()
                                                .load(2131230903)
                                                .into(avatarView);
                                        consentLayout.setOnClickListener(new BindingClickHandler(9, this, binding));
                                        closeButton.setOnClickListener(new ClickRouter(this, 26));
                                        agreeButton.setOnClickListener(new ClickHandler(this, 1));

                                        // post queues each runnable on the main thread, to run
                                        // after the current work, including this onCreate, has
                                        // finished.
                                        scrollView.post(new ActivityTaskRunner(binding, 15));
                                        progressView.post(new DispatchRunnable(binding, 16));
                                        // The handler receives the page data for the "consent" key
                                        // and fills the text view.
                                        staticPage("consent", new StaticPageHandler(binding, this));
                                        // Returning here means the throw below is reached only
                                        // when a lookup failed.
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
