/*
 * Applies the result of a translation request to one reply on the post detail screen. A failure
 * sets the reply's showingTranslatedContent to false. A success sets it to true and stores the
 * returned translated text. Both cases redraw the adapter row at position; any other result
 * changes nothing and redraws nothing.
 */
package com.ixrevio.ui.discussionForum.post.postDetail;

import com.ixrevio.entities.translation.TranslationResponse;
import com.ixrevio.ui.discussionForum.models.Reply;

import app.ssl.ApiResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TranslateReplyCallback extends Lambda implements Function1 {
    public final Reply reply;
    public final PostDetailActivity activity;
    public final int position;

    /**
     * position is the post detail adapter row to redraw. The reply is changed in place rather than
     * replaced.
     */
    public TranslateReplyCallback(int i, Reply reply, PostDetailActivity postDetailActivity) {
        super(1);
        this.reply = reply;
        this.activity = postDetailActivity;
        this.position = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ApiResult response = (ApiResult) obj;
        Intrinsics.checkNotNullParameter(response, "response");
        boolean z = response instanceof ApiResult.Error;
        int i = this.position;
        PostDetailActivity postDetailActivity = this.activity;
        Reply reply = this.reply;
        if (z) {
            // On failure only the flag changes, so any translated text stored earlier stays in the
            // reply.
            reply.getCommentTranslation().showingTranslatedContent = false;
            PostDetailActivity.PostDetailAdapter postDetailAdapter = postDetailActivity.adapter;
            if (postDetailAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            postDetailAdapter.notifyItemChanged(i);
        } else if (response instanceof ApiResult.Success) {
            reply.getCommentTranslation().showingTranslatedContent = true;
            // The text is stored before the row is redrawn, so the row shows the new translation
            // as soon as the flag is true.
            reply.getCommentTranslation().translatedContent = ((TranslationResponse) ((ApiResult.Success) response).data).getTranslatedText();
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
