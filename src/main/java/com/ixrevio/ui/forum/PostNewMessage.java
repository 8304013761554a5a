/*
 * Drives a screen that composes a new forum post or edits an existing one. onCreate inflates the
 * layout, checks eight required views and builds the binding. It then copies PostId, PostImage,
 * PostTitle, PostDesc and TopicId from the intent into fields, shows any existing image, prefills
 * the text and loads the user's avatar and name from the app. Three PostClickListener instances go
 * on the add-image area, the submit button and the back arrow, and a nonzero PostId switches the
 * title and button text to their edit strings. onImageResult stores a newly picked image in
 * imageUri and displays it in place of the old one.
 */
package com.ixrevio.ui.forum;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProvider;

import app.callbacks2.BaseActivity;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.ixrevio.R;

import de.hdodenhof.circleimageview.CircleImageView;

import files.FileUtils;

import forum.AllGroupsViewModel;
import forum.PostClickListener;

import java.io.File;

import logging.Logger2;

import screenbindings.ActivityPostNewMessageBinding;

import androidx.viewbinding.ViewBindings;
import kotlin.text.StringsKt;

/**
 * Screen for writing a new forum post or editing an existing one, with an optional post image.
 */
public final class PostNewMessage extends BaseActivity {

    public static final int NONE = 0;
    /**
     * Holds the eight views found in onCreate; it stays null until every lookup succeeds.
     */
    public ActivityPostNewMessageBinding binding;
    /**
     * Obtained from ViewModelProvider, so it is scoped to this activity and survives configuration
     * changes.
     */
    public AllGroupsViewModel viewModel;
    /**
     * The image picked on this screen; it is Uri.EMPTY until onImageResult stores one, while the
     * existing post's image stays in postImage as a string.
     */
    public Uri imageUri;
    /**
     * 0 means a new post; any other value from the "PostId" extra makes onCreate switch to the
     * edit labels.
     */
    public int postId;
    /**
     * From the "TopicId" extra, and 0 when it is absent.
     */
    public int topicId;
    public String postImage = "";
    public String postTitle = "";
    public String postDesc = "";

