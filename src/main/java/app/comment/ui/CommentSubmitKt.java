/*
 * Checks that all four arguments are non-null, then starts an EditPostCommentTask and returns its
 * outcome as LiveData from CommonUtilsKt.launchAsLiveData.
 */
package app.comment.ui;

import app.support.CommonUtilsKt;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LiveData;

public final class CommentSubmitKt extends ViewModel {
    public static LiveData submitComment(String postId, ArrayList mentions, String commentId, String comment) {
        Intrinsics.checkNotNullParameter(postId, "postId");
        Intrinsics.checkNotNullParameter(commentId, "commentId");
        Intrinsics.checkNotNullParameter(comment, "comment");
        Intrinsics.checkNotNullParameter(mentions, "mentions");
        // The task takes comment and mentions before postId and commentId, which is not this
        // method's parameter order.
        return CommonUtilsKt.launchAsLiveData(new EditPostCommentTask(comment, mentions, postId, commentId, null));
    }
}
