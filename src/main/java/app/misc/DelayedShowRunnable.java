package app.misc;

import android.view.View;

import chat.attachment.BaseAudioChatActivity;
import com.ixrevio.ui.ImageZoomActivity;
import com.ixrevio.ui.consultation.ChooseSpecialistActivity;
import com.ixrevio.ui.discussionForum.post.PostListingActivity;
import com.ixrevio.ui.payment.promoCodePayment.ClaimPromoCodePayActivity;
import com.ixrevio.ui.platformChat.chat.ConsultationChatActivity;

/**
 * A step posted to a view or a handler, picked by kind, that shows a part of its screen once the
 * current one is done: 6 the posts list's empty state, 9 the next payment-status check of a
 * pending MTN payment, 20 the zoom view after the image request ended, 21 the chat's gallery pick
 * once its attachment menu closed, 25 the specialist list's content frame while a reload runs. target must be of the type its kind casts to.
 */
public final class DelayedShowRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public DelayedShowRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 6:
                ((PostListingActivity) target).binding.layoutEmpty.setVisibility(View.VISIBLE);
                return;
            case 9:
                ClaimPromoCodePayActivity.startStatusPolling((ClaimPromoCodePayActivity) target);
                return;
            case 20:
                ((ImageZoomActivity) target).binding.secondaryView.setVisibility(View.VISIBLE);
                return;
            case 21:
                ConsultationChatActivity chat = (ConsultationChatActivity) target;
                chat.pendingAction = BaseAudioChatActivity.PendingAction.ImagePendingAction.instance;
                chat.takeImageFromGallery$app_release();
                return;
            case 25:
                ((ChooseSpecialistActivity) target).screenBinding.flContent.setVisibility(View.VISIBLE);
                return;
            default:
        }
    }
}
