/*
 * Applies the server's answer to liking the article shown on the detail screen. On an error result
 * or a non-200 status, it passes the activity's article to the LikeToggleHandler and then shows
 * the message. On status 200, it copies the server's reactions onto the article only when they
 * differ from the current ones, clears the reaction row, and launches articleDetailLikeArticle on
 * a background coroutine. Every path that reads the article or binding throws if the activity has
 * not initialized it.
 */
package app.article.detail;

import com.ixrevio.entities.likeArticleResponse.LikeArticleResponse;
import com.ixrevio.entities.timelineResponse.helperModels.ArticleModel;
import com.ixrevio.ui.article.articleDetail.ArticleDetailActivity;

import app.ssl.ApiResult;
import app.support.CommonUtilsKt;
import app.ui.binding.ProfileFragmentBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class LikeArticleHandler extends Lambda implements Function1 {
    public final ArticleDetailActivity.LikeToggleHandler listener;
    public final ArticleDetailActivity activity;

    public LikeArticleHandler(ArticleDetailActivity.LikeToggleHandler listener, ArticleDetailActivity activity) {
        super(1);
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast is unchecked and there is no null check. A null result matches neither branch
        // and does nothing.
        ApiResult<LikeArticleResponse> apiResult = (ApiResult<LikeArticleResponse>) obj;
        ArticleDetailActivity articleDetailActivity = this.activity;
        ArticleDetailActivity.LikeToggleHandler likeToggleHandler = this.listener;
        if (apiResult instanceof ApiResult.Error) {
            ArticleModel articleModel = articleDetailActivity.item;
            if (articleModel != null) {
                // The article goes back to the toggle handler before the error message appears, so
                // any change it makes to the article happens first.
                likeToggleHandler.invoke(articleModel);
                CommonUtilsKt.showMessage(articleDetailActivity, ((ApiResult.Error) apiResult).message, false, false);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("item");
                throw null;
            }
        } else if (apiResult instanceof ApiResult.Success) {
            LikeArticleResponse likeArticleResponse = (LikeArticleResponse) ((ApiResult.Success) apiResult).data;
            // A successful call with a status other than 200 is treated like an error, as the else
            // branch shows.
            if (likeArticleResponse.getStatus() == 200) {
                ArticleModel articleModel2 = articleDetailActivity.item;
                if (articleModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("item");
                    throw null;
                }
                // When the server's reactions equal the current ones, nothing is updated and the
                // row is left as it is.
                if (CommonUtilsKt.listsDiffer(articleModel2.getReactions(), likeArticleResponse.getLikeArticleResponseData().getReactions())) {
                    ArticleModel articleModel3 = articleDetailActivity.item;
                    if (articleModel3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("item");
                        throw null;
                    }
                    articleModel3.setReactions(likeArticleResponse.getLikeArticleResponseData().getReactions());
                    ProfileFragmentBinding profileFragmentBinding = articleDetailActivity.binding;
                    if (profileFragmentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The row's views are removed here on the calling thread, before the coroutine
                    // starts.
                    profileFragmentBinding.buttonRowB.removeAllViews();
                    // A new scope on Dispatchers.Default is made for each update. It is not tied
                    // to the activity, so this coroutine is not cancelled when the activity goes
                    // away.
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ArticleDetailLikeArticleCoroutineKt.articleDetailLikeArticle((CoroutineScope) scope, articleDetailActivity, (Continuation<? super Unit>) continuation));
                }
            } else {
                ArticleModel articleModel4 = articleDetailActivity.item;
                if (articleModel4 != null) {
                    likeToggleHandler.invoke(articleModel4);
                    CommonUtilsKt.showMessage(articleDetailActivity, likeArticleResponse.getMessage(), false, false);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("item");
                    throw null;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
