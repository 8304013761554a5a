/*
 * Shows one admin's profile and a paged list of that admin's articles. onCreate inflates the
 * layout and checks that every required view exists. It then reads the required "admin" Parcelable
 * extra, fills the header with images, name, email, phone, handle and verified badge, and requests
 * page 1 while the list is hidden behind a progress bar. When the list is scrolled to its end, the
 * scroll listener appends a "loading" placeholder to items, raises page and requests the next
 * page. TimelineLoadCallback handles that result by swapping the placeholder for the new rows. Row
 * events from the adapter open article details, send like requests, build share links or translate
 * titles.
 */
package com.ixrevio.ui.adminProfile;

import com.ixrevio.R;
import kotlin.Unit;

import app.faq.binding.GlideRequest;
import app.faq.binding.GlideRequests;

import androidx.viewbinding.ViewBindings;



import app.ui.binding.ListItemHolder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Ref;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.core.content.ContextCompat;

import app.support.CommonUtilsKt;



import logging.Logger2;

import kotlin.text.StringsKt;






import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import jp.wasabeef.glide.transformations.BlurTransformation;
import androidx.core.graphics.Insets;
import androidx.core.text.HtmlCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.google.firebase.dynamiclinks.ktx.FirebaseDynamicLinksKt;
import com.google.firebase.ktx.Firebase;
import com.hbb20.CountryCodePicker;
import com.ixrevio.entities.timelineResponse.TimelineResponseDataModel;
import com.ixrevio.ui.article.articleDetail.ArticleDetailActivity;

import app.callbacks2.BaseActivity;
import app.callbacks2.IntentExtras;

import app.ui.callbacks.ClickDispatcher2;

import eldadex.DynamicLinkBuilder;
import eldadex.LikeArticleHandler;
import eldadex.TimelineResultHandler;

import app.timeline.TimelineAdapter;
import app.timeline.TimelineEvent;

import app.consultation3.ConsultationViewModel;
import app.consultation3.GetAdminArticlesLambda;
import app.consultation3.LikeArticleLambda;

import java.util.ArrayList;
import java.util.Locale;

/**
 * State is kept in public fields so that handlers in other classes, such as TimelineLoadCallback,
 * can read and change items and adapter directly.
 */
