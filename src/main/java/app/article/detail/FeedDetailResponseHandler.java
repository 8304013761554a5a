/*
 * Handles the result of the article-detail request for ArticleDetailActivity. It first hides the
 * loading view. It then shows the error message for an Error, or, for a Success whose body status
 * is 200, fills the hashtag list, sets the translated content and passes a copy of the comments to
 * onCommentsLoaded. A Success with any other status shows the server's message instead. The
 * activity's binding must be set before the result arrives, otherwise an
 * UninitializedPropertyAccessException is thrown.
 */
package app.article.detail;

import app.ssl.ApiResult;
import app.support.CommonUtilsKt;
import app.ui.binding.ProfileFragmentBinding;

import com.ixrevio.entities.articleDetailResponse.FeedDetailResponse;
import com.ixrevio.entities.articleDetailResponse.HashTagItem;
import com.ixrevio.entities.articlecomments.ArticleComment;
import com.ixrevio.ui.article.articleDetail.ArticleDetailActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FeedDetailResponseHandler extends Lambda<Unit> implements Function1<ApiResult<? extends FeedDetailResponse>, Unit> {
    public final ArticleDetailActivity activity;
    public final Function1<? super ArrayList<ArticleComment>, Unit> onCommentsLoaded;

    public FeedDetailResponseHandler(ArticleDetailActivity articleDetailActivity, Function1<? super ArrayList<ArticleComment>, Unit> commentsLoadedHandler) {
        super(1);
        this.activity = articleDetailActivity;
        this.onCommentsLoaded = commentsLoadedHandler;
    }

    @Override
    public Unit invoke(ApiResult<? extends FeedDetailResponse> apiResult) {
        // The cast narrows the wildcard type so handleResponse can read data as a
        // FeedDetailResponse.
        handleResponse((ApiResult<FeedDetailResponse>) apiResult);
        return Unit.INSTANCE;
    }

    public final void handleResponse(ApiResult<FeedDetailResponse> response) {
        ArticleDetailActivity articleDetailActivity = this.activity;
        ProfileFragmentBinding profileFragmentBinding = articleDetailActivity.binding;
        if (profileFragmentBinding == null) {
            // This helper always throws, so the throw null after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // 8 and 0 are View.GONE and View.VISIBLE. The tag list stays hidden unless the response
        // carries at least one hashtag.
        int visibility = 8;
        profileFragmentBinding.loadingB.setVisibility(8);
        // A result that is neither Error nor Success only has the loading view hidden.
        if (response instanceof ApiResult.Error) {
            CommonUtilsKt.showMessage(articleDetailActivity, ((ApiResult.Error) response).message, false, false);
        } else if (response instanceof ApiResult.Success) {
            FeedDetailResponse feedDetailResponse = (FeedDetailResponse) ((ApiResult.Success) response).data;
            if (feedDetailResponse.getStatus() == 200) {
                ProfileFragmentBinding profileFragmentBinding2 = articleDetailActivity.binding;
                if (profileFragmentBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                if (!feedDetailResponse.getData().getHashTags().isEmpty()) {
                    List<HashTagItem> hashTags = feedDetailResponse.getData().getHashTags();
                    // collectionSizeOrDefault gives the list's exact size as the initial capacity,
                    // because hashTags is a Collection.
                    ArrayList<String> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(hashTags, 10));
                    Iterator<HashTagItem> it = hashTags.iterator();
                    while (it.hasNext()) {
                        arrayList.add(it.next().getHashtag());
                    }
                    articleDetailActivity.tagClickHandler.submitList(arrayList);
                    visibility = 0;
                }
                profileFragmentBinding2.listA.setVisibility(visibility);
                articleDetailActivity.setTranslatedContent(feedDetailResponse.getData().getContent());
                // The comments are copied into a new ArrayList, so the list handed on is separate
                // from the response's own list.
                ArrayList<ArticleComment> arrayList2 = new ArrayList<>(feedDetailResponse.getData().getComments());
                this.onCommentsLoaded.invoke(arrayList2);
                return;
            }
            CommonUtilsKt.showMessage(articleDetailActivity, feedDetailResponse.getMessage(), false, false);
        }
    }
}
