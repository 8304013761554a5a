/*
 * Screen for writing a forum post, or editing one when an existing post id arrives in the launch
 * intent. onCreate builds the view binding, copies the intent extras into fields and form views,
 * and wires the click handlers. onTopicSelected and onClose then update the chosen topic id,
 * onImageResult stores and previews a picked image, and onResume can open the image picker dialog.
 * The binding field is shared state set in onCreate; every other method reads it and throws an
 * uninitialized-property exception if it is still null. That makes onCreate the required first
 * call.
 */
package com.ixrevio.ui.discussionForum.post.createEditPost;

import kotlin.Unit;


import app.ui.binding.PostBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.callbacks2.BaseActivity;

import app.comment.ui.CommentSubmitKt;
import app.comment.ui.ImagePickerDialog;

import app.ui.callbacks.ClickDispatcher;
import app.ui.callbacks.DispatchClickListener;
import app.ui.callbacks.ClickDispatcher2;
import app.ui.callbacks.ClickDispatcher3;
import app.ui.callbacks.ViewUpdateTask;

import app.article.detail.NoOpRunnable;

import app.audio.player.TopicSelectionListener;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelLazy;


import com.bumptech.glide.RequestBuilder;
import com.github.angads25.toggle.widget.LabeledSwitch;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.ixrevio.App;
import com.ixrevio.R;
import com.ixrevio.entities.topics.TopicData;

import de.hdodenhof.circleimageview.CircleImageView;

import kotlin.text.StringsKt;

import files.FileUtils;

import java.io.File;




import logging.Logger2;
import androidx.viewbinding.ViewBindings;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.DataSource;

public final class WriteANewPostActivity extends BaseActivity implements TopicSelectionListener {
    /**
     * Same value that onCreate uses as the default for postId; only a postId different from 0
     * switches the submit and title texts.
     */
    public static final int NEW_POST_ID = 0;
    /**
     * Assigned once in onCreate. Every later access re-reads the field and throws an
     * uninitialized-property exception for "binding" if it is null.
     */
    public PostBinding binding;
    /**
     * Set by the picker dialog's camera or gallery callback just before the matching capture call
     * starts.
     */
    public Function1<? super Uri, Unit> imageCallback;
    /**
     * Starts as Uri.EMPTY instead of null, so it is always a valid Uri. onImageResult replaces it
     * with the picked image.
     */
    public Uri imageUri;
    /**
     * Null means no topic. It is filled from the TopicId extra, replaced by onTopicSelected and
     * cleared by onClose. The extra defaults to 0 when absent, so after onCreate it is null only
     * when there was no launch intent.
     */
    public Integer topicId;
    /**
     * Lazy: the view model is only built when its value is first read, using the store, factory
     * and creation extras supplied by the three functions below.
     */
    public final ViewModelLazy viewModel;
    /**
     * Remote image shown as the post preview; an empty string means onCreate loads no preview.
     */
    public String imagePath = "";
    public int postId = 0;
    /**
     * Shown in the topic row when non-empty.
     */
    public String postTitle = "";