public final class AdminProfileActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Set to true when a next-page request starts; while it is true, the scroll listener starts no
     * further request.
     */
    public boolean isLoading;
    /**
     * Number of the last page requested. Page 1 is requested directly from onCreate, so the first
     * load triggered by scrolling raises this to 2 and asks for page 2.
     */
    public int page = 1;
    /**
     * Upper bound used for paging: the scroll listener loads another page only while the adapter
     * holds fewer rows than this. At its starting value of 0 the test can never pass, so no
     * scroll-triggered load happens until the field is raised.
     */
    public int totalItems;
    /**
     * The admin whose profile is shown, taken from the "admin" intent extra in onCreate; every
     * later read checks it and throws UninitializedPropertyAccessException if it is still null.
     */
    public TimelineResponseDataModel admin;
    /**
     * Holder of the views used after setup; it is built only once the layout passes the
     * missing-view check.
     */
    public ListItemHolder binding;
    /**
     * The view model is created on the first getValue() call through the three producers below, so
     * it is scoped to this activity's ViewModelStore and survives configuration changes.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(
        Reflection.getOrCreateKotlinClass(ConsultationViewModel.class),
        new StoreGetter(),
        new DefaultFactoryGetter(),
        new ExtrasGetter()
    );
    /**
     * Built in onCreate around the row-event handler. The scroll listener and TimelineLoadCallback
     * report changes to items through it by position, so its rows must line up with items.
     */
    public TimelineAdapter adapter;
    /**
     * Number of child views the layout manager holds, refreshed on each downward scroll.
     */
    public int visibleItemCount;
    /**
     * Total row count reported by the layout manager, refreshed on each downward scroll; the next
     * page loads once visibleItemCount plus the first visible position reaches it.
     */
    public int totalItemCount;
    /**
     * Backing rows of the timeline. A placeholder row of type "loading" is appended here during a
     * page load, and TimelineLoadCallback removes it by taking off the last row, so the
     * placeholder has to stay last until the result arrives.
     */
    public final ArrayList<TimelineResponseDataModel> items = new ArrayList<>();

    // Producers handed to the lazy view model: store, default factory and creation extras.
    private final class StoreGetter extends Lambda implements Function0 {
        /**
         * super(0) gives this Kotlin lambda an arity of zero, matching Function0.
         */
        StoreGetter() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // The store is read at call time, so ViewModelLazy asks for it only when the view
            // model is first needed.
            return AdminProfileActivity.this.getViewModelStore();
        }
    }

    private final class DefaultFactoryGetter extends Lambda implements Function0 {
        DefaultFactoryGetter() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // This factory builds ConsultationViewModel when the store does not hold one yet.
            return AdminProfileActivity.this.getDefaultViewModelProviderFactory();
        }
    }

    private final class ExtrasGetter extends Lambda implements Function0 {
        ExtrasGetter() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // ViewModelLazy hands these creation extras to the factory when it builds the view
            // model.
            return AdminProfileActivity.this.getDefaultViewModelCreationExtras();
        }
    }

    /**
     * Builds the whole screen in one pass. Each step after the view check relies on binding and
     * admin having been set earlier in this method, so the order of the assignments matters.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets the content draw behind the status and navigation bars; this is enabled before the
        // content view is set.
        EdgeToEdge.enable(this);
        // Inflated without a parent and without attaching it; setContentView further down puts the
        // root into the window.
        View root = getLayoutInflater().inflate(2131558434, null, false);
        // Look up every view of the layout; the first one missing is reported by its resource name.
        MaterialTextView handleView = (MaterialTextView) ViewBindings.findChildViewById(root, R.id.accept_req);
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(root, R.id.app_bar);
        ImageView backButton = (ImageView) ViewBindings.findChildViewById(root, R.id.back_button);
        ImageView coverImage = (ImageView) ViewBindings.findChildViewById(root, R.id.app_compat_image_view);
        CountryCodePicker countryCodePicker = (CountryCodePicker) ViewBindings.findChildViewById(root, R.id.country_code_picker);
        AppCompatButton button = (AppCompatButton) ViewBindings.findChildViewById(root, R.id.confirm_button2);
        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(root, R.id.container_2);
        ImageView headerImage = (ImageView) ViewBindings.findChildViewById(root, R.id.container2);
        TextView emailText = (TextView) ViewBindings.findChildViewById(root, R.id.contained_message_text);
        LinearLayout contactLayout = (LinearLayout) ViewBindings.findChildViewById(root, R.id.contact_layout);
        TextView contactText = (TextView) ViewBindings.findChildViewById(root, R.id.contact_text);
        ImageView verifiedBadge = (ImageView) ViewBindings.findChildViewById(root, R.id.verified_badge);
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(root, R.id.progress_bar);
        MaterialCardView cardView = (MaterialCardView) ViewBindings.findChildViewById(root, R.id.notification_container);
        ImageView phoneIcon = (ImageView) ViewBindings.findChildViewById(root, R.id.otp_image);
        TextView phoneText = (TextView) ViewBindings.findChildViewById(root, R.id.otp_title);
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, R.id.recycler_view);
        ImageView profileImage = (ImageView) ViewBindings.findChildViewById(root, R.id.package_user_small);
        LinearLayout infoLayout = (LinearLayout) ViewBindings.findChildViewById(root, R.id.profile_info);
        MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(root, R.id.toolbar_2);
        MaterialTextView nameText = (MaterialTextView) ViewBindings.findChildViewById(root, R.id.user_name);
        // Zero means every view was found, because Android never assigns 0 as a resource ID.
        // Otherwise the variable holds the ID of the first missing view, in the order the lookups
        // above ran.
        int missingId = 0;
        if (handleView == null) {
            missingId = 2131361975;
        } else if (appBarLayout == null) {
            missingId = 2131361980;
        } else if (backButton == null) {
            missingId = 2131361997;
        } else if (coverImage == null) {
            missingId = 2131362004;
        } else if (countryCodePicker == null) {
            missingId = 2131362149;
        } else if (button == null) {
            missingId = 2131362345;
        } else if (relativeLayout == null) {
            missingId = 2131362375;
        } else if (headerImage == null) {
            missingId = 2131362376;
        } else if (emailText == null) {
            missingId = 2131362378;
        } else if (contactLayout == null) {
            missingId = 2131362380;
        } else if (contactText == null) {
            missingId = 2131362386;
        } else if (verifiedBadge == null) {
            missingId = 2131362863;
        } else if (progressBar == null) {
            missingId = 2131363011;
        } else if (cardView == null) {
            missingId = 2131363083;
        } else if (phoneIcon == null) {
            missingId = 2131363229;
        } else if (phoneText == null) {
            missingId = 2131363230;
        } else if (recyclerView == null) {
            missingId = 2131363270;
        } else if (profileImage == null) {
            missingId = 2131363293;
        } else if (infoLayout == null) {
            missingId = 2131363522;
        } else if (toolbar == null) {
            missingId = 2131363758;
        } else if (nameText == null) {
            missingId = 2131364142;
        }
        if (missingId != 0) {
            // The exception carries the resource name rather than the number, so a crash log shows
            // which view the layout lacks.
            String resourceName = root.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The layout's root must be a LinearLayout, or this cast throws ClassCastException. The
        // root goes into the holder twice. Several views found above, such as the app bar, toolbar
        // and country code picker, only take part in the presence check and are not kept in the
        // holder.
        LinearLayout rootLayout = (LinearLayout) root;
        this.binding = new ListItemHolder(rootLayout, handleView, backButton, coverImage, emailText, contactLayout, verifiedBadge, progressBar, rootLayout, phoneText, recyclerView, profileImage, nameText);
        setContentView(rootLayout);
        // Each re-read of binding, admin or adapter below is null-checked, and each null branch
        // throws UninitializedPropertyAccessException naming the property; that is why the method
        // ends in a long chain of matching else branches.
        ListItemHolder binding2 = this.binding;
        if (binding2 != null) {
            // The footer is padded by the system bars' insets, so the list ends above them.
            ViewCompat.setOnApplyWindowInsetsListener(binding2.footerLayout, new app.eventstore.MultiCallbackAppCases(16));
            getWindow().setStatusBarColor(ContextCompat.getColor(this, 2131099682));
            ListItemHolder binding3 = this.binding;
            if (binding3 != null) {
                binding3.iconView.setOnClickListener(new ClickDispatcher2(this, 20));
                Intent intent = getIntent();
                Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
                // On API level 33 and above a separate helper reads the extra; older levels read
                // the "admin" key with the untyped getParcelableExtra.
                Parcelable parcelable = Build.VERSION.SDK_INT >= 33 ? (Parcelable) IntentExtras.getAdmin(intent) : (Parcelable) intent.getParcelableExtra("admin");
                // A missing extra fails here with a NullPointerException, so callers must always
                // pass the admin; the cast that follows requires it to be a
                // TimelineResponseDataModel.
                Intrinsics.checkNotNull(parcelable);
                this.admin = (TimelineResponseDataModel) parcelable;
                GlideRequests glideRequests = getGlideRequests();
                TimelineResponseDataModel timelineResponseDataModel = this.admin;
                if (timelineResponseDataModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("admin");
                    throw null;
                }
                // The profile image is center-cropped and cross-faded in, and an error drawable
                // replaces it if the load fails; it is shown in the holder's closeIcon view.
                GlideRequest<Drawable> profileRequest = glideRequests.load(timelineResponseDataModel.getAuthor().getProfileImage()).centerCrop();
                // The same cross-fade option object is reused for both image requests.
                DrawableTransitionOptions crossFade = DrawableTransitionOptions.withCrossFade();
                RequestBuilder timeOut = profileRequest.transition(crossFade).error(2131231709);
                ListItemHolder binding4 = this.binding;
                if (binding4 != null) {
                    timeOut.into(binding4.closeIcon);
                    GlideRequests glideRequests2 = getGlideRequests();
                    TimelineResponseDataModel timelineResponseDataModel2 = this.admin;
                    if (timelineResponseDataModel2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("admin");
                        throw null;
                    }
                    // Falls back to the profile image when there is no cover image.
                    String imageUrl;
                    // TextUtils.isEmpty treats null and a zero-length string alike, so either one
                    // falls back to the profile image.
                    if (TextUtils.isEmpty(timelineResponseDataModel2.getAuthor().getCoverImage())) {
                        TimelineResponseDataModel adminModel = this.admin;
                        if (adminModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("admin");
                            throw null;
                        }
                        imageUrl = adminModel.getAuthor().getProfileImage();
                    } else {
                        TimelineResponseDataModel adminModel = this.admin;
                        if (adminModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("admin");
                            throw null;
                        }
                        imageUrl = adminModel.getAuthor().getCoverImage();
                    }
                    // The cover is center-cropped and blurred with BlurTransformation (radius 2,
                    // sampling 4), has its own error drawable, and is shown in avatarView.
                    RequestBuilder timeOut2 = glideRequests2.load(imageUrl).centerCrop().error(R.drawable.ic_avatar_request_2).apply(new RequestOptions().transform(new CenterCrop(), new BlurTransformation(2, 4))).transition(crossFade);
                    ListItemHolder binding5 = this.binding;
                    if (binding5 != null) {
                        timeOut2.into(binding5.avatarView);
                        ListItemHolder binding6 = this.binding;
                        if (binding6 != null) {
                            TimelineResponseDataModel timelineResponseDataModel3 = this.admin;
                            if (timelineResponseDataModel3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("admin");
                                throw null;
                            }
                            // Header text: the author's name, email and phone go to subtitleView,
                            // nameView and countView, in that order.
                            binding6.subtitleView.setText(timelineResponseDataModel3.getAuthor().getName());
                            ListItemHolder binding7 = this.binding;
                            if (binding7 != null) {
                                TimelineResponseDataModel timelineResponseDataModel4 = this.admin;
                                if (timelineResponseDataModel4 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("admin");
                                    throw null;
                                }
                                binding7.nameView.setText(timelineResponseDataModel4.getAuthor().getEmail());
                                ListItemHolder binding8 = this.binding;
                                if (binding8 != null) {
                                    TimelineResponseDataModel timelineResponseDataModel5 = this.admin;
                                    if (timelineResponseDataModel5 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("admin");
                                        throw null;
                                    }
                                    binding8.countView.setText(timelineResponseDataModel5.getAuthor().getPhone());
                                    ListItemHolder binding9 = this.binding;
                                    if (binding9 != null) {
                                        StringBuilder sb = new StringBuilder("@");
                                        TimelineResponseDataModel timelineResponseDataModel6 = this.admin;
                                        if (timelineResponseDataModel6 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("admin");
                                            throw null;
                                        }
                                        // The handle is "@" followed by the name with every space
                                        // removed, lowercased with Locale.ROOT so the result does
                                        // not depend on the device language; for example "Admin
                                        // Team" becomes "@adminteam". Only plain spaces are
                                        // removed, and tabs or other whitespace stay.
                                        String lowerCase = StringsKt.replace(timelineResponseDataModel6.getAuthor().getName(), " ", "", false).toLowerCase(Locale.ROOT);
                                        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                                        sb.append(lowerCase);
                                        binding9.titleView.setText(sb.toString());
                                        ListItemHolder binding10 = this.binding;
                                        if (binding10 != null) {
                                            ImageView imageView = binding10.imageView;
                                            TimelineResponseDataModel timelineResponseDataModel7 = this.admin;
                                            if (timelineResponseDataModel7 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("admin");
                                                throw null;
                                            }
                                            // The badge is shown (VISIBLE, 0) only when
                                            // isIxrevioVerified() is exactly 1. Any other value
                                            // hides it with GONE (8), which also frees its space.
                                            imageView.setVisibility(timelineResponseDataModel7.getAuthor().isIxrevioVerified() == 1 ? 0 : 8);
                                            // Routes each row event from the adapter to an action
                                            // on this screen. Events that match no branch,
                                            // TagSelected included, do nothing, and every call
                                            // returns Unit.
                                            final class TimelineEventHandler extends Lambda implements Function1 {
                                                public TimelineEventHandler() {
                                                    super(1);
                                                }

                                                public final Object invoke(Object obj) {
                                                    TimelineEvent timelineEvent = (TimelineEvent) obj;
                                                    Intrinsics.checkNotNullParameter(timelineEvent, "itemClick");
                                                    if (timelineEvent instanceof TimelineEvent.PostClicked) {
                                                        // A post tap opens ArticleDetailActivity with the
                                                        // article under "item"; request code 455 lets that
                                                        // screen send a result back to this activity.
                                                        Intent putExtra = new Intent(AdminProfileActivity.this, ArticleDetailActivity.class).putExtra("item", ((TimelineEvent.PostClicked) timelineEvent).model);
                                                        Intrinsics.checkNotNullExpressionValue(putExtra, "putExtra(...)");
                                                        AdminProfileActivity.this.startActivityForResult(putExtra, 455);
                                                    } else if (timelineEvent instanceof TimelineEvent.ShareRequested) {
                                                        // Same screen and request code as a post tap, with
                                                        // "comment" also set to true.
                                                        Intent putExtra2 = new Intent(AdminProfileActivity.this, ArticleDetailActivity.class).putExtra("item", ((TimelineEvent.ShareRequested) timelineEvent).model).putExtra("comment", true);
                                                        Intrinsics.checkNotNullExpressionValue(putExtra2, "putExtra(...)");
                                                        AdminProfileActivity.this.startActivityForResult(putExtra2, 455);
                                                    } else if (timelineEvent instanceof TimelineEvent.ImageClicked) {
                                                        TimelineEvent.ImageClicked imageClicked = (TimelineEvent.ImageClicked) timelineEvent;
                                                        int defaultValue = AdminProfileActivity.DEFAULT_VALUE;
                                                        ConsultationViewModel consultationViewModel = (ConsultationViewModel) AdminProfileActivity.this.viewModel.getValue();
                                                        // Sends a like request with the article ID as a
                                                        // string, the app's patient ID and the event's
                                                        // label. The result is observed with this activity
                                                        // as the lifecycle owner, so delivery stops once the
                                                        // activity is destroyed. LikeArticleHandler receives
                                                        // it along with the row's listener, position, model
                                                        // and count.
                                                        CommonUtilsKt.launchAsLiveData(new LikeArticleLambda(String.valueOf(imageClicked.model.getId()), AdminProfileActivity.this.getApp().getPatientId(), imageClicked.label, null)).observe(AdminProfileActivity.this, new ChangeObserverWrapper(new LikeArticleHandler(imageClicked.listener, imageClicked.position, imageClicked.model, imageClicked.count, AdminProfileActivity.this)));
                                                    } else if (timelineEvent instanceof TimelineEvent.DeleteRequested) {
                                                        TimelineEvent.DeleteRequested deleteRequested = (TimelineEvent.DeleteRequested) timelineEvent;
                                                        int defaultValue = AdminProfileActivity.DEFAULT_VALUE;
                                                        AdminProfileActivity adminProfileActivity = AdminProfileActivity.this;
                                                        adminProfileActivity.getClass();
                                                        Ref.ObjectRef<String> valueBox = new Ref.ObjectRef<>();
                                                        // Preview text is the article content with its HTML
                                                        // parsed out, then cut to 100
                                                        // characters. It is passed inside a Ref.ObjectRef to
                                                        // DynamicLinkBuilder.
                                                        valueBox.element = StringsKt.take(HtmlCompat.fromHtml(deleteRequested.model.getContent(), HtmlCompat.FROM_HTML_MODE_LEGACY).toString(), 100);
                                                        int id = deleteRequested.model.getId();
                                                        // The article ID appears twice in the link, once as
                                                        // the last path segment and once as the articleId
                                                        // query parameter; for ID 42, both read 42.
                                                        Uri parse = Uri.parse("https://www.articles.example/en/articles-details/" + id + "?articleId=" + id);
                                                        CommonUtilsKt.showActivityLoading(adminProfileActivity, null, 0.0f, 3);
                                                        // The share link is built through Firebase Dynamic
                                                        // Links; DynamicLinkBuilder gets the URI, this
                                                        // activity, the article and the boxed preview text.
                                                        FirebaseDynamicLinksKt.dynamicLink(FirebaseDynamicLinksKt.getDynamicLinks(Firebase.INSTANCE), new DynamicLinkBuilder(parse, adminProfileActivity, deleteRequested.model, valueBox));
                                                    } else if (!(timelineEvent instanceof TimelineEvent.TagSelected) && timelineEvent instanceof TimelineEvent.PositionItemUpdated) {
                                                        TimelineEvent.PositionItemUpdated positionItemUpdated = (TimelineEvent.PositionItemUpdated) timelineEvent;
                                                        // Translates the article title;
                                                        // TranslationResponseHandler receives the original
                                                        // event and this activity.
                                                        AdminProfileActivity.this.translateContent(positionItemUpdated.model.getTitle(), new TranslationResponseHandler(timelineEvent, AdminProfileActivity.this));
                                                    }
                                                    return Unit.INSTANCE;
                                                }
                                            }

                                            // The adapter is built around the event handler above,
                                            // so every row action comes back through it.
                                            this.adapter = new TimelineAdapter(true, new TimelineEventHandler());
                                            ArrayList<TimelineResponseDataModel> arrayList = this.items;
                                            // Later page loads change items and then call the
                                            // adapter's notify methods with positions in items, so
                                            // those positions have to match the adapter's rows.
                                            this.adapter.submitList(arrayList);
                                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                                            ListItemHolder binding11 = this.binding;
                                            if (binding11 != null) {
                                                binding11.listView.setLayoutManager(linearLayoutManager);
                                                ListItemHolder binding12 = this.binding;
                                                if (binding12 != null) {
                                                    TimelineAdapter timelineAdapter2 = this.adapter;
                                                    if (timelineAdapter2 != null) {
                                                        binding12.listView.setAdapter(timelineAdapter2);
                                                        ListItemHolder binding13 = this.binding;
                                                        if (binding13 != null) {
                                                            // Loads the next page once the list is scrolled down to its end.
                                                            RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
                                                                public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                                                                    Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                                                                    super.onScrolled(recyclerView, dx, dy);
                                                                    Logger2.tree.debug("dy is : " + dy + " and dx is " + dx);
                                                                    // Upward and sideways scrolls (dy of 0 or less)
                                                                    // never trigger a load.
                                                                    if (dy > 0) {
                                                                        int childCount = linearLayoutManager.getChildCount();
                                                                        AdminProfileActivity adminProfileActivity = AdminProfileActivity.this;
                                                                        adminProfileActivity.visibleItemCount = childCount;
                                                                        adminProfileActivity.totalItemCount = linearLayoutManager.getItemCount();
                                                                        int findFirstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                                                                        AdminProfileActivity adminProfileActivity2 = AdminProfileActivity.this;
                                                                        // A load is triggered when the last visible row
                                                                        // reaches the end of the list. For example, 5
                                                                        // visible rows starting at position 15 of 20 gives 5
                                                                        // + 15 = 20, which is at least 20, so the next page
                                                                        // is requested.
                                                                        if (!adminProfileActivity2.isLoading && adminProfileActivity2.visibleItemCount + findFirstVisibleItemPosition >= adminProfileActivity2.totalItemCount) {
                                                                            TimelineAdapter timelineAdapter = adminProfileActivity2.adapter;
                                                                            if (timelineAdapter != null) {
                                                                                // Paging stops once the adapter already holds
                                                                                // totalItems rows or more; in that case the method
                                                                                // returns without any request.
                                                                                if (timelineAdapter.getItemCount() < AdminProfileActivity.this.totalItems) {
                                                                                    AdminProfileActivity adminProfileActivity3 = AdminProfileActivity.this;
                                                                                    // page is raised and isLoading is set before the
                                                                                    // request starts. This way later scroll callbacks
                                                                                    // during the load skip this block, and the request
                                                                                    // asks for the new page number.
                                                                                    int nextPage = adminProfileActivity3.page + 1;
                                                                                    adminProfileActivity3.page = nextPage;
                                                                                    adminProfileActivity3.isLoading = true;
                                                                                    Logger2.tree.debug("page is : " + nextPage);
                                                                                    // Placeholder row shown while the next page loads.
                                                                                    ArrayList arrayList = AdminProfileActivity.this.items;
                                                                                    TimelineResponseDataModel loadingItem = new TimelineResponseDataModel();
                                                                                    loadingItem.setType("loading");
                                                                                    // The placeholder is added at the end so that
                                                                                    // TimelineLoadCallback finds it as the last row;
                                                                                    // notifyItemInserted then reports that same last
                                                                                    // index.
                                                                                    arrayList.add(arrayList.size(), loadingItem);
                                                                                    TimelineAdapter timelineAdapter2 = adminProfileActivity3.adapter;
                                                                                    if (timelineAdapter2 != null) {
                                                                                        timelineAdapter2.notifyItemInserted(arrayList.size() - 1);
                                                                                        ConsultationViewModel consultationViewModel = (ConsultationViewModel) AdminProfileActivity.this.viewModel.getValue();
                                                                                        AdminProfileActivity adminProfileActivity4 = AdminProfileActivity.this;
                                                                                        TimelineResponseDataModel timelineResponseDataModel = adminProfileActivity4.admin;
                                                                                        if (timelineResponseDataModel == null) {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("admin");
                                                                                            throw null;
                                                                                        }
                                                                                        // Requests the new page with the admin's author ID
                                                                                        // and the patient ID; TimelineLoadCallback handles
                                                                                        // the result for as long as this activity's
                                                                                        // lifecycle allows.
                                                                                        CommonUtilsKt.launchAsLiveData(new GetAdminArticlesLambda(adminProfileActivity4.page, timelineResponseDataModel.getAuthor().getId(), AdminProfileActivity.this.getApp().getPatientId(), null)).observe(AdminProfileActivity.this, new ChangeObserverWrapper(new TimelineLoadCallback(AdminProfileActivity.this)));
                                                                                        return;
                                                                                    }
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                                                                    throw null;
                                                                                }
                                                                                return;
                                                                            }
                                                                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                                                            throw null;
                                                                        }
                                                                    }
                                                                }
                                                            };
                                                            // The listener does its position math with the same
                                                            // LinearLayoutManager instance that was set on the
                                                            // list above.
                                                            binding13.listView.addOnScrollListener(scrollListener);
                                                            ListItemHolder binding14 = this.binding;
                                                            if (binding14 != null) {
                                                                // The progress bar is made VISIBLE (0) and the list
                                                                // GONE (8) while page 1 loads; nothing later in this
                                                                // method switches them back.
                                                                binding14.progressBar.setVisibility(0);
                                                                ListItemHolder binding15 = this.binding;
                                                                if (binding15 != null) {
                                                                    binding15.listView.setVisibility(8);
                                                                    ConsultationViewModel consultationViewModel = (ConsultationViewModel) this.viewModel.getValue();
                                                                    TimelineResponseDataModel timelineResponseDataModel8 = this.admin;
                                                                    if (timelineResponseDataModel8 == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("admin");
                                                                        throw null;
                                                                    }
                                                                    // Page 1 is requested with a literal 1 rather than
                                                                    // the page field. Its result goes to
                                                                    // TimelineResultHandler instead of
                                                                    // TimelineLoadCallback, which would remove a
                                                                    // placeholder row that is not added for this
                                                                    // request.
                                                                    CommonUtilsKt.launchAsLiveData(new GetAdminArticlesLambda(1, timelineResponseDataModel8.getAuthor().getId(), getApp().getPatientId(), null)).observe(this, new ChangeObserverWrapper(new TimelineResultHandler(this)));
                                                                    return;
                                                                }
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                                    throw null;
                                                }
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
