package com.ixrevio.ui.discussionForum.post.createEditPost;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelLazy;

import com.github.angads25.toggle.widget.LabeledSwitch;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;

import actions.PostSubmitClickListener;

import app.callbacks2.BaseActivity;

import databinding.ActivityPostNewMessageBinding;

import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import listeners.PostNewMessageClickListener;

import logging.Logger2;

import files.FileUtils;

import viewmodel.PostNewMessageViewModel;

import androidx.viewbinding.ViewBindings;

/**
 * Activity for creating or editing discussion forum posts.
 */
public final class PostNewMessage extends BaseActivity {

    // Constant for default integer value (avoids magic numbers)
    public static final int DEFAULT_INT = 0;

    // View binding for UI components
    public ActivityPostNewMessageBinding binding;

    // Image picked for the post
    public Uri imageUri = Uri.EMPTY;

    // Post metadata from intent extras
    public String postImage = "";
    /**
     * These three are never null after onCreate: a missing extra becomes "".
     */
    public String postTitle = "";
    public String postDesc = "";
    /**
     * 0 means a new post. Any non-zero id puts the screen in edit mode.
     */
    public int postId;
    /**
     * 0 when the intent has no TopicId extra.
     */
    public int topicId;

    // ViewModel for post creation/editing logic
    public final ViewModelLazy<PostNewMessageViewModel> viewModel = new ViewModelLazy<>(
            Reflection.getOrCreateKotlinClass(PostNewMessageViewModel.class),
            new ActivityViewModelStoreProvider(this),
            new ActivityViewModelFactoryProvider(this),
            new ActivityCreationExtrasProvider(this)
    );

