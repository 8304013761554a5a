/*
 * Handles the result of loading an article's detail for the reply screen and feeds it into the
 * activity. An error result shows a confirm dialog. A success with status 200 fills the hashtag
 * list, stores an ArticleModel in the activity's articleItem and then hands the comments to
 * onLoaded. Any other status shows the server's message, and invoke returns Unit in every case.
 */
package app.article.detail;

import androidx.recyclerview.widget.ListAdapter;

import app.ssl.ApiResult;

import app.ui.binding.ArticleReplyBinding;

import com.ixrevio.R;
import com.ixrevio.entities.articleDetailResponse.FeedDetailResponse;
import com.ixrevio.entities.articleDetailResponse.HashTagItem;
import com.ixrevio.entities.timelineResponse.Author;
import com.ixrevio.entities.timelineResponse.helperModels.ArticleModel;
import com.ixrevio.ui.article.articleDetail.ArticleReplyActivity;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.support.CommonUtilsKt;

public final class ArticleDetailHandler extends Lambda implements Function1 {
    public final ArticleReplyActivity activity;
    /**
     * Called last on success, with a new ArrayList holding the response's comments.
     */
    public final CommentsLoadedHandler onLoaded;

    public ArticleDetailHandler(ArticleReplyActivity activity, CommentsLoadedHandler onLoaded) {
        super(1);
        this.activity = activity;
        this.onLoaded = onLoaded;
    }

    @Override
    public final Object invoke(Object o) {
        ApiResult result = (ApiResult) o;
        ArticleReplyActivity articleReplyActivity = this.activity;
        if (result instanceof ApiResult.Error) {
            String string2 = articleReplyActivity.getString(R.string.status_error);
            String string3 = articleReplyActivity.getString(R.string.go_back_to_login);
            String string4 = articleReplyActivity.getString(R.string.okay);
            CommonUtilsKt.showConfirmDialog(articleReplyActivity, string2, string3, null, string4, null, null, 52);
        } else if (result instanceof ApiResult.Success) {
            FeedDetailResponse feedDetailResponse2 = (FeedDetailResponse) ((ApiResult.Success) result).data;
            // Only status 200 counts as success; any other code inside a success result takes the
            // message branch below.
            if (feedDetailResponse2.getStatus() == 200) {
                ListAdapter tagAdapter = articleReplyActivity.tagClickHandler;
                Iterable hashTags = feedDetailResponse2.getData().getHashTags();
                // Capacity is the hashtag count when the source is a Collection, otherwise 10.
                // Each HashTagItem is reduced to its hashtag string, so three tags submit a
                // three-name list.
                ArrayList hashTagNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(hashTags, 10));
                for (HashTagItem item : (Iterable<HashTagItem>) hashTags) {
                    hashTagNames.add(item.getHashtag());
                }
                tagAdapter.submitList(hashTagNames);
                ArticleReplyBinding screen = articleReplyActivity.screen;
                // On Android 8 is GONE and 0 is VISIBLE, so the tag row is hidden when the
                // response has no hashtags and shown otherwise.
                screen.hashTagsLayout.setVisibility(feedDetailResponse2.getData().getHashTags().isEmpty() ? 8 : 0);
                FeedDetailResponse.FeedDetailResponseData articleDetail = feedDetailResponse2.getData();
                // The model starts from its defaults, and only the fields set below are filled
                // from the response; the author carries just its id, doctor flag and name.
                ArticleModel model = new ArticleModel(null, null, 0, null, null, 0, 0, 0, null, null, null, 0, null, 0, null, null, null, null, 262143, null);
                model.setId(articleDetail.getId());
                model.setTitle(articleDetail.getTitle());
                model.setLink(articleDetail.getLinkNull());
                model.setContent(articleDetail.getContent());
                model.setCreatedAt(articleDetail.getCreatedAt());
                model.setLikesCount(articleDetail.getLikesCount());
                model.setCommentsCount(articleDetail.getCommentsCount());
                model.setAuthor(new Author(articleDetail.getAuthor().getId(), 0, articleDetail.getAuthor().isDoctor(), articleDetail.getAuthor().getName(), null, null, null, 0, null, null, null, 0, 0, null, null, 32754, null));
                model.setBannerImages(new ArrayList<>((Collection) articleDetail.getBannerImages()));
                model.setLiked(articleDetail.isLiked());
                // articleItem is set before onLoaded runs, so the callback can already read the
                // new model.
                articleReplyActivity.articleItem = model;
                this.onLoaded.invoke(new ArrayList<>((Collection) feedDetailResponse2.getData().getComments()));
            } else {
                CommonUtilsKt.showMessage(articleReplyActivity, feedDetailResponse2.getMessage(), false, false);
            }
        }
        return Unit.INSTANCE;
    }
}
