/*
 * Turns article requests into LiveData. Each method null-checks its required string arguments,
 * wraps a request object around them and hands it to CommonUtilsKt.liveDataOf. The view model
 * holds no fields. Only fetchCommentsFiltered is an instance method; the others are static.
 */
package app.article;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LiveData;

import com.ixrevio.entities.likeArticleResponse.LikeArticleResponse;

import kotlin.jvm.internal.Intrinsics;
import app.support.ApiRequest;
import app.support.CommonUtilsKt;

import java.util.ArrayList;

public final class CommentViewModel extends ViewModel {
    public final LiveData fetchCommentsFiltered(String articleId, String patientId, String filter) {
        Intrinsics.checkNotNullParameter(articleId, "articleId");
        Intrinsics.checkNotNullParameter(patientId, "patientId");
        // filter has no null check, so a null filter is passed on unchanged to
        // likeArticleCoroutine, together with both ids and the continuation the ApiRequest
        // supplies.
        return CommonUtilsKt.liveDataOf(new ApiRequest<LikeArticleResponse>(continuation -> LikeArticleCoroutineKt.likeArticleCoroutine(articleId, patientId, filter, continuation)));
    }

    public static LiveData fetchCommentsByPatient(String articleId, String patientId) {
        Intrinsics.checkNotNullParameter(articleId, "articleId");
        Intrinsics.checkNotNullParameter(patientId, "patientId");
        return CommonUtilsKt.liveDataOf(new DetailArticleLambda(articleId, patientId, null));
    }

    public static LiveData fetchComment(String articleId, String commentId) {
        Intrinsics.checkNotNullParameter(articleId, "articleId");
        Intrinsics.checkNotNullParameter(commentId, "commentId");
        return CommonUtilsKt.liveDataOf(new DeleteArticleCommentLambda(articleId, commentId, null));
    }

    public static LiveData postComment(String articleId, ArrayList mentions, String commentId, String comment) {
        Intrinsics.checkNotNullParameter(articleId, "articleId");
        Intrinsics.checkNotNullParameter(commentId, "commentId");
        Intrinsics.checkNotNullParameter(comment, "comment");
        Intrinsics.checkNotNullParameter(mentions, "mentions");
        // comment goes first to EditArticleCommentLambda, ahead of mentions and the two ids, which
        // differs from this method's parameter order.
        return CommonUtilsKt.liveDataOf(new EditArticleCommentLambda(comment, mentions, articleId, commentId, null));
    }
}
