/*
 * Shows the About page. onCreate inflates the layout, checks four required views, binds them and
 * sets the content. It then sets a click listener on the back button and posts one runnable each
 * to the scroll view and the progress bar. Last, it asks BaseActivity's staticPage for the
 * "aboutus" page, with an AboutUsStaticPageBinder that later fills in the text.
 */
package com.ixrevio.ui.settings;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBindings;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import app.callbacks2.BaseActivity;

import bindings.ActivityAboutUsBinding;

import com.ixrevio.R;

import listeners.ClickListener;

import posts.ScrollPost;

import progress.ProgressPost;

public final class AboutUs extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_about_us, null, false);
        // Id of the first required view that is missing from the layout
        int missingId = R.id.ivBackArrow;
        // The views are checked in this order: ivBackArrow, nsv, pb, then tvAbout. With both pb
        // and tvAbout absent, the message names pb.
        AppCompatImageButton ivBackArrow = (AppCompatImageButton) ViewBindings.findChildViewById(view, R.id.ivBackArrow);
        if (ivBackArrow != null) {
            missingId = R.id.nsv;
            NestedScrollView nsv = (NestedScrollView) ViewBindings.findChildViewById(view, R.id.nsv);
            if (nsv != null) {
                missingId = R.id.pb;
                ProgressBar pb = (ProgressBar) ViewBindings.findChildViewById(view, R.id.pb);
                if (pb != null) {
                    missingId = R.id.tvAbout;
                    AppCompatTextView tvAbout = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvAbout);
                    if (tvAbout != null) {
                        ActivityAboutUsBinding binding =
                                new ActivityAboutUsBinding((LinearLayout) view, ivBackArrow, nsv, pb, tvAbout, 1);
                        setContentView(binding.getRoot());
                        ivBackArrow.setOnClickListener(new ClickListener(this, 6));

                        // post queues each runnable on the UI thread, so it runs after onCreate
                        // returns, not during it.
                        nsv.post(new ScrollPost(binding, 3));
                        pb.post(new ProgressPost(binding, 7));
                        // The request starts only after the binding and listeners exist, so the
                        // binder can use them whenever it is called.
                        staticPage("aboutus", new AboutUsStaticPageBinder(binding, this));
                        return;
                    }
                }
            }
        }
        // Thrown with the name of the first view that was not found, before any content is set.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
