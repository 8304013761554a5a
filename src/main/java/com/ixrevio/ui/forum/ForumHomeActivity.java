/*
 * Sets up the forum home screen. onCreate inflates the layout, verifies five views, builds the
 * binding, reads the "switch" extra and wires the back arrow and the ivToolTip icon. The app's
 * forum profile id then picks the path: a value parsing to a nonzero integer builds the two-tab
 * pager through setupViewPager, while anything else constructs an ImagePickerDialog instead. The
 * dialog's camera and gallery requests park a callback in pendingImageCallback before starting
 * capture, and onImageResult later hands the chosen Uri to that callback once. openSecondTab is
 * read before setupViewPager runs, and setupViewPager uses it to pick the first visible page.
 */
package com.ixrevio.ui.forum;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import app.callbacks2.BaseActivity;

import bindings.ItemViewAllGroupBinding;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.firestore.local.u_2;
import com.ixrevio.R;

import files.FileUtils;

import forum.AllGroupsViewModel;
import forum.FeaturedForumFragment;
import forum.FollowingForumFragment;
import forum.ForumClickListener;
import forum.ForumPickerListener;
import app.comment.ui.ImagePickerDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import java.io.File;

import logging.Logger2;

import androidx.viewbinding.ViewBindings;

/**
 * Forum home screen with a two-tab pager of forum lists.
 */
public final class ForumHomeActivity extends BaseActivity {

    public static final int NONE = 0;
    public ItemViewAllGroupBinding binding;
    /**
     * Set from the boolean "switch" extra and false when it is absent; when true, setupViewPager
     * opens page 1, the FollowingForumFragment.
     */
    public boolean openSecondTab;
    /**
     * Callback waiting for the next image result; the picker requests set it, and onImageResult
     * invokes and then clears it, so each stored callback runs at most once.
     */
    public Function1<? super Uri, Unit> pendingImageCallback;

    /**
     * Supplies two pages to the ViewPager2; createFragment builds a new instance whenever
     * ViewPager2 asks for one, and FragmentStateAdapter keeps the pages' saved state.
     */
    public final class ForumPagerAdapter extends FragmentStateAdapter {
        public ForumPagerAdapter(AppCompatActivity appCompatActivity) {
            super(appCompatActivity);
        }

        @Override
        public final Fragment createFragment(int position) {
            // Position 0 yields FeaturedForumFragment and every other position yields
            // FollowingForumFragment; with getItemCount returning 2, that other position can only
            // be 1.
            return position == 0 ? new FeaturedForumFragment() : new FollowingForumFragment();
        }

