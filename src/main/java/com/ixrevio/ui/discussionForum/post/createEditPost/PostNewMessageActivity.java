/*
 * Screen for writing a new forum post or editing an existing one. Its constructor prepares a
 * lazily created PostViewModel and an empty image Uri. onCreate inflates the layout, checks that
 * each required view is present, builds the binding, and copies the PostId, isSensitive,
 * PostImage, PostTitle, PostDesc and TopicId intent extras into fields before filling the views.
 * When TopicId is -1 it opens a topic picker. Through the TopicSelectListener callbacks,
 * onTopicSelected records the chosen topic and onClose reacts to the picker closing, while
 * onImageResult stores and shows a newly picked image.
 */
package com.ixrevio.ui.discussionForum.post.createEditPost;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.q0_2;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelLazy;

import actions.ActionClickListener;

import app.callbacks2.BaseActivity;

import clicks.ClickDispatcher;

import com.github.angads25.toggle.widget.LabeledSwitch;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.ixrevio.R;
import com.ixrevio.entities.topics.TopicData;

import databinding.ActivityPostNewMessageBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import handlers.ClickHandler;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

import listeners.TopicSelectListener;

import logging.Logger2;

import topics.TopicPickerDialog;

import viewmodel.PostViewModel;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;
import androidx.viewbinding.ViewBindings;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.RequestBuilder;

public final class PostNewMessageActivity extends BaseActivity implements TopicSelectListener {
    /**
     * Created in the constructor, but ViewModelLazy only asks the three provider lambdas for the
     * store, factory and extras when its value is first read.
     */
    public final ViewModelLazy viewModel;
    /**
     * Stays false until onTopicSelected runs, and onClose reads it to decide whether to act.
     */
    public boolean topicSelected;

    /**
     * Taken from the "PostId" extra and 0 when absent; a value equal to DEFAULT_ID keeps the
     * screen in new-post wording.
     */
    public int postId;

    /**
     * String handed to Glide in onCreate; "" when the extra is missing, and a blank value means no
     * image is loaded.
     */
    public String postImage = "";
    /**
     * From the "TopicId" extra, defaulting to 0; -1 triggers the picker, and onTopicSelected
     * overwrites it with the chosen topic's id.
     */
    public int topicId;
    public String postTitle = "";

    public String postDesc = "";
    /**
     * Starts as Uri.EMPTY (see constructor) and is replaced only by onImageResult.
     */
    public Uri imageUri;

    /**
     * Null until onCreate assigns it. Every read checks for null and throws Kotlin's
     * uninitialized-property exception naming "binding", so a callback that runs before onCreate
     * fails at that point.
     */
    public ActivityPostNewMessageBinding binding;
    public static final int DEFAULT_ID = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and without attaching, so the root joins the window only through
        // setContentView below.
        View view = getLayoutInflater().inflate(R.layout.activity_post_new_message, null, false);
        MaterialButton btSubmit = (MaterialButton) findRequiredView(view, R.id.btSubmit);
        ImageButton chooseTopicIv = (ImageButton) findRequiredView(view, R.id.choose_topic_iv);
        TextInputEditText etPostDesc = (TextInputEditText) findRequiredView(view, R.id.etPostDesc);
        FrameLayout ivAddPostImage = (FrameLayout) findRequiredView(view, R.id.ivAddPostImage);
        AppCompatImageButton ivBackArrow = (AppCompatImageButton) findRequiredView(view, R.id.ivBackArrow);
        AppCompatImageView ivLodImage = (AppCompatImageView) findRequiredView(view, R.id.ivLodImage);
        CircleImageView ivProfilePic = (CircleImageView) findRequiredView(view, R.id.iv_profile_pic);
        // The result is discarded: label_tv is looked up only so a layout without it fails here,
        // and it is not passed into the binding.
        findRequiredView(view, R.id.label_tv);
        LabeledSwitch lsIsSensitive = (LabeledSwitch) findRequiredView(view, R.id.ls_is_sensitive);
        TextView postingIn = (TextView) findRequiredView(view, R.id.posting_in);
        RelativeLayout postingInRl = (RelativeLayout) findRequiredView(view, R.id.posting_in_rl);
        MaterialTextView tvName = (MaterialTextView) findRequiredView(view, R.id.tv_name);
        AppCompatTextView tvTitle = (AppCompatTextView) findRequiredView(view, R.id.tvTitle);
        // The layout's root must be a LinearLayout; any other root type throws ClassCastException
        // here.
        LinearLayout root = (LinearLayout) view;
        // Arguments are positional and must follow the binding constructor's parameter order,
        // since several share the same type.
        this.binding = new ActivityPostNewMessageBinding(root, btSubmit, chooseTopicIv, etPostDesc, ivAddPostImage,
                ivBackArrow, ivLodImage, ivProfilePic, lsIsSensitive, postingIn, postingInRl, tvName, tvTitle);
        setContentView(root);
        Intent intent = getIntent();
        // Every extra is read behind its own null-intent guard, so a missing intent leaves each
        // field at its default.
        postId = intent != null ? intent.getIntExtra("PostId", 0) : 0;
        Intent intent2 = getIntent();
        // Only exactly 1 turns the sensitive switch on below; for example 0, 2 or an absent extra
        // all leave it off.
        final int sensitive = intent2 != null ? intent2.getIntExtra("isSensitive", 0) : 0;

