/*
 * Updates the rate-review screen locally for a rating the patient has just entered, without
 * reloading from the server. It queues UI tasks on the form and list views, resets the rating bar
 * and clears the review text. It removes the patient's earlier review of this consultation from
 * the adapter if listed, inserts a new row at the top, and recomputes totalItems and averageRating
 * from the old average. It reads and writes the activity's binding, adapter and counters directly,
 * so it must run after onCreate has assigned them.
 */
package com.ixrevio.ui;

import app.ui.callbacks.ActionRunnable2;
import app.ui.callbacks.DispatchRunnable3;

import app.support.CommonUtilsKt;


import app.ui.binding.ActivityRateReviewBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import android.text.Editable;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatRatingBar;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.ixrevio.entities.GetRatingsResponse;
import com.ixrevio.entities.OpenConsultationResponse;

import app.callbacks2.ButtonEnabledTask;
import app.callbacks2.ButtonVisibilityTask;
import app.callbacks2.HeaderVisibilityTask;
import app.callbacks2.RateReviewDelayedTask;
import app.callbacks2.ReviewFormVisibilityTask;

import app.text.StringUtils;
import kotlin.text.StringsKt;

import logging.Logger2;

import java.text.DecimalFormat;
import java.util.Date;
import java.util.TimeZone;

public final class SubmitRatingAction extends Lambda implements Function0 {

    public final RateReviewActivity activity;
    /**
     * Holds the new rating as text; element is read when invoke runs, not at construction, and
     * must be non-null and parse as a float.
     */
    public final Ref.ObjectRef<String> rating;
    /**
     * Review text placed in the inserted row.
     */
    public final String review;

    public SubmitRatingAction(RateReviewActivity rateReviewActivity, Ref.ObjectRef<String> valueBox, String str) {
        super(0);
        this.activity = rateReviewActivity;
        this.rating = valueBox;
        this.review = str;
    }

