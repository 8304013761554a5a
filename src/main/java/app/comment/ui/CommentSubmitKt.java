package app.comment.ui;

import app.support.CommonUtilsKt;

import androidx.lifecycle.c0_2;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class CommentSubmitKt extends c0_2 {
    /**
     * The task takes its arguments in a different order from this method: comment, mentions,
     * postId, commentId.
     */
    public static androidx.lifecycle.i_2 submitComment(String postId, ArrayList mentions, String commentId, String comment) {
        Intrinsics.checkNotNullParameter(postId, "postId");
        Intrinsics.checkNotNullParameter(commentId, "commentId");
        Intrinsics.checkNotNullParameter(comment, "comment");
        Intrinsics.checkNotNullParameter(mentions, "mentions");
        return CommonUtilsKt.launchAsLiveData(new EditPostCommentTask(comment, mentions, postId, commentId, null));
    }
}
