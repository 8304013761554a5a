/*
 * Applies the result of a translation request to one comment in the post detail list. An error
 * sets the comment's showingTranslatedContent to false. A success sets it to true and stores the
 * translated text. Either case redraws the comment's row, while any other result leaves the
 * comment and row untouched.
 */
package com.ixrevio.ui.discussionForum.post.postDetail;

import com.ixrevio.entities.translation.TranslationResponse;
import com.ixrevio.ui.discussionForum.models.postCommentListResponse.PostComment;

import app.ssl.ApiResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TranslateCommentCallback extends Lambda implements Function1 {
    public final PostComment comment;
    public final PostDetailActivity activity;
    public final int position;

    /**
     * position is the adapter row redrawn after the translation state changes. The comment is
     * updated in place, so the row must hold this same object.
     */
    public TranslateCommentCallback(int i, PostComment postComment, PostDetailActivity postDetailActivity) {
        super(1);
        this.comment = postComment;
        this.activity = postDetailActivity;
        this.position = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ApiResult response = (ApiResult) obj;
        // A null result is rejected here before any branch runs.
        Intrinsics.checkNotNullParameter(response, "response");
        boolean z = response instanceof ApiResult.Error;
        int i = this.position;
        PostDetailActivity postDetailActivity = this.activity;
        PostComment postComment = this.comment;
        if (z) {
            // On error only the flag is reset. Any earlier translatedContent is left as it was.
            postComment.getCommentTranslation().showingTranslatedContent = false;
            PostDetailActivity.PostDetailAdapter postDetailAdapter = postDetailActivity.adapter;
            if (postDetailAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            postDetailAdapter.notifyItemChanged(i);
        } else if (response instanceof ApiResult.Success) {
            // The flag and the text are both set before notifyItemChanged, so the redrawn row sees
            // the new text together with showingTranslatedContent true.
            postComment.getCommentTranslation().showingTranslatedContent = true;
            postComment.getCommentTranslation().translatedContent = ((TranslationResponse) ((ApiResult.Success) response).data).getTranslatedText();
            PostDetailActivity.PostDetailAdapter postDetailAdapter2 = postDetailActivity.adapter;
            if (postDetailAdapter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            postDetailAdapter2.notifyItemChanged(i);
        }
        return Unit.INSTANCE;
    }
}