        Intent intent3 = getIntent();
        String postImageIntent = null;
        if (intent3 != null) {
            postImageIntent = intent3.getStringExtra("PostImage");
        }
        // Null becomes "" so the later StringsKt.isBlank checks are never given null.
        if (postImageIntent == null) {
            postImageIntent = "";
        }
        postImage = postImageIntent;
        Intent intent4 = getIntent();
        String stringExtra = null;
        if (intent4 != null) {
            stringExtra = intent4.getStringExtra("PostTitle");
        }
        if (stringExtra == null) {
            stringExtra = "";
        }
        postTitle = stringExtra;
        Intent intent5 = getIntent();
        String stringExtra2 = null;
        if (intent5 != null) {
            stringExtra2 = intent5.getStringExtra("PostDesc");
        }
        if (stringExtra2 == null) {
            stringExtra2 = "";
        }
        postDesc = stringExtra2;
        Intent intent6 = getIntent();
        topicId = intent6 != null ? intent6.getIntExtra("TopicId", 0) : 0;

        // A topic id of -1 means the user still has to pick a topic
        if (topicId == -1) {
            ActivityPostNewMessageBinding activityPostNewMessageBinding2 = this.binding;
            // The throw null after the exception call never runs, because that call always throws;
            // it only marks the branch as ending for the compiler, and the same pattern repeats
            // before each binding use.
            if (activityPostNewMessageBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            activityPostNewMessageBinding2.chooseTopicIv.setVisibility(View.VISIBLE);
            // The picker is shown straight away through the support fragment manager under the tag
            // "topics".
            new TopicPickerDialog(this).show(getSupportFragmentManager(), "topics");
        }

        ActivityPostNewMessageBinding activityPostNewMessageBinding3 = this.binding;
        if (activityPostNewMessageBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        LabeledSwitch labeledSwitch3 = activityPostNewMessageBinding3.lsIsSensitive;
        labeledSwitch3.setOn(sensitive == 1);

        // Blank strings such as "" or "   " skip loading; otherwise placeholder_image shows until
        // Glide finishes and fills ivLodImage.
        if (!StringsKt.isBlank(postImage)) {
            RequestBuilder load = getGlideRequests().load(postImage).placeholder(R.drawable.placeholder_image);
            ActivityPostNewMessageBinding activityPostNewMessageBinding4 = this.binding;
            if (activityPostNewMessageBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            load.into(activityPostNewMessageBinding4.ivLodImage);
        }
        ActivityPostNewMessageBinding activityPostNewMessageBinding5 = this.binding;
        if (activityPostNewMessageBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // When StringsKt.isBlank(postDesc) holds, the description field is prefilled with postTitle
        // instead.
        activityPostNewMessageBinding5.etPostDesc.setText(StringsKt.isBlank(postDesc) ? postTitle : postDesc);
        ActivityPostNewMessageBinding activityPostNewMessageBinding6 = this.binding;
        if (activityPostNewMessageBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityPostNewMessageBinding6.ivAddPostImage.setOnClickListener(new ClickDispatcher(this, 25));
        // The profile picture comes from the app-wide profile image URL, with
        // ic_person_placeholder shown while it loads.
        RequestBuilder load2 = getGlideRequests().load(getApp().getProfileImageUrl()).placeholder(R.drawable.ic_person_placeholder);
        ActivityPostNewMessageBinding activityPostNewMessageBinding7 = this.binding;
        if (activityPostNewMessageBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        load2.into(activityPostNewMessageBinding7.ivProfilePic);
        ActivityPostNewMessageBinding activityPostNewMessageBinding8 = this.binding;
        if (activityPostNewMessageBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityPostNewMessageBinding8.tvName.setText(getApp().getUserName());
        // A non-blank title reveals the posting-in row and shows the title text; otherwise the row
        // keeps its layout visibility until onTopicSelected.
        if (!StringsKt.isBlank(postTitle)){
            ActivityPostNewMessageBinding activityPostNewMessageBinding9 = this.binding;
            if (activityPostNewMessageBinding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            activityPostNewMessageBinding9.postingInRl.setVisibility(View.VISIBLE);
            ActivityPostNewMessageBinding activityPostNewMessageBinding10 = this.binding;
            if (activityPostNewMessageBinding10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            activityPostNewMessageBinding10.postingIn.setText(postTitle);
        }

        // A nonzero PostId such as 42 switches the header to edit_post and the submit label to
        // edit; 0 leaves the layout's own texts.
        if (postId != DEFAULT_ID){
            ActivityPostNewMessageBinding activityPostNewMessageBinding11 = this.binding;
            if (activityPostNewMessageBinding11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            activityPostNewMessageBinding11.tvTitle.setText(getString(R.string.edit_post));
            ActivityPostNewMessageBinding activityPostNewMessageBinding12 = this.binding;
            if (activityPostNewMessageBinding12 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            activityPostNewMessageBinding12.btSubmit.setText(getText(R.string.edit));
        }

        ActivityPostNewMessageBinding activityPostNewMessageBinding13 = this.binding;
        if (activityPostNewMessageBinding13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Click listeners are attached only after every view has been filled from the extras.
        activityPostNewMessageBinding13.btSubmit.setOnClickListener(new ClickHandler(this, 6));
        ActivityPostNewMessageBinding activityPostNewMessageBinding14 = this.binding;
        if (activityPostNewMessageBinding14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityPostNewMessageBinding14.ivBackArrow.setOnClickListener(new com.facebook.login.widget.c_2(this, 26));
        ActivityPostNewMessageBinding activityPostNewMessageBinding15 = this.binding;
        if (activityPostNewMessageBinding15 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityPostNewMessageBinding15.chooseTopicIv.setOnClickListener(new ActionClickListener(this, 9));
    }

    // Looks up a child of the inflated layout, failing with the resource name when it is missing
    private static View findRequiredView(View root, int id) {
        // ViewBindings.findChildViewById returns null when no view with this id exists under root.
        View child = ViewBindings.findChildViewById(root, id);
        if (child == null) {
            // getResourceName turns the id into its resource name for the message; it throws
            // Resources.NotFoundException itself if the id is not a valid resource.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return child;
    }

    /**
     * Runs before onCreate, so nothing here may touch views or intent extras.
     */
    public PostNewMessageActivity() {
        final ViewModelFactoryProvider viewModelFactoryProvider = new ViewModelFactoryProvider(this);
        final ViewModelStoreProvider viewModelStoreProvider = new ViewModelStoreProvider(this);
        final CreationExtrasProvider creationExtrasProvider = new CreationExtrasProvider(this);
        // The providers hold only the activity reference, which delays the view-model store and
        // factory lookups until the activity is set up and the view model is first used.
        this.viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(PostViewModel.class), viewModelStoreProvider, viewModelFactoryProvider, creationExtrasProvider);
        Uri EMPTY = Uri.EMPTY;
        // Kotlin null check on the platform field; it throws if Uri.EMPTY were ever null, which
        // keeps imageUri non-null from the start.
        Intrinsics.checkNotNullExpressionValue(EMPTY, "EMPTY");
        this.imageUri = EMPTY;
    }

    @Override
    public final void onTopicSelected(TopicData topic) {
        // A null topic throws NullPointerException before any state changes.
        Intrinsics.checkNotNullParameter(topic, "topic");
        topicSelected = true;
        ActivityPostNewMessageBinding activityPostNewMessageBinding = this.binding;
        if (activityPostNewMessageBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The row is shown even if onCreate left it hidden, and the title text from PostTitle is
        // replaced by the topic's name.
        activityPostNewMessageBinding.postingInRl.setVisibility(View.VISIBLE);
        ActivityPostNewMessageBinding activityPostNewMessageBinding2 = this.binding;
        if (activityPostNewMessageBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityPostNewMessageBinding2.postingIn.setText(topic.getName());
        // For example, a TopicId of -1 becomes the picked topic's id, such as 12.
        this.topicId = topic.getId();
    }

    @Override
    public final void onClose() {
        boolean z;
        // z is the negation of topicSelected, so c() is called on the back-pressed dispatcher only
        // when the picker closes before any topic was chosen; after a selection, onClose does
        // nothing.
        if (this.topicSelected) {
            z = false;
        } else {
            z = true;
        }
        if (z) {
            getOnBackPressedDispatcher().c();
        }
    }

    @Override // base.BaseActivity
    public final void onImageResult(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        // The base handling runs first, before this screen stores or shows the Uri.
        super.onImageResult(uri);
        File file = q0_2.m(uri);
        // File.length reports 0 when the file does not exist, so the log line still prints in that
        // case.
        Logger2.tree.info("onActivityResult: Crop file size is: " + file.length() + ", " + file.getName());
        imageUri = uri;

        // Replaces whatever image onCreate loaded from PostImage with the newly picked Uri, using
        // the same placeholder.
        RequestBuilder placeholder = getGlideRequests().load(imageUri).placeholder(R.drawable.placeholder_image);
        ActivityPostNewMessageBinding activityPostNewMessageBinding = binding;
        if (activityPostNewMessageBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        placeholder.into(activityPostNewMessageBinding.ivLodImage);
    }

}
