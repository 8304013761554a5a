/*
 * Lets one View.OnClickListener class serve four unrelated screens. It stores three untyped
 * objects and an action code, and onClick casts the objects according to that code. Code 0 follows
 * a post's author on the post listing. Code 1 toggles a block icon on the comment replies screen.
 * Code 2 dismisses a dialog and then runs a delayed task on the promo-code payment screen. Any
 * other code checks a prescription partner list. Callers must pass the objects in the order each
 * branch casts them, or onClick throws ClassCastException.
 */
package app.postlisting.handlers;

import app.support.CommonUtilsKt;

import app.consultation.fragments.LiveDataObserverAdapter;
import app.comment.ui.FollowDoctorTask;

import app.ui.binding.InsurancePartnerDialogBinding;

import app.payment.callbacks2.ActivityUiTask;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.LiveData;

import com.ixrevio.entities.postListingResponse.PostListingItem;
import com.ixrevio.ui.discussionForum.post.FollowAuthorLambda;
import com.ixrevio.ui.discussionForum.post.FollowResponseLambda;
import com.ixrevio.ui.discussionForum.post.PostListingActivity;
import com.ixrevio.ui.discussionForum.post.postDetail.CommentRepliesActivity;
import com.ixrevio.ui.payment.promoCodePayment.ClaimPromoCodePayActivity;
import com.ixrevio.ui.prescription.PrescriptionDetailActivity;

import java.util.ArrayList;
import androidx.appcompat.app.AlertDialog;
import timber.log.Timber;

/**
 * Single click listener whose behaviour is chosen by {@code action}.
 */
public final class MultiActionClickListener implements View.OnClickListener {
    /**
     * Only 0, 1 and 2 select their own branches; every other value, negatives included, reaches
     * the prescription branch.
     */
    public final int action;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    public MultiActionClickListener(Object primary, Object secondary, Object tertiary, int action) {
        this.action = action;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                PostListingActivity activity = (PostListingActivity) primary;
                PostListingItem item = (PostListingItem) secondary;
                PostListingActivity.PostAdapter.PostViewHolder holder = (PostListingActivity.PostAdapter.PostViewHolder) tertiary;
                // The author id goes to the follow task as a string and to the response handler as
                // an int.
                int doctorId = item.getAuthor().getId();
                FollowAuthorLambda followAuthor = new FollowAuthorLambda(item, holder);
                int unusedValue = PostListingActivity.ZERO_VALUE;
                CommonUtilsKt.showActivityDialog(activity, null, 0.0F, 3);
                LiveData liveData = CommonUtilsKt.launchAsLiveData(new FollowDoctorTask(String.valueOf(doctorId), null));
                FollowResponseLambda followResponse = new FollowResponseLambda(activity, followAuthor, doctorId);
                // The response handler gets FollowAuthorLambda, which is bound to this item and
                // view holder, plus the doctor id. Observation is tied to the activity's
                // lifecycle.
                liveData.observe(activity, new LiveDataObserverAdapter(followResponse));
                return;
            }
            case 1: {
                int noValue = CommentRepliesActivity.NO_VALUE;
                Ref.BooleanRef isSelected = (Ref.BooleanRef) primary;
                CommentRepliesActivity activity = (CommentRepliesActivity) secondary;
                AppCompatImageView blockIcon = (AppCompatImageView) tertiary;
                Timber.d("Testing block: " + isSelected.element);
                // The shared BooleanRef is flipped in place, so the new state lasts across clicks
                // and can be seen by whoever created the ref. The two log lines record the old and
                // the new value.
                isSelected.element = !isSelected.element;
                Timber.d("Testing block: " + isSelected.element);
                // The selected state loads one drawable and the unselected state loads the other,
                // both into the same icon view.
                if (isSelected.element) {
                    activity.getGlideRequests().load(2131230877).into(blockIcon);
                    return;
                } else {
                    activity.getGlideRequests().load(2131230903).into(blockIcon);
                    return;
                }
            }
            case 2: {
                int noValue = ClaimPromoCodePayActivity.NO_VALUE;
                AlertDialog dialog = (AlertDialog) primary;
                ClaimPromoCodePayActivity activity = (ClaimPromoCodePayActivity) secondary;
                Intent intent = (Intent) tertiary;
                // The dialog is dismissed first. The ActivityUiTask carrying the intent then runs
                // on the main thread 300 ms later.
                dialog.dismiss();
                new Handler(Looper.getMainLooper()).postDelayed(new ActivityUiTask(0, intent, activity), 300L);
                return;
            }
            default: {
                int defaultCode = PrescriptionDetailActivity.defaultCode;
                ArrayList prescriptionsList = (ArrayList) primary;
                PrescriptionDetailActivity activity = (PrescriptionDetailActivity) secondary;
                InsurancePartnerDialogBinding dialogBinding = (InsurancePartnerDialogBinding) tertiary;
                // An empty list shows a message instead of opening the dropdown. With one or more
                // prescriptions, partnerDropdown opens.
                if ((prescriptionsList.isEmpty() ? 1 : 0) != 0) {
                    String string2 = activity.getString(2131952725);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    CommonUtilsKt.showMessage(activity, string2, true, true);
                } else {
                    dialogBinding.partnerDropdown.showDropDown();
                }
                return;
            }
        }
    }
}
