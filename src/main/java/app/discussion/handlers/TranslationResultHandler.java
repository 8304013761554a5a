/*
 * Applies a post translation result to the post detail screen. An error switches the post content
 * back to the original. Success stores the translated text and marks it as shown. Both paths then
 * call bindPostBody so the view matches the new state.
 */
package app.discussion.handlers;

import app.contenttranslation.ContentTranslation;
import app.ssl.ApiResult;
import com.ixrevio.entities.translation.TranslationResponse;
import com.ixrevio.ui.discussionForum.post.postDetail.PostDetailActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TranslationResultHandler extends Lambda implements Function1 {
    public final PostDetailActivity activity;

    public TranslationResultHandler(PostDetailActivity postDetailActivity) {
        super(1);
        this.activity = postDetailActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        ApiResult response = (ApiResult) obj;
        Intrinsics.checkNotNullParameter(response, "response");
        boolean isError = response instanceof ApiResult.Error;
        PostDetailActivity postDetailObject = this.activity;
        if (isError) {
            // The state is changed before bindPostBody, so the rebind runs on the updated content.
            postDetailObject.postContent.showingTranslatedContent = false;
            postDetailObject.bindPostBody();
        } else if (response instanceof ApiResult.Success) {
            ContentTranslation postContent = postDetailObject.postContent;
            postContent.showingTranslatedContent = true;
            // The flag is set to true before the translated text is stored, and both are in place
            // before the rebind below.
            postContent.setTranslatedContent(((TranslationResponse) ((ApiResult.Success) response).data).getTranslatedText());
            postDetailObject.bindPostBody();
        }
        return Unit.INSTANCE;
    }
}
