/*
 * Processes the API result of a follow request. The activity dialog is dismissed first in every
 * case, and errors and non-200 statuses show their message. A 200 runs onFollowed and then walks
 * the adapter items. Every other post by authorId that is not yet followed is set to followed and
 * its row is notified, so all follow buttons for that author stay in step.
 */
package com.ixrevio.ui.discussionForum.post;

import app.ssl.ApiResult;

import app.support.CommonUtilsKt;

import kotlin.Unit;

import com.ixrevio.entities.BaseResponse;
import com.ixrevio.entities.postListingResponse.PostListingItem;

import java.util.Iterator;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Handles the result of following an author: marks every post by that author as followed and refreshes those rows. */
public final class FollowResponseLambda extends Lambda implements Function1 {
    public final PostListingActivity activity;
    public final FollowAuthorLambda onFollowed;
    public final int authorId;

    public FollowResponseLambda(
            PostListingActivity activity, FollowAuthorLambda onFollowed, int authorId) {
        super(1);
        this.activity = activity;
        this.onFollowed = onFollowed;
        this.authorId = authorId;
    }

    @Override
    public Object invoke(Object obj) {
        ApiResult apiResult = (ApiResult) obj;
        PostListingActivity postListingActivity = this.activity;
        CommonUtilsKt.dismissActivityDialog(postListingActivity);
        if (apiResult instanceof ApiResult.Error) {
            CommonUtilsKt.showMessage(
                    postListingActivity, ((ApiResult.Error) apiResult).message, false, false);
        } else if (apiResult instanceof ApiResult.Success) {
            BaseResponse baseResponse = (BaseResponse) ((ApiResult.Success) apiResult).data;
            if (baseResponse.getStatus() == 200) {
                // If onFollowed's item is in the adapter list, its follow value is already 1, so
                // the isFollow check below skips it and only other rows are notified.
                this.onFollowed.invoke();
                final int authorId = this.authorId;
                Iterator it = postListingActivity.adapter.items.iterator();
                int index = 0;
                while (it.hasNext()) {
                    int nextIndex = index + 1;
                    // index turns negative only after int overflow; throwIndexOverflow raises an
                    // exception, so throw null is never reached.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    PostListingItem postListingItem = (PostListingItem) it.next();
                    // Example: posts by authors 4, 7 and 4, with authorId 4 and none followed,
                    // notify rows 0 and 2.
                    if (postListingItem.getAuthor().getId() == authorId
                            && postListingItem.getAuthor().isFollow() != 1) {
                        postListingItem.getAuthor().setFollow(1);
                        PostListingActivity.PostAdapter postAdapter = postListingActivity.adapter;
                        postAdapter.notifyItemChanged(index);
                    }
                    index = nextIndex;
                }
            } else {
                CommonUtilsKt.showMessage(
                        postListingActivity, baseResponse.getMessage(), false, false);
            }
        }
        return Unit.INSTANCE;
    }
}
