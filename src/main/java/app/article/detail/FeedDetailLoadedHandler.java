/*
 * Handles the result of loading an article's detail. It hides a loading view, then on Error shows
 * the error's message. On Success with status 200 it fills or hides the hashtag list, builds a
 * fresh ArticleModel, stores it as the activity's item and passes a copy of the comments to
 * onCommentsLoaded. A Success with any other status shows the server's message. The edit-saved
 * handlers in this package read activity.item, which this handler is shown setting.
 */
package app.article.detail;

import app.ssl.ApiResult;
import app.support.CommonUtilsKt;
import app.ui.binding.ProfileFragmentBinding;
import com.ixrevio.entities.articleDetailResponse.FeedDetailResponse;
import com.ixrevio.entities.articleDetailResponse.HashTagItem;
import com.ixrevio.entities.articlecomments.ArticleComment;
import com.ixrevio.entities.timelineResponse.Author;
import com.ixrevio.entities.timelineResponse.helperModels.ArticleModel;
import com.ixrevio.ui.article.articleDetail.ArticleDetailActivity;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FeedDetailLoadedHandler extends Lambda<Unit> implements Function1<ApiResult<? extends FeedDetailResponse>, Unit> {
    public final ArticleDetailActivity $activity;
    /**
     * Receives the loaded comments only after item has been replaced, so it sees the new article
     * model.
     */
    public final Function1<? super ArrayList<ArticleComment>, Unit> $onCommentsLoaded;

    public FeedDetailLoadedHandler(ArticleDetailActivity articleDetailActivity, Function1<? super ArrayList<ArticleComment>, Unit> articleCommentEditor) {
        super(1);
        this.$activity = articleDetailActivity;
        this.$onCommentsLoaded = articleCommentEditor;
    }

    @Override
    public Unit invoke(ApiResult<? extends FeedDetailResponse> apiResult) {
        invoke2((ApiResult<FeedDetailResponse>) apiResult);
        return Unit.INSTANCE;
    }

    public final void invoke2(ApiResult<FeedDetailResponse> apiResult) {
        ArticleDetailActivity articleDetailActivity = this.$activity;
        ProfileFragmentBinding binding = articleDetailActivity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Hidden before the result is examined, so the loading view goes away on every outcome.
        binding.loadingB.setVisibility(8);
        if (apiResult instanceof ApiResult.Error) {
            ApiResult.Error error = (ApiResult.Error) apiResult;
            // The error's own message is shown as given, with no fallback text.
            CommonUtilsKt.showMessage(articleDetailActivity, error.message, false, false);
        } else if (apiResult instanceof ApiResult.Success) {
            FeedDetailResponse response = (FeedDetailResponse) ((ApiResult.Success) apiResult).data;
            if (response.getStatus() == 200) {
                ProfileFragmentBinding binding2 = articleDetailActivity.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // With no hashtags, listA is hidden rather than given an empty list.
                if (!response.getData().getHashTags().isEmpty()) {
                    Iterable hashTags = response.getData().getHashTags();
                    ArrayList<String> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(hashTags, 10));
                    Iterator it = hashTags.iterator();
                    while (it.hasNext()) {
                        // Only the hashtag string of each item is kept, in response order.
                        arrayList.add(((HashTagItem) it.next()).getHashtag());
                    }
                    articleDetailActivity.tagClickHandler.submitList(arrayList);
                    binding2.listA.setVisibility(0);
                } else {
                    binding2.listA.setVisibility(8);
                }
                FeedDetailResponse.FeedDetailResponseData data = response.getData();
                // Every field starts at its default; the ones the screen needs are copied in one
                // by one.
                ArticleModel articleModel2 = new ArticleModel();
                articleModel2.setId(data.getId());
                articleModel2.setTitle(data.getTitle());
                articleModel2.setLink(data.getLinkNull());
                articleModel2.setContent(data.getContent());
                articleModel2.setCreatedAt(data.getCreatedAt());
                articleModel2.setLikesCount(data.getLikesCount());
                articleModel2.setCommentsCount(data.getCommentsCount());
                int id = data.getAuthor().getId();
                String name = data.getAuthor().getName();
                int isDoctor = data.getAuthor().isDoctor();
                String profileImage = data.getAuthor().getProfileImage();
                // Only id, isDoctor, name and profileImage are copied; every other author field
                // keeps its default.
                Author author = new Author();
                author.setId(id);
                author.setDoctor(isDoctor);
                author.setName(name);
                author.setProfileImage(profileImage);
                articleModel2.setAuthor(author);
                // Wrapped in a new ArrayList, so adding to or removing from the model's list
                // leaves the response's list unchanged.
                articleModel2.setBannerImages(new ArrayList<>(data.getBannerImages()));
                articleModel2.setLiked(data.isLiked());
                articleModel2.setReactions(data.getReactions());
                articleModel2.setReadsCount(data.getReadsCount());
                // item changes only on a status-200 success; after an error or another status the
                // previous model stays in place.
                articleDetailActivity.item = articleModel2;
                articleDetailActivity.setTranslatedContent(data.getContent());
                // A new ArrayList of the response's comments, so the callback can add to or remove
                // from it without altering the response's own list.
                ArrayList<ArticleComment> arrayList2 = new ArrayList<>(response.getData().getComments());
                Function1<? super ArrayList<ArticleComment>, Unit> articleCommentEditor = this.$onCommentsLoaded;
                // Called last, after the hashtags, item and translated content are all set.
                articleCommentEditor.invoke(arrayList2);
            } else {
                CommonUtilsKt.showMessage(articleDetailActivity, response.getMessage(), false, false);
            }
        }
    }
}