    @Override
    public final Object invoke() {
        RateReviewActivity rateReviewActivity = this.activity;
        ActivityRateReviewBinding activityRateReviewBinding = rateReviewActivity.binding;
        if (activityRateReviewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        ReviewFormVisibilityTask reviewFormVisibilityTask = new ReviewFormVisibilityTask(rateReviewActivity, 1);
        MaterialTextView materialTextView = activityRateReviewBinding.primaryActionText;
        materialTextView.post(reviewFormVisibilityTask);
        ActivityRateReviewBinding activityRateReviewBinding2 = rateReviewActivity.binding;
        if (activityRateReviewBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        ButtonEnabledTask buttonEnabledTask = new ButtonEnabledTask(rateReviewActivity, 1);
        MaterialTextView materialTextView2 = activityRateReviewBinding2.secondaryActionText;
        materialTextView2.post(buttonEnabledTask);
        ActivityRateReviewBinding activityRateReviewBinding3 = rateReviewActivity.binding;
        if (activityRateReviewBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        // Form reset: the bar goes to 0 and typed text is cleared; the values used below were
        // already captured in rating and review.
        RatingBar ratingBar = activityRateReviewBinding3.ratingBar;
        float f = 0.0f;
        ratingBar.setRating(0.0f);
        ActivityRateReviewBinding activityRateReviewBinding4 = rateReviewActivity.binding;
        if (activityRateReviewBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        // getText can return null, so clear only when text exists.
        Editable text = activityRateReviewBinding4.reviewInput.getText();
        if (text != null) {
            text.clear();
        }
        ActivityRateReviewBinding activityRateReviewBinding5 = rateReviewActivity.binding;
        if (activityRateReviewBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        // More tasks are queued on the rating bar, review input, loader frame, header pool and
        // bottom card; they run after invoke returns.
        RateReviewDelayedTask rateReviewDelayedTask = new RateReviewDelayedTask(rateReviewActivity, 1);
        AppCompatRatingBar appCompatRatingBar = activityRateReviewBinding5.ratingBar;
        appCompatRatingBar.post(rateReviewDelayedTask);
        ActivityRateReviewBinding activityRateReviewBinding6 = rateReviewActivity.binding;
        if (activityRateReviewBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        ActionRunnable2 actionRunnable = new ActionRunnable2(rateReviewActivity, 20);
        TextInputEditText textInputEditText = activityRateReviewBinding6.reviewInput;
        textInputEditText.post(actionRunnable);
        ActivityRateReviewBinding activityRateReviewBinding7 = rateReviewActivity.binding;
        if (activityRateReviewBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        DispatchRunnable3 dispatchRunnable = new DispatchRunnable3(rateReviewActivity, 23);
        FrameLayout frameLayout = activityRateReviewBinding7.loaderFrame;
        frameLayout.post(dispatchRunnable);
        ActivityRateReviewBinding activityRateReviewBinding8 = rateReviewActivity.binding;
        if (activityRateReviewBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        HeaderVisibilityTask headerVisibilityTask = new HeaderVisibilityTask(rateReviewActivity, 1);
        LinearLayout linearLayout3 = (LinearLayout) activityRateReviewBinding8.header.pool;
        linearLayout3.post(headerVisibilityTask);
        ActivityRateReviewBinding activityRateReviewBinding9 = rateReviewActivity.binding;
        if (activityRateReviewBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        ButtonVisibilityTask buttonVisibilityTask = new ButtonVisibilityTask(rateReviewActivity, 2);
        MaterialCardView materialCardView = activityRateReviewBinding9.bottomCard;
        materialCardView.post(buttonVisibilityTask);
        RateReviewActivity.RatingAdapter ratingAdapter0 = rateReviewActivity.adapter;
        if (ratingAdapter0 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // Scan bound fixed at the size before removal; the break right after a removal keeps the
        // index valid.
        int iItemCount = ratingAdapter0.items.size();
        // i is the scan index, i2 becomes 1 once an old review is removed, and f keeps that
        // review's rating for the average.
        int i = 0;
        int i2 = 0;
        // drop the patient's previous review of this consultation, if listed
        while (true) {
            if (i >= iItemCount) {
                break;
            }
            RateReviewActivity.RatingAdapter ratingAdapter = rateReviewActivity.adapter;
            if (ratingAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            Object obj = ratingAdapter.items.get(i);
            Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
            GetRatingsResponse.Paging.RatingData ratingData = (GetRatingsResponse.Paging.RatingData) obj;
            // A row matches when its patient id, as text, equals the app's patient id and its
            // consultation id equals this screen's consultation; with no consultation nothing
            // matches.
            if (Intrinsics.areEqual(String.valueOf(ratingData.getPatientData().getId()), rateReviewActivity.getApp().getPatientId())) {
                OpenConsultationResponse.Paging.ConsultationData consultationData = rateReviewActivity.consultationData;
                if (consultationData != null && ratingData.getConsultationId() == consultationData.getId()) {
                    RateReviewActivity.RatingAdapter ratingAdapter2 = rateReviewActivity.adapter;
                    if (ratingAdapter2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    // Only the first match is removed; rows after it shift up, so they are rebound
                    // from i to the end.
                    ratingAdapter2.items.remove(i);
                    RateReviewActivity.RatingAdapter ratingAdapter3 = rateReviewActivity.adapter;
                    if (ratingAdapter3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    ratingAdapter3.notifyItemRemoved(i);
                    RateReviewActivity.RatingAdapter ratingAdapter4 = rateReviewActivity.adapter;
                    if (ratingAdapter4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    // Rows from i to the new end are refreshed: 6 rows with a removal at 2 leaves
                    // 5, so range (2, 3).
                    ratingAdapter4.notifyItemRangeChanged(i, ratingAdapter4.items.size() - i);
                    f = ratingData.formattedRating();
                    i2 = 1;
                    break;
                }
            }
            i++;
        }
        RateReviewActivity.RatingAdapter ratingAdapter5 = rateReviewActivity.adapter;
        if (ratingAdapter5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // Size after any removal; these rows move down by one once the new row goes in at position
        // 0.
        int itemCount = ratingAdapter5.items.size();
        RateReviewActivity.RatingAdapter ratingAdapter6 = rateReviewActivity.adapter;
        if (ratingAdapter6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        Date date = new Date();
        TimeZone timeZone = TimeZone.getTimeZone("UTC");
        Intrinsics.checkNotNullExpressionValue(timeZone, "getTimeZone(...)");
        // Current time in UTC, with the fraction written as the fixed text .000000Z.
        String dateInZone = CommonUtilsKt.formatDateInZone(date, "yyyy-MM-dd'T'HH:mm:ss'.000000Z'", timeZone);
        String str = this.rating.element;
        // A patient id that is not an integer becomes 0 in the new row.
        Integer iParseIntOrNull = StringsKt.toIntOrNull(rateReviewActivity.getApp().getPatientId());
        GetRatingsResponse.Paging.RatingData.PatientData patientData = new GetRatingsResponse.Paging.RatingData.PatientData(iParseIntOrNull != null ? iParseIntOrNull.intValue() : 0, rateReviewActivity.getApp().getUserName(), rateReviewActivity.getApp().getUserImage());
        Intrinsics.checkNotNull(str);
        // The new row goes to position 0 with the current user's name and image, the entered
        // rating and review, and the timestamp above.
        ratingAdapter6.items.add(0, new GetRatingsResponse.Paging.RatingData("", patientData, str, this.review, 0, dateInZone));
        RateReviewActivity.RatingAdapter ratingAdapter7 = rateReviewActivity.adapter;
        if (ratingAdapter7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        ratingAdapter7.notifyItemInserted(0);
        RateReviewActivity.RatingAdapter ratingAdapter8 = rateReviewActivity.adapter;
        if (ratingAdapter8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // Rows 1 to itemCount are the old rows pushed down; e.g. 5 old rows refresh positions 1 to
        // 5.
        ratingAdapter8.notifyItemRangeChanged(1, itemCount);
        // Rebuilds the sum as average × total. Average 4.0 over 5 reviews gives 20; replacing an
        // old 3 with a 5 gives (20 − 3 + 5) / (5 − 1 + 1) = 4.4. Without an earlier review f and
        // i2 stay 0, so a 5 gives 25 / 6 ≈ 4.17.
        float f2 = rateReviewActivity.averageRating * rateReviewActivity.totalItems;
        int i3 = rateReviewActivity.totalItems;
        // The total drops by one when a review was removed, then rises by one for the new row.
        rateReviewActivity.totalItems = i3 - i2;
        Logger2.tree.info("myOldRatings: " + f);
        Logger2.tree.info("affectedTotal: " + i2);
        Logger2.tree.info("avgRatings: " + rateReviewActivity.averageRating);
        Logger2.tree.info("totalItem: " + rateReviewActivity.totalItems);
        Logger2.tree.info("oldTotalRatings: " + (f2 - f));
        Object obj2 = this.rating.element;
        Intrinsics.checkNotNullExpressionValue(obj2, "element");
        // parseFloat throws if the rating text is not a number.
        float fParseFloat = (f2 - f) + Float.parseFloat((String) obj2);
        int i4 = rateReviewActivity.totalItems + 1;
        rateReviewActivity.totalItems = i4;
        // i4 is at least 1 whenever totalItems started at 0 or more, so the first review ever
        // yields an average equal to its own rating.
        rateReviewActivity.averageRating = fParseFloat / i4;
        // Formatted and comma-fixed the same way as in loadRatings and onBackPressed.
        String format = new DecimalFormat("0.0").format(Float.valueOf(rateReviewActivity.averageRating));
        Intrinsics.checkNotNull(format);
        if (StringsKt.contains(format, ",", false)) {
            format = StringUtils.replace(format, ",", ".");
        }
        ActivityRateReviewBinding activityRateReviewBinding10 = rateReviewActivity.binding;
        if (activityRateReviewBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        activityRateReviewBinding10.averageRatingText.setText(format);
        ActivityRateReviewBinding activityRateReviewBinding11 = rateReviewActivity.binding;
        if (activityRateReviewBinding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        int total = rateReviewActivity.totalItems;
        // Same count text rule as loadRatings: 0 shows "No", 1 and larger counts show the number
        // with their own resources.
        activityRateReviewBinding11.totalReviewsText.setText(total != 0 ? total != 1 ? rateReviewActivity.getString(2131953025, String.valueOf(total)) : rateReviewActivity.getString(2131952075, String.valueOf(total)) : rateReviewActivity.getString(2131952075, "No"));
        return Unit.INSTANCE;
    }
}
