/*
 * Builds the doctor feed screen in one onCreate pass. It inflates the layout, confirms five
 * required child views exist, wraps them in an ItemViewAllGroupBinding and shows the layout. It
 * then copies the "id", "name" and "profileImage" intent extras into fields and fills the toolbar
 * avatar and title from them. It attaches click listeners to the back arrow and avatar, and hosts
 * a FeedFragment that receives the doctor id as its "id" argument. Any absent view aborts creation
 * with an exception naming that view.
 */
package com.ixrevio.ui.feed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;

import app.callbacks2.BaseActivity;

import bindings.ItemViewAllGroupBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.ixrevio.R;

import feed.DoctorFeedClickListener;
import feed.FeedFragment;

import androidx.viewbinding.ViewBindings;

/**
 * Shows the feed of a doctor, with the doctor's name and avatar in the toolbar.
 */
public final class DoctorFeedActivity extends BaseActivity {

    public static final int NONE = 0;
    /**
     * Holds the five views found in onCreate; it stays null until every lookup succeeds.
     */
    public ItemViewAllGroupBinding binding;
    /**
     * Doctor id from the "id" extra; it is 0 when the extra or the intent is absent, and it is
     * forwarded unchanged to the feed fragment.
     */
    public int doctorId;
    public String doctorName = "";
    public String profileImageUrl = "";

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View inflate = getLayoutInflater().inflate(R.layout.activity_doctor_feed, null, false);
        // missingId is updated before each lookup, so when a lookup returns null it already names
        // that view; for example, an absent tbHome gives a message ending in id/tbHome.
        int missingId = R.id.fcv;
        FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(inflate, R.id.fcv);
        if (fragmentContainerView != null) {
            missingId = R.id.ivBackArrow;
            AppCompatImageButton appCompatImageButton = (AppCompatImageButton) ViewBindings.findChildViewById(inflate, R.id.ivBackArrow);
            if (appCompatImageButton != null) {
                missingId = R.id.ivHomeUserAvatar;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.ivHomeUserAvatar);
                if (appCompatImageView != null) {
                    missingId = R.id.tbHome;
                    MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(inflate, R.id.tbHome);
                    if (materialToolbar != null) {
                        missingId = R.id.tvHomeUserName;
                        MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.tvHomeUserName);
                        if (materialTextView != null) {
                            CoordinatorLayout root = (CoordinatorLayout) inflate;
                            // Later casts expect barView to be the toolbar, iconView the avatar
                            // and mainView the name text, so a different view in any of those
                            // slots throws ClassCastException.
                            this.binding = new ItemViewAllGroupBinding(root, fragmentContainerView, appCompatImageButton, appCompatImageView, materialToolbar, materialTextView, 1);
                            setContentView(root);
                            Intent intent = getIntent();
                            // Each extra read checks the intent for null and falls back to 0 for
                            // the id and to empty strings for name and image, so onCreate never
                            // stores null in these fields.
                            this.doctorId = intent != null ? intent.getIntExtra("id", 0) : 0;
                            Intent intent2 = getIntent();
                            String stringExtra = intent2 != null ? intent2.getStringExtra("name") : null;
                            if (stringExtra == null) {
                                stringExtra = "";
                            }
                            this.doctorName = stringExtra;
                            Intent intent3 = getIntent();
                            String stringExtra2 = intent3 != null ? intent3.getStringExtra("profileImage") : null;
                            if (stringExtra2 == null) {
                                stringExtra2 = "";
                            }
                            this.profileImageUrl = stringExtra2;
                            ItemViewAllGroupBinding itemViewAllGroupBinding = this.binding;
                            setSupportActionBar((MaterialToolbar) itemViewAllGroupBinding.barView);
                            // The avatar is cropped to a circle and shows ic_person_placeholder
                            // until the image at profileImageUrl has loaded.
                            getGlideRequests().load(this.profileImageUrl).circleCrop().placeholder(R.drawable.ic_person_placeholder).into((AppCompatImageView) itemViewAllGroupBinding.iconView);
                            ((MaterialTextView) itemViewAllGroupBinding.mainView).setText(this.doctorName);
                            ((AppCompatImageButton) itemViewAllGroupBinding.backArrow).setOnClickListener(new DoctorFeedClickListener(this, 0));
                            AppCompatImageView appCompatImageView2 = (AppCompatImageView) itemViewAllGroupBinding.iconView;
                            appCompatImageView2.setOnClickListener(new DoctorFeedClickListener(this, 1));
                            FragmentManager supportFragmentManager = getSupportFragmentManager();
                            FragmentTransaction backStackRecord = supportFragmentManager.beginTransaction();
                            Fragment feedFragment = new FeedFragment();
                            Bundle arguments = new Bundle();
                            // The id goes into the arguments under the same "id" key the intent
                            // used, so an absent extra arrives here as 0.
                            arguments.putInt("id", this.doctorId);
                            feedFragment.setArguments(arguments);
                            // places the feed fragment in the container and commits the transaction
                            backStackRecord.replace(R.id.fcv, feedFragment, "FeedFragment");
                            // commit schedules the transaction to run later rather than
                            // immediately, and because the replace is not added to the back stack,
                            // pressing back does not undo it.
                            backStackRecord.commit();
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, so onCreate stops before setContentView has
        // run.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
