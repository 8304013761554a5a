/*
 * Shows the article timeline for one doctor. onCreate inflates the layout and builds the binding,
 * then reads the article id, doctor name and profile image URL from the launching intent. It loads
 * the image into the header, sets the name as the title and wires the back button and profile
 * image clicks. Last, it places a TimelineFragment, given the same id, into the fragment
 * container.
 */
package com.ixrevio.ui.article.doctorArticles;

import app.ui.binding.DoctorArticlesBinding;

import androidx.viewbinding.ViewBindings;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

import com.ixrevio.R;

import app.callbacks2.BaseActivity;
import app.labs.ClickRouter;
import app.sharing.ClickHandler;
import app.sharing.TimelineFragment;

public final class DoctorArticlesActivity extends BaseActivity {

    /**
     * Article id used when there is no intent or the intent has no "id" extra.
     */
    public static final int DEFAULT_ID = 0;
    public DoctorArticlesBinding binding;
    public int articleId;
    public String doctorName = "";
    public String profileImageUrl = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (binding == null) {
            // Look up the required views; a missing one is reported by its resource name.
            View view = getLayoutInflater().inflate(2131558460, null, false);
            // Before each lookup, missingId is set to the id of the view about to be checked, so a
            // null result leaves it naming that view.
            int missingId = R.id.fragmentsContainer;
            if ((FragmentContainerView) ViewBindings.findChildViewById(view, R.id.fragmentsContainer) != null) {
                missingId = 2131362679;
                AppCompatImageButton backButton = (AppCompatImageButton) ViewBindings.findChildViewById(view, R.id.back_button_2);
                if (backButton != null) {
                    missingId = 2131362716;
                    AppCompatImageView profileImage = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.profile_image);
                    if (profileImage != null) {
                        missingId = 2131363668;
                        MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                        if (toolbar != null) {
                            missingId = 2131363855;
                            MaterialTextView titleText = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.title_text_4);
                            if (titleText != null) {
                                // The fragment container is only checked for presence and is not
                                // kept in the binding, because the fragment is later placed by its
                                // resource id.
                                binding = new DoctorArticlesBinding((CoordinatorLayout) view, backButton, profileImage, toolbar, titleText);
                            }
                        }
                    }
                }
            }
            // Still null here only when one of the lookups above returned null.
            if (binding == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
        }
        setContentView(binding.getRoot());

        // With no intent or no "id" extra this gives DEFAULT_ID, so an intent without "id" gives
        // 0.
        articleId = getIntent() != null ? getIntent().getIntExtra("id", DEFAULT_ID) : DEFAULT_ID;
        doctorName = getIntent() != null ? getIntent().getStringExtra("name") : "";
        // getStringExtra returns null for an absent extra, so null is turned into an empty string
        // before it reaches setText and Glide.
        if (doctorName == null) doctorName = "";
        profileImageUrl = getIntent() != null ? getIntent().getStringExtra("profileImage") : "";
        if (profileImageUrl == null) profileImageUrl = "";

        setSupportActionBar((MaterialToolbar) binding.toolbar);

        // The image is circle-cropped, and the placeholder shows while the request is pending.
        getGlideRequests().load(profileImageUrl)
                .circleCrop()
                .placeholder(2131231607)
                .into((AppCompatImageView) binding.profileImage);
        ((MaterialTextView) binding.titleText).setText(doctorName);

        ((AppCompatImageButton) binding.backButton).setOnClickListener(new ClickRouter(this, 24));
        ((AppCompatImageView) binding.profileImage).setOnClickListener(new ClickHandler(this, 0));

        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        // The fragment gets its id through an arguments bundle under the same "id" key the intent
        // used.
        Fragment fragment = new TimelineFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("id", articleId);
        fragment.setArguments(arguments);
        // replace swaps out any fragment already in the container, and the "FeedFragment" tag is
        // the name it can be found by later.
        transaction.replace(R.id.fragmentsContainer, fragment, "FeedFragment");
        // commit schedules the transaction to run later on the main thread rather than at once.
        transaction.commit();
    }
}
