/*
 * Applies a translation API result to one reply's translation state and redraws its row. An error
 * turns the translated view off; a success stores the translated text and turns it on. The row
 * position and the reply are captured at construction, and a result of neither type changes
 * nothing.
 */
package com.ixrevio.ui.discussionForum.post.postDetail;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.ssl.ApiResult;

import com.ixrevio.entities.translation.TranslationResponse;
import com.ixrevio.ui.discussionForum.models.Reply;

public final class TranslationResultHandler extends Lambda implements Function1 {

    public final Reply reply;
    public final CommentRepliesActivity activity;
    public final int position;

    @Override
    public final Object invoke(Object obj) {
        ApiResult response = (ApiResult) obj;
        // A null response throws before any state changes.
        Intrinsics.checkNotNullParameter(response, "response");
        boolean isError = response instanceof ApiResult.Error;
        int position = this.position;
        CommentRepliesActivity commentRepliesActivity = this.activity;
        Reply reply = this.reply;
        if (isError) {
            // On error only the showing flag is cleared; any translatedContent already stored is
            // left as it was.
            reply.getCommentTranslation().showingTranslatedContent = false;
            RecyclerView.Adapter adapter = commentRepliesActivity.adapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            adapter.notifyItemChanged(position);
        } else if (response instanceof ApiResult.Success) {
            // The flag and the text are both in place before notifyItemChanged asks the adapter to
            // rebind the row.
            reply.getCommentTranslation().showingTranslatedContent = true;
            reply.getCommentTranslation().setTranslatedContent(((TranslationResponse) ((ApiResult.Success) response).data).getTranslatedText());
            RecyclerView.Adapter adapter2 = commentRepliesActivity.adapter;
            if (adapter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            adapter2.notifyItemChanged(position);
        }
        return Unit.INSTANCE;
    }

    public TranslationResultHandler(int position, Reply reply, CommentRepliesActivity commentRepliesActivity) {
        super(1);
        this.reply = reply;
        this.activity = commentRepliesActivity;
        this.position = position;
    }
}
