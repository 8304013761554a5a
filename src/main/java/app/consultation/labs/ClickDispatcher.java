/*
 * Routes a three-argument function call to one of two bound handlers, chosen by kind. Kind 0 opens
 * the lab order detail screen for a tapped order from a BrivaLixFragment. Any other kind likes a
 * post comment in a PostDetailActivity. It does this by running a like task, observing the task's
 * LiveData with the activity as lifecycle owner, and passing the outcome to a handler built from
 * the callback, position and comment. If the receiver has the wrong type for its kind, the cast
 * throws ClassCastException.
 */
package app.consultation.labs;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.comment.ui.LikeCommentTask;

import app.discussion.handlers.LikeCommentResultHandler;

import app.support.CommonUtilsKt;

import com.ixrevio.entities.labOrderResponse.LabOrderInfoData;
import com.ixrevio.ui.discussionForum.models.postCommentListResponse.PostComment;
import com.ixrevio.ui.discussionForum.post.postDetail.FunctionObserver;
import com.ixrevio.ui.discussionForum.post.postDetail.PostDetailActivity;
import com.ixrevio.ui.lab.brivaLix.labOrderDetail.LabOrderDetailActivity;

import android.content.Intent;

import androidx.lifecycle.LiveData;

import kotlin.text.StringsKt;

import logging.Logger2;

public final class ClickDispatcher extends FunctionReferenceImpl implements Function3 {
    public final int kind;

    public ClickDispatcher(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // kind selects which bound function reference this instance stands for
        switch (this.kind) {
            // Kind 0 requires a BrivaLixFragment receiver and the arguments (position, item,
            // payment clicked).
            case 0:
                int position = ((Number) p1).intValue();
                LabOrderInfoData labOrderInfoData = (LabOrderInfoData) p2;
                boolean paymentClicked = ((Boolean) p3).booleanValue();
                Intrinsics.checkNotNullParameter(labOrderInfoData, "p1");
                BrivaLixFragment brivaLixFragment = (BrivaLixFragment) this.receiver;
                // Calling getClass on the receiver throws NullPointerException if the bound
                // receiver is null.
                brivaLixFragment.getClass();
                Logger2.tree.debug("onLab: position " + position + ", item " + labOrderInfoData);
                Intent intent = new Intent(brivaLixFragment.requireContext(), (Class<?>) LabOrderDetailActivity.class);
                intent.putExtra("data", labOrderInfoData);
                intent.putExtra("consultation", brivaLixFragment.consultation);
                intent.putExtra("closed", brivaLixFragment.closed);
                intent.putExtra("payment_clicked", paymentClicked);
                // Starting with request code 100 makes the detail screen's result come back to
                // this fragment.
                brivaLixFragment.startActivityForResult(intent, 100);
                return Unit.INSTANCE;
            default:
                int commentPosition = ((Number) p1).intValue();
                PostComment postComment = (PostComment) p2;
                Function2 callback = (Function2) p3;
                Intrinsics.checkNotNullParameter(postComment, "p1");
                Intrinsics.checkNotNullParameter(callback, "p2");
                PostDetailActivity postDetailActivity = (PostDetailActivity) this.receiver;
                int defaultInt = PostDetailActivity.DEFAULT_INT;
                postDetailActivity.getClass();
                Logger2.tree.debug("position: " + commentPosition + ", item: " + postComment);
                // The like request is sent only when isJoin() equals 1. Otherwise the tap is only
                // logged, and the callback is never passed on.
                if (postDetailActivity.postDetail.getData().isJoin() == 1) {
                    postDetailActivity.showProgress();
                    int commentId = postComment.getId();
                    // A user id that is not numeric, such as "abc", parses to null and is sent as
                    // 0.
                    Integer parsedUserId = StringsKt.toIntOrNull(postDetailActivity.getApp().getUserId());
                    int userId = parsedUserId != null ? parsedUserId.intValue() : 0;
                    // The task receives the comment id, the user id and the comment's current
                    // reaction. Its result reaches LikeCommentResultHandler through an observer
                    // tied to the activity's lifecycle.
                    LiveData liveData = CommonUtilsKt.toLiveData(new LikeCommentTask(commentId, userId, postComment.getReaction(), null));
                    liveData.observe(postDetailActivity, new FunctionObserver(new LikeCommentResultHandler(callback, commentPosition, postComment)));
                }
                return Unit.INSTANCE;
        }
    }
}
