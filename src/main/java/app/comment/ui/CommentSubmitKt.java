package app.comment.ui;

import app.support.CommonUtilsKt;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import androidx.lifecycle.LiveData;

public final class CommentSubmitKt extends ViewModel {
    /**
     * The task takes its arguments in a different order from this method: comment, mentions,
     * postId, commentId.
     */
    public static LiveData submitComment(String postId, ArrayList mentions, String commentId, String comment) {
        Xb.k_2.f(postId, "postId");
        Xb.k_2.f(commentId, "commentId");
        Xb.k_2.f(comment, "comment");
        Xb.k_2.f(mentions, "mentions");
        return CommonUtilsKt.launchAsLiveData(new EditPostCommentTask(comment, mentions, postId, commentId, null));
    }
}
