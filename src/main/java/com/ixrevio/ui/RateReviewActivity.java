/*
 * Shows a doctor's ratings in a list and, when launched for a consultation, lets the patient rate
 * it. onCreate builds the view binding, reads the consultation and doctor id from the launch
 * intent and finishes early when no doctor id is found. It then sets up the adapter and list and
 * calls loadRatings for page 1. loadRatings observes a LiveData built from a ratings coroutine;
 * its handler switches section visibility, stores the total and average, hands the page's items to
 * a caller-supplied callback and renders the summary texts. binding, adapter, totalItems and
 * averageRating are shared with other callbacks, and onBackPressed returns count and average to
 * the caller.
 */
package com.ixrevio.ui;

import com.ixrevio.R;
import app.ui.callbacks.ActionClickListener2;
import app.ui.callbacks.ViewActionRunnable;

import app.ui.callbacks2.ClickDispatcher;

import app.ui.callbacks.ClickDispatcher6;

import app.consultation.detail.ConsultationFlowsKt;
import app.consultation.detail.ExtrasReader;
import app.consultation.detail.RatingsCoroutine;

import app.support.CommonUtilsKt;

import app.faq.binding.GlideRequests;

import androidx.viewbinding.ViewBindings;

import app.ui.binding.ActivityRateReviewBinding;
import app.ui.binding.DependencyBinder;

import app.ssl.ApiResult;

import app.callbacks2.BaseActivity;
import app.callbacks2.ButtonVisibilityTask;
import app.callbacks2.HeaderVisibilityTask;
import app.callbacks2.LoaderVisibilityTask;
import app.callbacks2.RatingBarUpdateTask;
import app.callbacks2.ReviewScrollListener;
import app.callbacks2.ReviewTextUpdateTask;
import app.callbacks2.SectionVisibilityTask;
import app.callbacks2.ViewVisibilityTask;

import app.text.StringUtils;


import items.RatingItemBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestBuilder;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.ixrevio.entities.CurrentRating;
import com.ixrevio.entities.DoctorsResponse;
import com.ixrevio.entities.GetRatingsResponse;
import com.ixrevio.entities.OpenConsultationResponse;
import com.ixrevio.util.ReadMoreTextView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import android.view.LayoutInflater;

/**
 * Reads of binding and adapter are guarded and throw UninitializedPropertyAccessException while
 * unassigned, so no callback that touches them may run before onCreate sets them. Many UI changes
 * are queued with View.post as small task objects, so they run later on the main thread.
 */
public final class RateReviewActivity extends BaseActivity {
    /**
     * Constant 0, assigned in the static initializer below.
     */
    public static final int DEFAULT_POSITION;
    /**
     * Null when the launch intent carries no consultation; loadRatings then hides the rating form,
     * and SubmitRatingAction finds no earlier review to replace.
     */
    public OpenConsultationResponse.Paging.ConsultationData consultationData;
    /**
     * Shown with one decimal; set from each successful response and recomputed locally by
     * SubmitRatingAction.
     */
    public float averageRating;
    /**
     * Owns the list that paging and submission mutate directly before notifying the RecyclerView.
     */
    public RatingAdapter adapter;
    public ActivityRateReviewBinding binding;
    /**
     * Set to 1 just before the first request in onCreate.
     */
    public int page;
    /**
     * Review count from the latest response, adjusted by SubmitRatingAction and sent back by
     * onBackPressed.
     */
    public int totalItems;
    /**
     * The producers built in the constructor scope this view model to this activity's store,
     * factory and extras.
     */
    public final ViewModelLazy viewModel$delegate;
    /**
     * True from onCreate's first request until the result handler runs, whatever that result is.
     */
    public boolean isLoading;
    /**
     * Never null after onCreate: it falls back to an empty string, and in that case the activity
     * finishes.
     */
    public String doctorId = "";
    /**
     * Current-rating block from the latest successful response.
     */
    public CurrentRating currentRating;