    public PostNewMessage() {
        // Starting from Uri.EMPTY means imageUri holds a non-null Uri before any image is picked.
        this.imageUri = Uri.EMPTY;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View inflate = getLayoutInflater().inflate(R.layout.activity_post_new_message, null, false);
        // missingId tracks the view being looked up, so the exception after the nested checks
        // names the first absent one; for example, an absent tv_name gives a message ending in
        // id/tv_name.
        int missingId = R.id.btSubmit;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.btSubmit);
        if (materialButton != null) {
            missingId = R.id.etPostDesc;
            TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(inflate, R.id.etPostDesc);
            if (textInputEditText != null) {
                missingId = R.id.ivAddPostImage;
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.ivAddPostImage);
                if (frameLayout != null) {
                    missingId = R.id.ivBackArrow;
                    AppCompatImageButton appCompatImageButton = (AppCompatImageButton) ViewBindings.findChildViewById(inflate, R.id.ivBackArrow);
                    if (appCompatImageButton != null) {
                        missingId = R.id.ivLodImage;
                        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.ivLodImage);
                        if (appCompatImageView != null) {
                            missingId = R.id.iv_profile_pic;
                            CircleImageView circleImageView = (CircleImageView) ViewBindings.findChildViewById(inflate, R.id.iv_profile_pic);
                            if (circleImageView != null) {
                                missingId = R.id.tv_name;
                                MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.tv_name);
                                if (materialTextView != null) {
                                    missingId = R.id.tvTitle;
                                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvTitle);
                                    if (appCompatTextView != null) {
                                        // Later code casts submitButton, descInput,
                                        // addImageButton, backArrow, postImageView, avatarView,
                                        // nameView and titleView to these view types, so each slot
                                        // must receive the matching view.
                                        this.binding = new ActivityPostNewMessageBinding((LinearLayout) inflate, materialButton, textInputEditText, frameLayout, appCompatImageButton, appCompatImageView, circleImageView, materialTextView, appCompatTextView, 2);
                                        ActivityPostNewMessageBinding activityPostNewMessageBinding = this.binding;
                                        LinearLayout root = activityPostNewMessageBinding.getRoot();
                                        setContentView(root);
                                        Intent intent = getIntent();
                                        // Each extra falls back when the intent or the key is
                                        // absent: 0 for PostId and TopicId, and empty strings for
                                        // image, title and description.
                                        this.postId = intent != null ? intent.getIntExtra("PostId", 0) : 0;
                                        Intent intent2 = getIntent();
                                        String stringExtra = intent2 != null ? intent2.getStringExtra("PostImage") : null;
                                        if (stringExtra == null) {
                                            stringExtra = "";
                                        }
                                        this.postImage = stringExtra;
                                        Intent intent3 = getIntent();
                                        String stringExtra2 = intent3 != null ? intent3.getStringExtra("PostTitle") : null;
                                        if (stringExtra2 == null) {
                                            stringExtra2 = "";
                                        }
                                        this.postTitle = stringExtra2;
                                        Intent intent4 = getIntent();
                                        String stringExtra3 = intent4 != null ? intent4.getStringExtra("PostDesc") : null;
                                        if (stringExtra3 == null) {
                                            stringExtra3 = "";
                                        }
                                        this.postDesc = stringExtra3;
                                        this.viewModel = new ViewModelProvider(this).get(AllGroupsViewModel.class);
                                        Intent intent5 = getIntent();
                                        this.topicId = intent5 != null ? intent5.getIntExtra("TopicId", 0) : 0;
                                        // The existing image loads only when StringsKt.isBlank is false
                                        // for postImage; otherwise the view keeps its layout
                                        // content.
                                        if (!StringsKt.isBlank(this.postImage)) {
                                            // placeholder_image shows until the existing image has
                                            // loaded.
                                            getGlideRequests().load(this.postImage).placeholder(R.drawable.placeholder_image).into((AppCompatImageView) activityPostNewMessageBinding.postImageView);
                                        }
                                        // The text field prefers postDesc and falls back to
                                        // postTitle when StringsKt.isBlank holds for postDesc.
                                        String str = this.postDesc;
                                        // For example, a PostDesc of "   " with a PostTitle of
                                        // "Hello" puts "Hello" in the field; when both are blank,
                                        // the field shows the blank title.
                                        if (StringsKt.isBlank(str)) {
                                            str = this.postTitle;
                                        }
                                        ((TextInputEditText) activityPostNewMessageBinding.descInput).setText(str);
                                        ((FrameLayout) activityPostNewMessageBinding.addImageButton).setOnClickListener(new PostClickListener(this, 0));
                                        // Avatar and name come from getApp(), not from the intent
                                        // extras, so they do not depend on the post being edited.
                                        getGlideRequests().load(getApp().getUserImage()).placeholder(R.drawable.ic_person_placeholder).into((CircleImageView) activityPostNewMessageBinding.avatarView);
                                        ((MaterialTextView) activityPostNewMessageBinding.nameView).setText(getApp().getUserName());
                                        // For example, a PostId of 15 sets the title to edit_post
                                        // and the button to edit, while a PostId of 0 keeps the
                                        // layout's labels.
                                        if (this.postId != 0) {
                                            ((AppCompatTextView) activityPostNewMessageBinding.titleView).setText(getString(R.string.edit_post));
                                            ((MaterialButton) activityPostNewMessageBinding.submitButton).setText(getText(R.string.edit));
                                        }
                                        ((MaterialButton) activityPostNewMessageBinding.submitButton).setOnClickListener(new PostClickListener(this, 1));
                                        ((AppCompatImageButton) activityPostNewMessageBinding.backArrow).setOnClickListener(new PostClickListener(this, 2));
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(missingId);
        // Thrown only when a lookup returned null; setContentView has not run at this point.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onImageResult(Uri uri) {
        super.onImageResult(uri);
        File fileFromUri = FileUtils.getFileFromUri(this, uri);
        // Logs the size in bytes and the name of the file behind the picked Uri.
        Logger2.tree.info("onActivityResult: Crop file size is: " + fileFromUri.length() + ", " + fileFromUri.getName());
        // A second pick overwrites the first, so only the latest image is kept, and postImage is
        // left unchanged.
        this.imageUri = uri;
        // The new image replaces whatever postImageView showed, including an image loaded from
        // PostImage, with placeholder_image shown while it loads.
        getGlideRequests().load(this.imageUri).placeholder(R.drawable.placeholder_image).into((AppCompatImageView) this.binding.postImageView);
    }
}
