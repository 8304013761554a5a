/*
 * Builds the doctor profile screen. onCreate inflates the layout, checks the required child views
 * one by one, wraps them in a binding and sets it as the content. It then reads three dimension
 * resources into fields and registers an AppBarOffsetListener on the app bar. The listener is
 * built with this activity, so it can reach the public view and size fields while the bar scrolls.
 * If any required view is absent, onCreate throws before setContentView, so the screen is never
 * shown with views missing.
 */
package com.ixrevio.ui.profiles.doctor;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.activity.EdgeToEdge;
import androidx.viewbinding.ViewBindings;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ixrevio.R;

import app.ui.binding.ActivityDoctorProfileBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.appcompat.app.AppCompatActivity;

import app.dispatch.AppCallbacks;

import java.util.WeakHashMap;

import kotlin.Pair;


import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

/**
 * Holds the views and pixel measurements for the profile header as public fields, so code that has
 * this activity can read them.
 */
public final class DoctorProfileActivity extends AppCompatActivity {
    public ActivityDoctorProfileBinding binding;
    public Toolbar toolbar;

    public ImageView avatar;

    public AppBarLayout appBarLayout = null;
    public Pair<Integer, Integer> sizePair;
    public boolean collapsed;
    public static final int DEFAULT_VALUE = 0;
    public float scrollOffset;
    /**
     * Filled in onCreate by getDimension, so it holds the value already converted to pixels for
     * the current display, not a dp value.
     */
    public float expandedImageSize;
    public float collapsedImageSize;
    public float collapseThreshold;
    public float activityMargin;

    public FrameLayout background;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Drawing behind the system bars is turned on before any content is set. Window insets are
        // then handled by the listener attached to the content root below.
        EdgeToEdge.enable(this);
        // Inflates with no parent and attachToRoot false, so the inflated root becomes the content
        // only through the later setContentView call.
        View view = getLayoutInflater().inflate(R.layout.activity_doctor_profile, null, false);
        // Id of the first required view that is missing from the layout
        int missingId = R.id.anim_toolbar;
        // Each branch sets missingId before its lookup, so when a lookup fails the throw names the
        // first missing view. For example, if the toolbar and the appbar are present but
        // collapsing_toolbar is not, the chain falls through with missingId equal to
        // R.id.collapsing_toolbar.
        if ((Toolbar) ViewBindings.findChildViewById(view, R.id.anim_toolbar) != null) {
            missingId = R.id.appbar;
            AppBarLayout appbar = (AppBarLayout) ViewBindings.findChildViewById(view, R.id.appbar);
            if (appbar != null) {
                missingId = R.id.collapsing_toolbar;
                CollapsingToolbarLayout collapsingToolbar =
                        (CollapsingToolbarLayout) ViewBindings.findChildViewById(view, R.id.collapsing_toolbar);
                if (collapsingToolbar != null) {
                    missingId = R.id.fl_background;
                    FrameLayout flBackground = (FrameLayout) ViewBindings.findChildViewById(view, R.id.fl_background);
                    if (flBackground != null) {
                        missingId = R.id.follow_btn;
                        AppCompatButton followBtn = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.follow_btn);
                        if (followBtn != null) {
                            missingId = R.id.imgb_avatar_wrap;
                            CircleImageView avatarWrap = (CircleImageView) ViewBindings.findChildViewById(view, R.id.imgb_avatar_wrap);
                            if (avatarWrap != null) {
                                // Assumes the layout's top-level view is a CoordinatorLayout. Any
                                // other root fails here with a ClassCastException, not the
                                // NullPointerException below.
                                CoordinatorLayout root = (CoordinatorLayout) view;
                                missingId = R.id.main_imageview_placeholder;
                                ImageView placeholder = (ImageView) ViewBindings.findChildViewById(view, R.id.main_imageview_placeholder);
                                if (placeholder != null) {
                                    missingId = R.id.text;
                                    AppCompatButton text = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.text);
                                    if (text != null) {
                                        // Constructor arguments follow the binding's field order.
                                        // Renaming or adding a required view in the layout means
                                        // changing this list and the lookup chain together.
                                        binding = new ActivityDoctorProfileBinding(root, appbar, collapsingToolbar,
                                                flBackground, followBtn, avatarWrap, root, placeholder, text);
                                        setContentView(root);

                                        CoordinatorLayout contentRoot = (CoordinatorLayout) binding.rootView;
                                        AppCallbacks insetsListener = new AppCallbacks(13);
                                        // The listener object is created with a numeric argument
                                        // and handed to ViewCompat, which calls it whenever window
                                        // insets are applied to the content root.
                                        ViewCompat.setOnApplyWindowInsetsListener(contentRoot, insetsListener);

                                        expandedImageSize = getResources().getDimension(R.dimen.default_expanded_image_size);
                                        collapsedImageSize = getResources().getDimension(R.dimen.default_collapsed_image_size);
                                        activityMargin = getResources().getDimension(R.dimen.activity_margin);

                                        // These lookups run after setContentView, so they search
                                        // the activity's installed content and find the same views
                                        // the chain above already checked.
                                        appBarLayout = findViewById(R.id.appbar);
                                        toolbar = findViewById(R.id.anim_toolbar);
                                        avatar = findViewById(R.id.imgb_avatar_wrap);
                                        background = findViewById(R.id.fl_background);

                                        toolbar.getHeight();

                                        // Registered last, after every field it might read has
                                        // been assigned, so offset callbacks never see them unset.
                                        appBarLayout.addOnOffsetChangedListener(new AppBarOffsetListener(this));
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns missingId into its full
        // resource name for the message.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

}