    /**
     * Binds RatingData rows from items. The list lives here, but callers add, remove and insert
     * into it directly and then call the matching notify method themselves.
     */
    public final class RatingAdapter extends RecyclerView.Adapter {
        public final OnRatingReference onRatingCallback;
        /**
         * Placeholder put into a row's remarks view when the row is recycled.
         */
        public final String noRatingsText;
        public final ArrayList<GetRatingsResponse.Paging.RatingData> items;

        public RatingAdapter(GlideRequests glideRequests, ArrayList<GetRatingsResponse.Paging.RatingData> items, OnRatingReference onRatingCallback) {
            Intrinsics.checkNotNullParameter(glideRequests, "glideRequests");
            this.items = items;
            this.onRatingCallback = onRatingCallback;
            // Resolved once here, through the enclosing activity, instead of on each recycle.
            String string = RateReviewActivity.this.getString(2131952511);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            this.noRatingsText = string;
        }

        /**
         * Keeps the item binding so onBindViewHolder reaches the four child views without lookups.
         */
        public final class RatingViewHolder extends RecyclerView.ViewHolder {

            public final RatingItemBinding binding;

            public RatingViewHolder(RatingItemBinding binding) {
                super((LinearLayout) binding.root);
                this.binding = binding;
            }
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_rate_review_2, parent, false);
            LinearLayout linearLayout = (LinearLayout) view;
            // i holds the id of the view about to be looked up, so the exception below names the
            // first child missing from the inflated layout.
            int i = 2131363375;
            AppCompatRatingBar appCompatRatingBar = (AppCompatRatingBar) ViewBindings.findChildViewById(view, R.id.app_compat_rating_bar_2);
            if (appCompatRatingBar != null) {
                i = 2131363924;
                AppCompatTextView nameView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.subtitle_text_3);
                if (nameView != null) {
                    i = 2131363951;
                    AppCompatTextView dateView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.timestamp_text);
                    if (dateView != null) {
                        i = 2131364117;
                        ReadMoreTextView remarksView = (ReadMoreTextView) ViewBindings.findChildViewById(view, R.id.remarks_view);
                        if (remarksView != null) {
                            RatingItemBinding ratingItemBinding = new RatingItemBinding(linearLayout, appCompatRatingBar, nameView, dateView, remarksView);
                            return new RatingViewHolder(ratingItemBinding);
                        }
                    }
                }
            }
            // Reached only when a required child is absent; its resource name is added to the
            // message.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }

        @Override
        public final int getItemCount() {
            return this.items.size();
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            RatingViewHolder ratingViewHolder = (RatingViewHolder) holder;
            // position must lie within items; an index past the end throws
            // IndexOutOfBoundsException.
            Object obj = this.items.get(position);
            Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
            GetRatingsResponse.Paging.RatingData ratingData = (GetRatingsResponse.Paging.RatingData) obj;
            RatingItemBinding ratingItemBinding = ratingViewHolder.binding;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ratingItemBinding.nameText;
            appCompatTextView.setText(ratingData.getPatientData().getName());
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ratingItemBinding.dateText;
            appCompatTextView2.setText(ratingData.formattedCreateDate());
            ReadMoreTextView readMoreTextView = (ReadMoreTextView) ratingItemBinding.remarksText;
            readMoreTextView.setText(ratingData.getReviewContent());
            AppCompatRatingBar appCompatRatingBar = (AppCompatRatingBar) ratingItemBinding.ratingBar;
            appCompatRatingBar.setRating(ratingData.formattedRating());
            // A new click listener is attached on each bind, replacing the one left from the
            // holder's previous item.
            ratingViewHolder.itemView.setOnClickListener(new app.consultation.list.ActionClickListener2(9, ratingViewHolder, this));
        }

        @Override
        public final void onViewRecycled(RecyclerView.ViewHolder holder) {
            // The remarks view is reset to the placeholder before the base class releases the
            // holder; onBindViewHolder sets the real text again when the holder is reused.
            RatingViewHolder ratingViewHolder = (RatingViewHolder) holder;
            Intrinsics.checkNotNullParameter(ratingViewHolder, "holder");
            ((ReadMoreTextView) ratingViewHolder.binding.remarksText).setText(this.noRatingsText);
            super.onViewRecycled(ratingViewHolder);
        }
    }

    static {
        DEFAULT_POSITION = 0;
    }

    /**
     * Wires the lazy view model: store, default factory and default creation extras all come from
     * this activity, and nothing is created until the first getValue.
     */
    public RateReviewActivity() {
        final class FactoryProducer extends Lambda implements Function0 {
            FactoryProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return RateReviewActivity.this.getDefaultViewModelProviderFactory();
            }
        }
        FactoryProducer factoryProducer = new FactoryProducer();
        final class StoreProducer extends Lambda implements Function0 {
            StoreProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return RateReviewActivity.this.getViewModelStore();
            }
        }
        final class ExtrasProducer extends Lambda implements Function0 {
            ExtrasProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return RateReviewActivity.this.getDefaultViewModelCreationExtras();
            }
        }
        // ViewModelLazy takes the view model class, then the store producer, factory producer and
        // extras producer, in that order.
        this.viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ConsultationFlowsKt.class), new StoreProducer(), factoryProducer, new ExtrasProducer());
    }

    /**
     * Requests one page of ratings for doctorId and delivers its items to onRatings. Each call
     * builds and observes a new LiveData, so separate calls report through separate observers.
     */
    public final void loadRatings(int page, final Function1<? super List<GetRatingsResponse.Paging.RatingData>, Unit> onRatings) {
        // resolving the lazy creates the view model
        ConsultationFlowsKt viewModel = (ConsultationFlowsKt) this.viewModel$delegate.getValue();
        String doctorId = this.doctorId;
        OpenConsultationResponse.Paging.ConsultationData consultationData = this.consultationData;
        // The consultation id is sent as text, or null when no consultation was passed in.
        String consultationId = consultationData != null ? Integer.valueOf(consultationData.getId()).toString() : null;
        String patientId = getApp().getPatientId();
        // Both ids must be non-null; doctorId always has a value after onCreate, and patientId
        // comes from the application object.
        Intrinsics.checkNotNullParameter(doctorId, "doctorId");
        Intrinsics.checkNotNullParameter(patientId, "patientId");
        LiveData data = CommonUtilsKt.buildLiveData(new RatingsCoroutine(page, doctorId, consultationId, patientId, null));
        // Handles each ApiResult the LiveData emits for this request.
        final class RatingsResultHandler extends Lambda implements Function1 {
            RatingsResultHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                ApiResult apiResult = (ApiResult) obj;
                RateReviewActivity rateReviewActivity = RateReviewActivity.this;
                // Cleared before the branches, so an error or a non-200 status also ends the
                // loading state.
                rateReviewActivity.isLoading = false;
                // An Error result shows a dialog built from three string resources; onRatings is
                // not called, so the list stays as it was.
                if (apiResult instanceof ApiResult.Error) {
                    String string = rateReviewActivity.getString(2131952785);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    String string2 = rateReviewActivity.getString(2131953336);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    String string3 = rateReviewActivity.getString(2131953223);
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                    CommonUtilsKt.showConfirmDialog(rateReviewActivity, string, string2, null, string3, null, null, 52);
                } else if (apiResult instanceof ApiResult.Success) {
                    GetRatingsResponse getRatingsResponse = (GetRatingsResponse) ((ApiResult.Success) apiResult).data;
                    // A Success wrapper can still carry a failed status: only 200 updates the
                    // screen, and any other status shows the server's message.
                    if (getRatingsResponse.getStatus() == 200) {
                        GetRatingsResponse.Paging paging = getRatingsResponse.getPaging();
                        rateReviewActivity.currentRating = paging.getCurrentRating();
                        // Three layouts: without a consultation the rating and review sections are
                        // removed (GONE) and both action texts hidden while keeping their space
                        // (INVISIBLE); with a consultation already rated (isRated 1) one set of
                        // tasks is posted; otherwise a second, smaller set.
                        if (rateReviewActivity.consultationData == null) {
                            ActivityRateReviewBinding activityRateReviewBinding2 = rateReviewActivity.binding;
                            if (activityRateReviewBinding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("screen");
                                throw null;
                            }
                            activityRateReviewBinding2.ratingSection.setVisibility(8);
                            ActivityRateReviewBinding activityRateReviewBinding3 = rateReviewActivity.binding;
                            if (activityRateReviewBinding3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("screen");
                                throw null;
                            }
                            activityRateReviewBinding3.secondaryActionText.setVisibility(4);
                            ActivityRateReviewBinding activityRateReviewBinding4 = rateReviewActivity.binding;
                            if (activityRateReviewBinding4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("screen");
                                throw null;
                            }
                            activityRateReviewBinding4.primaryActionText.setVisibility(4);
                            ActivityRateReviewBinding activityRateReviewBinding5 = rateReviewActivity.binding;
                            if (activityRateReviewBinding5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("screen");
                                throw null;
                            }
                            activityRateReviewBinding5.reviewSection.setVisibility(8);
                        } else if (paging.isRated() == 1) {
                            ActivityRateReviewBinding activityRateReviewBinding6 = rateReviewActivity.binding;
                            if (activityRateReviewBinding6 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("screen");
                                throw null;
                            }
                            HeaderVisibilityTask headerVisibilityTask = new HeaderVisibilityTask(rateReviewActivity, 0);
                            MaterialTextView materialTextView = activityRateReviewBinding6.primaryActionText;
                            // Each task is posted on the view it concerns and runs on the main
                            // thread after this handler returns, not inside it.
                            materialTextView.post(headerVisibilityTask);
                            ActivityRateReviewBinding activityRateReviewBinding7 = rateReviewActivity.binding;
                            if (activityRateReviewBinding7 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("screen");
                                throw null;
                            }
                            ButtonVisibilityTask buttonVisibilityTask = new ButtonVisibilityTask(rateReviewActivity, 1);
                            MaterialTextView materialTextView2 = activityRateReviewBinding7.secondaryActionText;
                            materialTextView2.post(buttonVisibilityTask);
                            ActivityRateReviewBinding activityRateReviewBinding8 = rateReviewActivity.binding;
                            if (activityRateReviewBinding8 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("screen");
                                throw null;
                            }
                            ViewVisibilityTask viewVisibilityTask = new ViewVisibilityTask(rateReviewActivity, 0);
                            AppCompatRatingBar appCompatRatingBar = activityRateReviewBinding8.ratingBar;
                            appCompatRatingBar.post(viewVisibilityTask);
                            ActivityRateReviewBinding activityRateReviewBinding9 = rateReviewActivity.binding;
                            if (activityRateReviewBinding9 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("screen");
                                throw null;
                            }
                            ReviewTextUpdateTask reviewTextUpdateTask = new ReviewTextUpdateTask(rateReviewActivity, 0);
                            TextInputEditText textInputEditText = activityRateReviewBinding9.reviewInput;
                            textInputEditText.post(reviewTextUpdateTask);
                            ActivityRateReviewBinding activityRateReviewBinding10 = rateReviewActivity.binding;
                            if (activityRateReviewBinding10 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("screen");
                                throw null;
                            }
                            RatingBarUpdateTask ratingBarUpdateTask = new RatingBarUpdateTask(rateReviewActivity, 0);
                            AppCompatRatingBar appCompatRatingBar2 = activityRateReviewBinding10.ratingBar;
                            appCompatRatingBar2.post(ratingBarUpdateTask);
                            ActivityRateReviewBinding activityRateReviewBinding11 = rateReviewActivity.binding;
                            if (activityRateReviewBinding11 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("screen");
                                throw null;
                            }
                            ViewActionRunnable viewActionRunnable = new ViewActionRunnable(rateReviewActivity, 15);
                            TextInputEditText textInputEditText2 = activityRateReviewBinding11.reviewInput;
                            textInputEditText2.post(viewActionRunnable);
                        } else {
                            ActivityRateReviewBinding activityRateReviewBinding12 = rateReviewActivity.binding;
                            if (activityRateReviewBinding12 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("screen");
                                throw null;
                            }
                            LoaderVisibilityTask loaderVisibilityTask = new LoaderVisibilityTask(rateReviewActivity, 1);
                            MaterialTextView materialTextView3 = activityRateReviewBinding12.primaryActionText;
                            materialTextView3.post(loaderVisibilityTask);
                            ActivityRateReviewBinding activityRateReviewBinding13 = rateReviewActivity.binding;
                            if (activityRateReviewBinding13 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("screen");
                                throw null;
                            }
                            SectionVisibilityTask sectionVisibilityTask = new SectionVisibilityTask(rateReviewActivity, 1);
                            MaterialTextView materialTextView4 = activityRateReviewBinding13.secondaryActionText;
                            materialTextView4.post(sectionVisibilityTask);
                        }
                        // Stored first so the summary texts set below show this response's values.
                        rateReviewActivity.totalItems = paging.getTotal();
                        rateReviewActivity.averageRating = paging.formattedRatings();
                        // Items go to the caller's callback before the summary texts are set; for
                        // page 1 that callback is the handler built in onCreate.
                        onRatings.invoke(paging.getData());
                        // DecimalFormat follows the default locale, so 3.666 can come out as 3,7
                        // in a comma locale; the comma is swapped for a dot so the text reads 3.7.
                        String format = new DecimalFormat("0.0").format(Float.valueOf(rateReviewActivity.averageRating));
                        Intrinsics.checkNotNull(format);
                        if (kotlin.text.StringsKt.contains(format, ",", false)) {
                            format = StringUtils.replace(format, ",", ".");
                        }
                        ActivityRateReviewBinding activityRateReviewBinding14 = rateReviewActivity.binding;
                        if (activityRateReviewBinding14 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("screen");
                            throw null;
                        }
                        activityRateReviewBinding14.averageRatingText.setText(format);
                        ActivityRateReviewBinding activityRateReviewBinding15 = rateReviewActivity.binding;
                        if (activityRateReviewBinding15 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("screen");
                            throw null;
                        }
                        int total = rateReviewActivity.totalItems;
                        // Count text: 0 formats the first resource with "No", 1 formats that same
                        // resource with "1", and any other count uses the second resource with the
                        // number.
                        activityRateReviewBinding15.totalReviewsText.setText(total != 0 ? total != 1 ? rateReviewActivity.getString(2131953025, String.valueOf(total)) : rateReviewActivity.getString(2131952075, String.valueOf(total)) : rateReviewActivity.getString(2131952075, "No"));
                    } else {
                        CommonUtilsKt.showMessage(rateReviewActivity, getRatingsResponse.getMessage(), false, false);
                    }
                }
                return Unit.INSTANCE;
            }
        }
        // Observed with this activity as lifecycle owner, so values wait while it is not started
        // and the observer is dropped when it is destroyed.
        data.observe(this, new ObserverWrapper(new RatingsResultHandler()));
    }

    /**
     * Order matters: binding must exist before setContentView and the listeners, the intent is
     * read before the adapter so a missing doctor id can finish the screen first, and the adapter
     * is attached before page 1 is requested.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inflateBinding:
        {
            // Inflated only when binding is still unset; an existing binding is reused.
            if (this.binding == null) {
                View viewInflate = getLayoutInflater().inflate(2131558518, (ViewGroup) null, false);
                // As in the adapter, i tracks the id being looked up so the exception can name it.
                int i = 2131362250;
                MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(viewInflate, R.id.material_card_view);
                if (materialCardView != null) {
                    i = 2131362427;
                    TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(viewInflate, R.id.text_input_edit_text);
                    if (textInputEditText != null) {
                        i = 2131362529;
                        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(viewInflate, R.id.frame_layout);
                        if (frameLayout != null) {
                            i = 2131362648;
                            View viewFindChildViewById = ViewBindings.findChildViewById(viewInflate, R.id.title_binding);
                            if (viewFindChildViewById != null) {
                                DependencyBinder dependencyBinderBind = DependencyBinder.bind(viewFindChildViewById);
                                i = 2131362679;
                                AppCompatImageButton appCompatImageButton = (AppCompatImageButton) ViewBindings.findChildViewById(viewInflate, R.id.back_button_2);
                                if (appCompatImageButton != null) {
                                    i = 2131362696;
                                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(viewInflate, R.id.app_compat_image_view_4);
                                    if (appCompatImageView != null) {
                                        i = 2131362698;
                                        MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(viewInflate, R.id.material_text_view_2);
                                        if (materialTextView != null) {
                                            i = 2131362981;
                                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(viewInflate, R.id.linear_layout_3);
                                            if (linearLayout != null) {
                                                i = 2131363006;
                                                LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(viewInflate, R.id.linear_layout_compat_4);
                                                if (linearLayoutCompat != null) {
                                                    i = 2131363068;
                                                    CardView cardView = (CardView) ViewBindings.findChildViewById(viewInflate, R.id.secondary_card);
                                                    if (cardView != null) {
                                                        // The root view is this NestedScrollView and is
                                                        // passed twice, as root and as the scroll view
                                                        // field.
                                                        NestedScrollView nestedScrollView = (NestedScrollView) viewInflate;
                                                        i = 2131363302;
                                                        AppCompatRatingBar appCompatRatingBar = (AppCompatRatingBar) ViewBindings.findChildViewById(viewInflate, R.id.app_compat_rating_bar);
                                                        if (appCompatRatingBar != null) {
                                                            i = 2131363468;
                                                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(viewInflate, R.id.recycler_view_9);
                                                            if (recyclerView != null) {
                                                                i = 2131363841;
                                                                MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(viewInflate, R.id.value_primary);
                                                                if (materialTextView2 != null) {
                                                                    i = 2131363844;
                                                                    MaterialTextView materialTextView3 = (MaterialTextView) ViewBindings.findChildViewById(viewInflate, R.id.material_text_view3_2);
                                                                    if (materialTextView3 != null) {
                                                                        i = 2131363958;
                                                                        MaterialTextView materialTextView4 = (MaterialTextView) ViewBindings.findChildViewById(viewInflate, R.id.material_text_view4_2);
                                                                        if (materialTextView4 != null) {
                                                                            // break leaves the labeled block and skips the
                                                                            // throw; any missing child falls through to it.
                                                                            this.binding = new ActivityRateReviewBinding(nestedScrollView, materialCardView, textInputEditText, frameLayout, dependencyBinderBind, appCompatImageButton, appCompatImageView, materialTextView, linearLayout, linearLayoutCompat, nestedScrollView, appCompatRatingBar, recyclerView, materialTextView2, materialTextView3, materialTextView4, cardView);
                                                                            break inflateBinding;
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
                throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
            }
        }
        ActivityRateReviewBinding activityRateReviewBinding = this.binding;
        if (activityRateReviewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        setContentView(activityRateReviewBinding.rootView);
        ActivityRateReviewBinding activityRateReviewBinding2 = this.binding;
        if (activityRateReviewBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        activityRateReviewBinding2.closeButton.setOnClickListener(new ActionClickListener2(this, 20));
        ActivityRateReviewBinding activityRateReviewBinding3 = this.binding;
        if (activityRateReviewBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        ((MaterialTextView) activityRateReviewBinding3.header.visiting).setText(getString(R.string.rate_review_title));
        ActivityRateReviewBinding activityRateReviewBinding4 = this.binding;
        if (activityRateReviewBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        activityRateReviewBinding4.bottomCard.setBackgroundResource(2131230897);
        Intent intent = getIntent();
        // On API 33 and above the consultation is read through ExtrasReader, below that through
        // the older untyped getParcelableExtra; a null intent leaves consultationData null.
        this.consultationData = intent != null
                ? (OpenConsultationResponse.Paging.ConsultationData) (Build.VERSION.SDK_INT >= 33
                ? (Parcelable) ExtrasReader.getConsultationData(intent) : intent.getParcelableExtra("consultationData")) : null;
        Intent intent2 = getIntent();
        // Precedence: the docId string wins, then the doctor parcel's id, else an empty string;
        // for example no docId and a doctor with id 42 gives "42".
        String strStringExtra = intent2 != null ? intent2.getStringExtra("docId") : null;
        // The doctor screen's rating card hands on the whole doctor ("doctor") instead of its id.
        DoctorsResponse.Paging.DoctorData doctorExtra = intent2 != null ? (DoctorsResponse.Paging.DoctorData) intent2.getParcelableExtra("doctor") : null;
        if (strStringExtra == null && doctorExtra != null) {
            strStringExtra = String.valueOf(doctorExtra.getId());
        }
        if (strStringExtra == null) {
            strStringExtra = "";
        }
        this.doctorId = strStringExtra;
        // With no doctor id there is nothing to request, so a message is shown and the activity
        // finishes; the return means adapter, listeners and the request are never set up.
        if (StringUtils.isNullOrEmpty(strStringExtra)) {
            CommonUtilsKt.showMessage(this, "Unknown launch", false, false);
            finish();
            return;
        }
        // Glide loads a fixed drawable into the doctor image view.
        RequestBuilder imageRequestBuilder = getGlideRequests().load(R.drawable.ic_image_request_builder);
        ActivityRateReviewBinding activityRateReviewBinding5 = this.binding;
        if (activityRateReviewBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        imageRequestBuilder.into(activityRateReviewBinding5.doctorImage);
        ActivityRateReviewBinding activityRateReviewBinding6 = this.binding;
        if (activityRateReviewBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        ClickDispatcher6 screenClickListener = new ClickDispatcher6(this, 16);
        activityRateReviewBinding6.secondaryActionText.setOnClickListener(screenClickListener);
        ActivityRateReviewBinding activityRateReviewBinding7 = this.binding;
        if (activityRateReviewBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        ClickDispatcher clickDispatcher = new ClickDispatcher(this, 17);
        activityRateReviewBinding7.primaryActionText.setOnClickListener(clickDispatcher);
        // The adapter starts empty; pages are appended later by the page-1 handler and
        // AppendRatingsAction, and the function reference binds this activity as receiver for the
        // row callback.
        this.adapter = new RatingAdapter(getGlideRequests(), new ArrayList<>(), new OnRatingReference(2, this, RateReviewActivity.class, "onRating", "onRating(ILcom/ixrevio/entities/GetRatingsResponse$Paging$RatingData;)V", 0));
        ActivityRateReviewBinding activityRateReviewBinding8 = this.binding;
        if (activityRateReviewBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        // The list sits inside the scroll view, so its own nested scrolling is turned off and it
        // is laid out by a vertical, non-reversed LinearLayoutManager.
        activityRateReviewBinding8.reviewsList.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, 1, false);
        ActivityRateReviewBinding activityRateReviewBinding9 = this.binding;
        if (activityRateReviewBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        activityRateReviewBinding9.reviewsList.setLayoutManager(linearLayoutManager);
        ActivityRateReviewBinding activityRateReviewBinding10 = this.binding;
        if (activityRateReviewBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        // Scroll changes are watched on the outer scroll view's tree observer rather than on the
        // list.
        activityRateReviewBinding10.scrollView.getViewTreeObserver().addOnScrollChangedListener(new ReviewScrollListener(this));
        ActivityRateReviewBinding activityRateReviewBinding11 = this.binding;
        if (activityRateReviewBinding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        RatingAdapter ratingAdapter2 = this.adapter;
        if (ratingAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        activityRateReviewBinding11.reviewsList.setAdapter(ratingAdapter2);
        ActivityRateReviewBinding activityRateReviewBinding12 = this.binding;
        if (activityRateReviewBinding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        // Two tasks are queued before the request starts, one on the loader frame and one on the
        // bottom card.
        LoaderVisibilityTask loaderVisibilityTask = new LoaderVisibilityTask(this, 0);
        FrameLayout frameLayout2 = activityRateReviewBinding12.loaderFrame;
        frameLayout2.post(loaderVisibilityTask);
        ActivityRateReviewBinding activityRateReviewBinding13 = this.binding;
        if (activityRateReviewBinding13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        SectionVisibilityTask sectionVisibilityTask = new SectionVisibilityTask(this, 0);
        MaterialCardView materialCardView2 = activityRateReviewBinding13.bottomCard;
        materialCardView2.post(sectionVisibilityTask);
        // Page 1 and the loading flag are set before loadRatings; the flag stays true until the
        // result handler runs.
        this.page = 1;
        this.isLoading = true;
        // Handles page 1: queues a task on the loader frame, picks one of two tasks by whether the
        // list will stay empty, then appends the page.
        final class FirstPageHandler extends Lambda implements Function1 {
            FirstPageHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                List newList = (List) obj;
                Intrinsics.checkNotNullParameter(newList, "newList");
                RateReviewActivity rateReviewActivity = RateReviewActivity.this;
                ActivityRateReviewBinding activityRateReviewBinding = rateReviewActivity.binding;
                if (activityRateReviewBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
                ViewVisibilityTask viewVisibilityTask = new ViewVisibilityTask(rateReviewActivity, 1);
                FrameLayout frameLayout = activityRateReviewBinding.loaderFrame;
                frameLayout.post(viewVisibilityTask);
                RatingAdapter ratingAdapter = rateReviewActivity.adapter;
                if (ratingAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // Taken before appending; it is both the base of the empty test and the start of
                // the inserted range, e.g. 0 existing and 8 new inserts positions 0 to 7.
                int itemCount = ratingAdapter.getItemCount();
                // Zero only when the adapter is empty and the page brought nothing; then the task
                // goes to the header's pool view, otherwise to the bottom card.
                if (newList.size() + itemCount == 0) {
                    ActivityRateReviewBinding activityRateReviewBinding2 = rateReviewActivity.binding;
                    if (activityRateReviewBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("screen");
                        throw null;
                    }
                    ReviewTextUpdateTask reviewTextUpdateTask = new ReviewTextUpdateTask(rateReviewActivity, 1);
                    LinearLayout linearLayout = (LinearLayout) activityRateReviewBinding2.header.pool;
                    linearLayout.post(reviewTextUpdateTask);
                } else {
                    ActivityRateReviewBinding activityRateReviewBinding3 = rateReviewActivity.binding;
                    if (activityRateReviewBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("screen");
                        throw null;
                    }
                    RatingBarUpdateTask ratingBarUpdateTask = new RatingBarUpdateTask(rateReviewActivity, 1);
                    MaterialCardView materialCardView = activityRateReviewBinding3.bottomCard;
                    materialCardView.post(ratingBarUpdateTask);
                }
                RatingAdapter ratingAdapter2 = rateReviewActivity.adapter;
                if (ratingAdapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                ratingAdapter2.items.addAll(newList);
                RatingAdapter ratingAdapter3 = rateReviewActivity.adapter;
                if (ratingAdapter3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                ratingAdapter3.notifyItemRangeInserted(itemCount, newList.size());
                return Unit.INSTANCE;
            }
        }
        loadRatings(1, new FirstPageHandler());
    }

    /**
     * Returns RESULT_OK (-1) with the review count and the average in the same dot-decimal form as
     * the screen, then finishes without calling super; an averageRating of 0 gives "0.0".
     */
    @Override
    public final void onBackPressed() {
        String format = new DecimalFormat("0.0").format(Float.valueOf(this.averageRating));
        Intrinsics.checkNotNullExpressionValue(format, "element");
        if (kotlin.text.StringsKt.contains(format, ",", false)) {
            format = StringUtils.replace(format, ",", ".");
        }
        Intent intent = new Intent();
        intent.putExtra("totalItem", this.totalItems);
        intent.putExtra("avgRatings", format);
        Unit unit = Unit.INSTANCE;
        setResult(-1, intent);
        finish();
    }
}