    public WriteANewPostActivity() {
        // Each function is called only when the lazy value is resolved, so the activity's store
        // and defaults are read at that time, not during construction.
        Function0 factoryProducer = new Function0() {
            @Override
            public final Object invoke() {
                return WriteANewPostActivity.this.getDefaultViewModelProviderFactory();
            }
        };
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(CommentSubmitKt.class), new Function0() {
            @Override
            public final Object invoke() {
                return WriteANewPostActivity.this.getViewModelStore();
            }
        }, factoryProducer, new Function0() {
            @Override
            public final Object invoke() {
                return WriteANewPostActivity.this.getDefaultViewModelCreationExtras();
            }
        });
        // Checked for null and stored so imageUri never starts out null.
        Uri EMPTY = Uri.EMPTY;
        Intrinsics.checkNotNullExpressionValue(EMPTY, "EMPTY");
        this.imageUri = EMPTY;
    }

    @Override
    public final void onTopicSelected(TopicData topicData) {
        // Fills in the topic row and records the topic id. Both binding reads must succeed; if
        // either finds binding null, control falls through to the throw below.
        Intrinsics.checkNotNullParameter(topicData, "topic");
        PostBinding postBinding = this.binding;
        if (postBinding != null) {
            postBinding.topicContainer.setVisibility(View.VISIBLE);
            PostBinding postBinding2 = this.binding;
            if (postBinding2 != null) {
                postBinding2.tvTopicName.setText(topicData.getName());
                this.topicId = topicData.getId();
                return;
            }
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onClose() {
        // Only the stored id is cleared. The topic row keeps its visibility and the last shown
        // name.
        this.topicId = null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent so the root can be passed to setContentView. Each lookup below
        // first stores its view id in i, so the exception at the end can name the first view
        // absent from the layout.
        View inflate = getLayoutInflater().inflate(2131558550, null, false);
        int i = R.id.actionBar;
        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.actionBar);
        if (relativeLayout != null) {
            i = R.id.btnSubmit;
            // btnSubmit only has to exist; it is not kept in the binding.
            if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.btnSubmit)) != null) {
                i = R.id.buttonsContainer;
                RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.buttonsContainer);
                if (relativeLayout2 != null) {
                    i = R.id.buttonSubmit;
                    ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(inflate, R.id.buttonSubmit);
                    if (imageButton != null) {
                        i = R.id.etPostDesc;
                        TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(inflate, R.id.etPostDesc);
                        if (textInputEditText != null) {
                            i = R.id.flAddTopic;
                            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.flAddTopic);
                            if (frameLayout != null) {
                                i = R.id.ivBackArrow;
                                AppCompatImageButton appCompatImageButton = (AppCompatImageButton) ViewBindings.findChildViewById(inflate, R.id.ivBackArrow);
                                if (appCompatImageButton != null) {
                                    i = R.id.ivPost;
                                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.ivPost);
                                    if (appCompatImageView != null) {
                                        i = R.id.ivProfile;
                                        CircleImageView circleImageView = (CircleImageView) ViewBindings.findChildViewById(inflate, R.id.ivProfile);
                                        if (circleImageView != null) {
                                            i = R.id.tvTitle;
                                            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvTitle);
                                            if (textView != null) {
                                                i = R.id.ivSubmit;
                                                // Like btnSubmit, ivSubmit is only checked for
                                                // presence and not stored.
                                                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.ivSubmit)) != null) {
                                                    i = R.id.loaderPanel;
                                                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, R.id.loaderPanel);
                                                    if (progressBar != null) {
                                                        i = R.id.nsfwSwitch;
                                                        LabeledSwitch labeledSwitch = (LabeledSwitch) ViewBindings.findChildViewById(inflate, R.id.nsfwSwitch);
                                                        if (labeledSwitch != null) {
                                                            i = R.id.tvTopicName;
                                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvTopicName);
                                                            if (textView2 != null) {
                                                                i = R.id.topicContainer;
                                                                RelativeLayout relativeLayout3 = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.topicContainer);
                                                                if (relativeLayout3 != null) {
                                                                    i = R.id.tvUserName;
                                                                    MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.tvUserName);
                                                                    if (materialTextView != null) {
                                                                        i = R.id.tvSubmit;
                                                                        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvSubmit);
                                                                        if (appCompatTextView != null) {
                                                                            // The constructor takes views in a fixed order with
                                                                            // the inflated root first; the order must match the
                                                                            // PostBinding constructor parameters.
                                                                            PostBinding postBinding = new PostBinding((FrameLayout) inflate, relativeLayout, relativeLayout2, imageButton, textInputEditText, frameLayout, appCompatImageButton, appCompatImageView, circleImageView, textView, progressBar, labeledSwitch, textView2, relativeLayout3, materialTextView, appCompatTextView);
                                                                            this.binding = postBinding;
                                                                            setContentView(inflate);
                                                                            Intent intent = getIntent();
                                                                            // A missing extra or a null intent both give 0, the
                                                                            // new-post case.
                                                                            this.postId = intent != null ? intent.getIntExtra("PostId", 0) : 0;
                                                                            Intent intent2 = getIntent();
                                                                            // Only the value 1 turns the sensitive switch on. An
                                                                            // absent extra reads as 0 and leaves it off.
                                                                            int intExtra = intent2 != null ? intent2.getIntExtra("isSensitive", 0) : 0;
                                                                            Intent intent3 = getIntent();
                                                                            String str = "";
                                                                            // Null image and title extras are replaced by the
                                                                            // empty string, so later checks only have to test
                                                                            // for length 0. For example, no PostTitle extra
                                                                            // gives postTitle "" and the topic row stays as laid
                                                                            // out.
                                                                            String stringExtra = intent3 != null ? intent3.getStringExtra("PostImage") : null;
                                                                            if (stringExtra == null) {
                                                                                stringExtra = str;
                                                                            }
                                                                            this.imagePath = stringExtra;
                                                                            Intent intent4 = getIntent();
                                                                            String stringExtra2 = intent4 != null ? intent4.getStringExtra("PostTitle") : null;
                                                                            if (stringExtra2 != null) {
                                                                                str = stringExtra2;
                                                                            }
                                                                            this.postTitle = str;
                                                                            Intent intent5 = getIntent();
                                                                            if (intent5 != null) {
                                                                                // The description is only set when an intent exists;
                                                                                // the extra itself may still be null.
                                                                                postBinding.etPostDesc.setText(intent5.getStringExtra("PostDesc"));
                                                                            }
                                                                            Intent intent6 = getIntent();
                                                                            // An absent TopicId extra gives 0, not null. A value
                                                                            // of -1 additionally makes buttonSubmit visible; any
                                                                            // other value leaves it as the layout defines it.
                                                                            Integer valueOf = intent6 != null ? Integer.valueOf(intent6.getIntExtra("TopicId", 0)) : null;
                                                                            this.topicId = valueOf;
                                                                            if (valueOf != null && valueOf.intValue() == -1) {
                                                                                PostBinding postBinding2 = this.binding;
                                                                                if (postBinding2 != null) {
                                                                                    postBinding2.buttonSubmit.setVisibility(View.VISIBLE);
                                                                                } else {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    throw null;
                                                                                }
                                                                            }
                                                                            PostBinding postBinding3 = this.binding;
                                                                            if (postBinding3 == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            // Applied after the binding check; intExtra was read
                                                                            // earlier from isSensitive.
                                                                            postBinding3.nsfwSwitch.setOn(intExtra == 1);
                                                                            // Skips the network load when no image path was
                                                                            // passed. Otherwise the preview loads into ivPost
                                                                            // with a placeholder until it arrives.
                                                                            if (!(this.imagePath == null || this.imagePath.length() == 0)) {
                                                                                RequestBuilder<Drawable> placeholder = getGlideRequests().load(this.imagePath).placeholder(2131231799);
                                                                                PostBinding postBinding4 = this.binding;
                                                                                if (postBinding4 == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    throw null;
                                                                                }
                                                                                placeholder.into(postBinding4.ivPost);
                                                                            }
                                                                            PostBinding postBinding5 = this.binding;
                                                                            if (postBinding5 == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            // Tapping the add-topic frame is handled by a
                                                                            // dispatcher given this activity and the tag 7.
                                                                            postBinding5.flAddTopic.setOnClickListener(new ClickDispatcher(this, 7));
                                                                            // Loads the anonymous profile image. Both listener
                                                                            // callbacks hide the loader and return true. In
                                                                            // Glide that marks the event as handled, so the
                                                                            // target itself is not updated. That is why
                                                                            // onResourceReady sets the drawable on ivProfile by
                                                                            // hand, and why a failure leaves the placeholder in
                                                                            // place.
                                                                            RequestBuilder with = getGlideRequests().load(getApp().getAnonymousImage()).listener(new RequestListener<Drawable>() {
                                                                                @Override
                                                                                public final boolean onLoadFailed(GlideException glideLoadException, Object failedModel, Target target, boolean isFirstResource) {
                                                                                    Intrinsics.checkNotNullParameter(target, "target");
                                                                                    PostBinding postBinding6 = WriteANewPostActivity.this.binding;
                                                                                    if (postBinding6 != null) {
                                                                                        // Failure still hides the loader so it does not spin
                                                                                        // forever.
                                                                                        postBinding6.loaderPanel.setVisibility(View.GONE);
                                                                                        return true;
                                                                                    }
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    throw null;
                                                                                }

                                                                                @Override
                                                                                public final boolean onResourceReady(Drawable drawable, Object obj, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                                                                    Drawable drawable2 = drawable;
                                                                                    Intrinsics.checkNotNullParameter(obj, "model");
                                                                                    Intrinsics.checkNotNullParameter(dataSource, "dataSource");
                                                                                    PostBinding postBinding6 = WriteANewPostActivity.this.binding;
                                                                                    if (postBinding6 == null) {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                        throw null;
                                                                                    }
                                                                                    // Needed because returning true below stops Glide
                                                                                    // from putting the drawable into the view.
                                                                                    postBinding6.ivProfile.setImageDrawable(drawable2);
                                                                                    PostBinding postBinding7 = WriteANewPostActivity.this.binding;
                                                                                    if (postBinding7 != null) {
                                                                                        postBinding7.loaderPanel.setVisibility(View.GONE);
                                                                                        return true;
                                                                                    }
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    throw null;
                                                                                }
                                                                            }).placeholder(2131231607);
                                                                            PostBinding postBinding6 = this.binding;
                                                                            if (postBinding6 == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            // Starting the request here shows the placeholder at
                                                                            // once; the listener above then finishes the view.
                                                                            with.into(postBinding6.ivProfile);
                                                                            PostBinding postBinding7 = this.binding;
                                                                            if (postBinding7 == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            // The display name comes from the app, the same
                                                                            // source as the profile image above.
                                                                            postBinding7.tvUserName.setText(getApp().getAnonymousName2());
                                                                            PostBinding postBinding8 = this.binding;
                                                                            if (postBinding8 == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            // Focus goes to the description here and again at
                                                                            // the end of onCreate, after all listeners are
                                                                            // attached.
                                                                            postBinding8.etPostDesc.requestFocus();
                                                                            // A non-empty title passed in the intent is shown in
                                                                            // the topic row, the same row onTopicSelected fills.
                                                                            if (!(this.postTitle == null || this.postTitle.length() == 0)) {
                                                                                PostBinding postBinding9 = this.binding;
                                                                                if (postBinding9 == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    throw null;
                                                                                }
                                                                                postBinding9.topicContainer.setVisibility(View.VISIBLE);
                                                                                PostBinding postBinding10 = this.binding;
                                                                                if (postBinding10 == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    throw null;
                                                                                }
                                                                                postBinding10.tvTopicName.setText(this.postTitle);
                                                                            }
                                                                            // A non-zero postId means an existing post is being
                                                                            // edited, so the submit label and screen title are
                                                                            // swapped for their edit-mode strings.
                                                                            if (this.postId != 0) {
                                                                                PostBinding postBinding11 = this.binding;
                                                                                if (postBinding11 == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    throw null;
                                                                                }
                                                                                postBinding11.tvSubmit.setText(getString(2131952119));
                                                                                PostBinding postBinding12 = this.binding;
                                                                                if (postBinding12 == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    throw null;
                                                                                }
                                                                                postBinding12.tvTitle.setText(getText(2131952111));
                                                                            }
                                                                            PostBinding postBinding13 = this.binding;
                                                                            if (postBinding13 == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            // The click listeners are attached last, after all
                                                                            // content is filled. Each dispatcher gets this
                                                                            // activity and its own numeric tag (10, 6 and 12).
                                                                            postBinding13.buttonsContainer.setOnClickListener(new DispatchClickListener(this, 10));
                                                                            PostBinding postBinding14 = this.binding;
                                                                            if (postBinding14 == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            postBinding14.ivBackArrow.setOnClickListener(new ClickDispatcher2(this, 6));
                                                                            PostBinding postBinding15 = this.binding;
                                                                            if (postBinding15 == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            postBinding15.buttonSubmit.setOnClickListener(new ClickDispatcher3(this, 12));
                                                                            PostBinding postBinding16 = this.binding;
                                                                            if (postBinding16 != null) {
                                                                                // This final focus request is the normal exit from
                                                                                // onCreate.
                                                                                postBinding16.etPostDesc.requestFocus();
                                                                                return;
                                                                            } else {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a findChildViewById call returned null. For example, if ivPost is
        // absent, i holds R.id.ivPost and the message carries its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onImageResult(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        // The base class sees the uri before this screen stores it.
        super.onImageResult(uri);
        // The file is resolved only to log its size and name for debugging.
        File fromUri = FileUtils.getFileFromUri(this, uri);
        Logger2.tree.debug("onActivityResult: Crop file size is: " + fromUri.length() + ", " + fromUri.getName());
        // The new image replaces any preview loaded from the PostImage extra in onCreate; both
        // loads go into ivPost.
        this.imageUri = uri;
        RequestBuilder<Drawable> placeholder = getGlideRequests().load(this.imageUri).placeholder(2131231799);
        PostBinding postBinding = this.binding;
        if (postBinding != null) {
            placeholder.into(postBinding.ivPost);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        App app2 = getApp();
        // Chooses which id to test. If the switched header's data has an id above 0, that header
        // is used: isAnonymous() when its anonymous flag is 1, otherwise the user id. If not, the
        // profile is used with the same rule. The chosen string is parsed to an int, and text that
        // does not parse gives null.
        Integer num = StringsKt.toIntOrNull(app2.switchedHeader.getData().getId() > 0 ? app2.switchedHeader.getData().getAnonymous() == 1 ? app2.switchedHeader.getData().isAnonymous() : app2.getUserId() : app2.profile.getAnonymous() == 1 ? app2.profile.isAnonymous() : app2.getUserId());
        // The picker dialog opens only when the parsed value is exactly 0. This is checked on
        // every resume, so each return to the screen while the value is 0 opens it again.
        if (num != null && num.intValue() == 0) {
            new ImagePickerDialog(this, new Function1() {
                @Override
                public final Object invoke(Object obj) {
                    // The camera option stores the callback it is handed first, so imageCallback
                    // is in place before the capture starts.
                    Function1 function1 = (Function1) obj;
                    Intrinsics.checkNotNullParameter(function1, "imageCallback");
                    WriteANewPostActivity writeANewPostActivity = WriteANewPostActivity.this;
                    writeANewPostActivity.imageCallback = function1;
                    writeANewPostActivity.takeImageFromCamera$app_release();
                    return Unit.INSTANCE;
                }
            }, new Function1() {
                @Override
                public final Object invoke(Object obj) {
                    // The gallery option follows the same order as the camera option: store the
                    // callback, then start the gallery pick.
                    Function1 function1 = (Function1) obj;
                    Intrinsics.checkNotNullParameter(function1, "imageCallback");
                    WriteANewPostActivity writeANewPostActivity = WriteANewPostActivity.this;
                    writeANewPostActivity.imageCallback = function1;
                    writeANewPostActivity.takeImageFromGallery$app_release();
                    return Unit.INSTANCE;
                }
            }, new ViewUpdateTask(this, 11), new NoOpRunnable());
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The binding exists by now, since onCreate runs before onStart. The action bar and back
        // arrow are passed to changeStatusBar after the base class has started.
        PostBinding postBinding = this.binding;
        if (postBinding != null) {
            RelativeLayout relativeLayout = postBinding.actionBar;
            Intrinsics.checkNotNullExpressionValue(relativeLayout, "actionBar");
            PostBinding postBinding2 = this.binding;
            if (postBinding2 != null) {
                AppCompatImageButton appCompatImageButton = postBinding2.ivBackArrow;
                Intrinsics.checkNotNullExpressionValue(appCompatImageButton, "ivBackArrow");
                changeStatusBar(relativeLayout, appCompatImageButton);
                return;
            }
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
