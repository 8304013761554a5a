/*
 * Applies the server's answer to liking a comment. On an error result or a non-200 status, it
 * calls the callback with the row position and comment and then shows the server's message. Status
 * 200 only writes a log line. A null result matches neither branch and does nothing.
 */
package app.article.detail;

import com.ixrevio.entities.BaseResponse;
import com.ixrevio.entities.articlecomments.ArticleComment;
import com.ixrevio.ui.article.articleDetail.ArticleDetailActivity;

import app.ssl.ApiResult;
import app.support.CommonUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import timber.log.Timber;

public final class LikeCommentHandler extends Lambda implements Function1 {
    public final Function2<Integer, ArticleComment, Unit> callback;
    public final int position;
    public final ArticleComment comment;
    public final ArticleDetailActivity activity;

    /**
     * The callback is cast from a variance-bounded type to an exact one. Only Integer and
     * ArticleComment are ever passed to it here, so the unchecked cast holds.
     */
    public LikeCommentHandler(Function2<? super Integer, ? super ArticleComment, Unit> function2, int position, ArticleComment articleComment, ArticleDetailActivity articleDetailActivity) {
        super(1);
        this.callback = (Function2<Integer, ArticleComment, Unit>) function2;
        this.position = position;
        this.comment = articleComment;
        this.activity = articleDetailActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        ApiResult<BaseResponse> apiResult = (ApiResult<BaseResponse>) obj;
        ArticleDetailActivity articleDetailActivity = this.activity;
        ArticleComment articleComment = this.comment;
        int position = this.position;
        Function2<Integer, ArticleComment, Unit> callback = this.callback;
        if (apiResult instanceof ApiResult.Error) {
            // The callback runs before the message is shown, so its change to the row comes first.
            callback.invoke(Integer.valueOf(position), articleComment);
            CommonUtilsKt.showMessage(articleDetailActivity, ((ApiResult.Error) apiResult).message, false, false);
        } else if (apiResult instanceof ApiResult.Success) {
            BaseResponse baseResponse = (BaseResponse) ((ApiResult.Success) apiResult).data;
            // Only status 200 counts as success. Any other status in a successful call goes down
            // the same path as an error.
            if (baseResponse.getStatus() == 200) {
                Timber.d("likeComment: success");
            } else {
                callback.invoke(Integer.valueOf(position), articleComment);
                CommonUtilsKt.showMessage(articleDetailActivity, baseResponse.getMessage(), false, false);
            }
        }
        return Unit.INSTANCE;
    }
}