    /**
     * Binds the layout, reads the post data from the intent extras and wires up the click listeners.
     * @param savedInstanceState Saved instance state bundle.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The base activity must be set up before getGlideRequests and getApp are used below.
        super.onCreate(savedInstanceState);

        // The layout is inflated without a parent. Its root must be a LinearLayout, because of the
        // cast further down.
        View root = getLayoutInflater().inflate(com.ixrevio.R.layout.activity_post_new_message, null, false);
        // Each required child view is looked up in turn; the first missing one is reported by its id
        int missingId;
        // Each lookup sets missingId before trying it, so a break leaves missingId naming the view
        // that was not found. Only a break reaches the throw after the block.
        bindViews:
        {
            missingId = com.ixrevio.R.id.btSubmit;
            MaterialButton btSubmit = (MaterialButton) ViewBindings.findChildViewById(com.ixrevio.R.id.btSubmit, root);
            if (btSubmit == null) {
                break bindViews;
            }
            missingId = com.ixrevio.R.id.etPostDesc;
            TextInputEditText etPostDesc = (TextInputEditText) ViewBindings.findChildViewById(com.ixrevio.R.id.etPostDesc, root);
            if (etPostDesc == null) {
                break bindViews;
            }
            missingId = com.ixrevio.R.id.ivAddPostImage;
            FrameLayout ivAddPostImage = (FrameLayout) ViewBindings.findChildViewById(com.ixrevio.R.id.ivAddPostImage, root);
            if (ivAddPostImage == null) {
                break bindViews;
            }
            missingId = com.ixrevio.R.id.ivBackArrow;
            AppCompatImageButton ivBackArrow = (AppCompatImageButton) ViewBindings.findChildViewById(com.ixrevio.R.id.ivBackArrow, root);
            if (ivBackArrow == null) {
                break bindViews;
            }
            missingId = com.ixrevio.R.id.ivLodImage;
            AppCompatImageView ivLodImage = (AppCompatImageView) ViewBindings.findChildViewById(com.ixrevio.R.id.ivLodImage, root);
            if (ivLodImage == null) {
                break bindViews;
            }
            missingId = com.ixrevio.R.id.iv_profile_pic;
            CircleImageView ivProfilePic = (CircleImageView) ViewBindings.findChildViewById(com.ixrevio.R.id.iv_profile_pic, root);
            if (ivProfilePic == null) {
                break bindViews;
            }
            missingId = com.ixrevio.R.id.ls_is_sensitive;
            LabeledSwitch lsIsSensitive = (LabeledSwitch) ViewBindings.findChildViewById(com.ixrevio.R.id.ls_is_sensitive, root);
            if (lsIsSensitive == null) {
                break bindViews;
            }
            missingId = com.ixrevio.R.id.tv_name;
            MaterialTextView tvName = (MaterialTextView) ViewBindings.findChildViewById(com.ixrevio.R.id.tv_name, root);
            if (tvName == null) {
                break bindViews;
            }
            missingId = com.ixrevio.R.id.tvTitle;
            AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(com.ixrevio.R.id.tvTitle, root);
            if (tvTitle == null) {
                break bindViews;
            }

            // Throws ClassCastException if the layout's root view is not a LinearLayout.
            LinearLayout rootLayout = (LinearLayout) root;
            binding = new ActivityPostNewMessageBinding(rootLayout, btSubmit, etPostDesc, ivAddPostImage, ivBackArrow,
                    ivLodImage, ivProfilePic, lsIsSensitive, tvName, tvTitle, 1);
            setContentView(rootLayout);

            // Extract all post-related data from intent extras
            postId = getIntent() != null ? getIntent().getIntExtra("PostId", DEFAULT_INT) : DEFAULT_INT;
            // Only the value 1 turns the switch on. A missing extra (0) or any other value leaves
            // it off.
            int isSensitive = getIntent() != null ? getIntent().getIntExtra("isSensitive", DEFAULT_INT) : DEFAULT_INT;
            // Missing string extras become "" here, so the isBlank checks below never see null.
            postImage = getIntent() != null ? getIntent().getStringExtra("PostImage") : null;
            postImage = postImage == null ? "" : postImage;
            postTitle = getIntent() != null ? getIntent().getStringExtra("PostTitle") : null;
            postTitle = postTitle == null ? "" : postTitle;
            postDesc = getIntent() != null ? getIntent().getStringExtra("PostDesc") : null;
            postDesc = postDesc == null ? "" : postDesc;
            topicId = getIntent() != null ? getIntent().getIntExtra("TopicId", DEFAULT_INT) : DEFAULT_INT;

            // Set initial sensitivity toggle state
            ((LabeledSwitch) binding.lsIsSensitive).setOn(isSensitive == 1);

            // Load post image if available
            if (!StringsKt.isBlank(postImage)) {
                // Runs only for a non-blank image URL, so a new post keeps the layout's own image.
                getGlideRequests().load(postImage)
                        .w(com.ixrevio.R.drawable.placeholder_image)
                        .O((AppCompatImageView) binding.ivLodImage);
            }

            // Set post content (fallback to title if description blank)
            ((TextInputEditText) binding.etPostDesc).setText(StringsKt.isBlank(postDesc) ? postTitle : postDesc);

            // Image add/pick click listener
            ((FrameLayout) binding.ivAddPostImage).setOnClickListener(new PostNewMessageClickListener(this, DEFAULT_INT));

            // Load user profile pic and name
            getGlideRequests().load(getApp().getUserProfileImage())
                    .w(com.ixrevio.R.drawable.ic_person_placeholder)
                    .O((CircleImageView) binding.ivProfilePic);
            ((MaterialTextView) binding.tvName).setText(getApp().getUserName());

            // Set UI text based on edit mode (postId != 0)
            if (postId != DEFAULT_INT) {
                ((AppCompatTextView) binding.tvTitle).setText(getString(com.ixrevio.R.string.edit_post));
                ((MaterialButton) binding.btSubmit).setText(getText(com.ixrevio.R.string.edit));
            }

            // Submit button click
            ((MaterialButton) binding.btSubmit).setOnClickListener(new PostSubmitClickListener(this, 1));

            // Back arrow click
            ((AppCompatImageButton) binding.ivBackArrow).setOnClickListener(new PostNewMessageClickListener(this, 1));
            // Every view was found, so skip the throw below.
            return;
        }
        // Gives the full resource name in the message, for example "com.ixrevio:id/btSubmit".
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Handles a picked image: logs the file and shows it as the post image preview.
     * @param uri Result URI from image picker/cropper.
     */
    @Override
    public final void onImageResult(Uri uri) {
        // The base class handles the result first. The preview is shown after that.
        super.onImageResult(uri);

        // The file is only used for the log line. The preview loads from the URI itself.
        File file = FileUtils.getFileFromUri(this, uri);
        Logger2.tree.debug("onActivityResult: Crop file size is: " + file.length() + ", " + file.getName());

        // Replaces Uri.EMPTY or any earlier pick, so only the latest image is kept.
        imageUri = uri;
        getGlideRequests().load(imageUri)
                .w(com.ixrevio.R.drawable.placeholder_image)
                .O((AppCompatImageView) binding.ivLodImage);
    }
}