        @Override
        public final int getItemCount() {
            return 2;
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View inflate = getLayoutInflater().inflate(R.layout.activity_forum_home, null, false);
        int missingId = R.id.cvForum;
        CardView cardView = (CardView) ViewBindings.findChildViewById(inflate, R.id.cvForum);
        if (cardView != null) {
            missingId = R.id.ivBackArrow;
            AppCompatImageButton appCompatImageButton = (AppCompatImageButton) ViewBindings.findChildViewById(inflate, R.id.ivBackArrow);
            if (appCompatImageButton != null) {
                missingId = R.id.ivToolTip;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.ivToolTip);
                if (appCompatImageView != null) {
                    missingId = R.id.tbForum;
                    TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(inflate, R.id.tbForum);
                    if (tabLayout != null) {
                        missingId = R.id.vpForum;
                        ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(inflate, R.id.vpForum);
                        if (viewPager2 != null) {
                            // Later casts take container as the CardView, barView as the TabLayout
                            // and mainView as the ViewPager2, so these slots must hold those views
                            // or the casts throw ClassCastException.
                            this.binding = new ItemViewAllGroupBinding((LinearLayout) inflate, cardView, appCompatImageButton, appCompatImageView, tabLayout, viewPager2, 2);
                            LinearLayout root = this.binding.getRoot();
                            setContentView(root);
                            new ViewModelProvider(this).get(AllGroupsViewModel.class);
                            Intent intent = getIntent();
                            // Read before the branch below, so setupViewPager sees the final
                            // value.
                            this.openSecondTab = intent != null ? intent.getBooleanExtra("switch", false) : false;
                            ItemViewAllGroupBinding itemViewAllGroupBinding = this.binding;
                            ((AppCompatImageButton) itemViewAllGroupBinding.backArrow).setOnClickListener(new ForumClickListener(this, 0));
                            ((AppCompatImageView) itemViewAllGroupBinding.iconView).setOnClickListener(new ForumClickListener(this, 1));
                            CardView cardView2 = (CardView) itemViewAllGroupBinding.container;
                            cardView2.setBackgroundResource(R.drawable.card_custom_corner);
                            // toIntOrNull yields null for non-numeric or out-of-range text, which
                            // then counts as 0; "abc", "99999999999" and "0" all lead to the
                            // picker, while "42" leads to the pager.
                            Integer forumProfileId = StringsKt.toIntOrNull(getApp().getForumProfileId());
                            // without a forum profile id the image picker dialog is shown instead of the pager
                            if ((forumProfileId != null ? forumProfileId.intValue() : 0) == 0) {
                                // Camera request from the dialog: it stores the given callback
                                // before calling takeImageFromCamera$app_release, so the callback
                                // is in place when the image result arrives, and a later request
                                // replaces it.
                                final class CameraImageRequest extends Lambda implements Function1 {
                                    CameraImageRequest() {
                                        super(1);
                                    }

                                    @Override
                                    public final Object invoke(Object obj) {
                                        Function1 imageCallback = (Function1) obj;
                                        ForumHomeActivity.this.pendingImageCallback = imageCallback;
                                        ForumHomeActivity.this.takeImageFromCamera$app_release();
                                        return Unit.INSTANCE;
                                    }
                                }
                                // Gallery counterpart of CameraImageRequest, with the same
                                // store-then-launch order but calling
                                // takeImageFromGallery$app_release.
                                final class GalleryImageRequest extends Lambda implements Function1 {
                                    GalleryImageRequest() {
                                        super(1);
                                    }

                                    @Override
                                    public final Object invoke(Object obj) {
                                        Function1 imageCallback = (Function1) obj;
                                        ForumHomeActivity.this.pendingImageCallback = imageCallback;
                                        ForumHomeActivity.this.takeImageFromGallery$app_release();
                                        return Unit.INSTANCE;
                                    }
                                }
                                // The dialog receives both requests and two ForumPickerListener
                                // instances, 0 and 1; the pager is not set up on this path.
                                new ImagePickerDialog(this, new CameraImageRequest(), new GalleryImageRequest(), new ForumPickerListener(this, 0), new ForumPickerListener(this, 1));
                                return;
                            } else {
                                setupViewPager();
                                return;
                            }
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Attaches the adapter and the tabs to the pager and, when openSecondTab is set, jumps to page
     * 1. It needs binding to be assigned because it reads the views from it; called earlier, it
     * throws NullPointerException.
     */
    public final void setupViewPager() {
        ItemViewAllGroupBinding itemViewAllGroupBinding = this.binding;
        ViewPager2 vpForum = (ViewPager2) itemViewAllGroupBinding.mainView;
        vpForum.setUserInputEnabled(true);
        ViewPager2 vpForum2 = (ViewPager2) itemViewAllGroupBinding.mainView;
        vpForum2.setAdapter(new ForumPagerAdapter(this));
        TabLayout tbForum = (TabLayout) itemViewAllGroupBinding.barView;
        ViewPager2 vpForum3 = (ViewPager2) itemViewAllGroupBinding.mainView;
        // links the tabs to the pager pages
        new TabLayoutMediator(tbForum, vpForum3, new u_2(this, 26)).a();
        // Done after the adapter is set so that index 1 exists; passing false skips the scroll
        // animation.
        if (this.openSecondTab) {
            ViewPager2 vpForum4 = (ViewPager2) itemViewAllGroupBinding.mainView;
            vpForum4.setCurrentItem(1, false);
        }
    }

    @Override
    public final void onBackPressed() {
        // overridePendingTransition takes effect when called right after finish; it applies
        // activity_stay as the enter animation and slide_out_bottom as the exit animation.
        finish();
        overridePendingTransition(R.anim.activity_stay, R.anim.slide_out_bottom);
    }

    @Override
    public final void onImageResult(Uri uri) {
        super.onImageResult(uri);
        File fileFromUri = FileUtils.getFileFromUri(this, uri);
        // Logs the size in bytes and the name of the file behind the Uri.
        Logger2.tree.info("onActivityResult: Crop file size is: " + fileFromUri.length() + ", " + fileFromUri.getName());
        Function1<? super Uri, Unit> function1 = this.pendingImageCallback;
        if (function1 != null) {
            function1.invoke(uri);
        }
        // Cleared even when no callback was pending, so a later result without a new request
        // reaches no callback.
        this.pendingImageCallback = null;
    }
}
