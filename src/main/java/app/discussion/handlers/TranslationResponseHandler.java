/*
 * Applies the result of translating the comment header in CommentRepliesActivity. It updates the
 * activity's shared translationState and then calls bindCommentHeader to redraw the header from
 * that state. Result types other than Error and Success change nothing.
 */
package app.discussion.handlers;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.ssl.ApiResult;
import com.ixrevio.entities.translation.TranslationResponse;
import com.ixrevio.ui.discussionForum.post.postDetail.CommentRepliesActivity;

public final class TranslationResponseHandler extends Lambda implements Function1 {
    public final CommentRepliesActivity activity;

    public TranslationResponseHandler(CommentRepliesActivity commentRepliesActivity) {
        super(1);
        this.activity = commentRepliesActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        ApiResult response = (ApiResult) obj;
        Intrinsics.checkNotNullParameter(response, "response");
        boolean z = response instanceof ApiResult.Error;
        CommentRepliesActivity commentRepliesActivity2 = this.activity;
        if (z) {
            // On error only the flag is cleared, so the header returns to the original text. Any
            // previously stored translation is left in place.
            commentRepliesActivity2.translationState.showingTranslatedContent = false;
            commentRepliesActivity2.bindCommentHeader();
        } else if (response instanceof ApiResult.Success) {
            // Both the flag and the new text are set before bindCommentHeader runs, so the redraw
            // sees them together.
            commentRepliesActivity2.translationState.showingTranslatedContent = true;
            commentRepliesActivity2.translationState.setTranslatedContent(((TranslationResponse) ((ApiResult.Success) response).value).getTranslatedText());
            commentRepliesActivity2.bindCommentHeader();
        }
        return Unit.INSTANCE;
    }
}
