/*
 * Receives the result of translating the activity's top-level article comment and updates that
 * comment's translation state before redrawing it. An error turns the translated view off, and a
 * success stores the translated text and turns it on. In both cases bindComment re-renders the
 * comment from the updated state.
 */
package app.article.detail;

import com.ixrevio.entities.translation.TranslationResponse;
import com.ixrevio.ui.article.articleDetail.ArticleReplyActivity;

import app.ssl.ApiResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ArticleCommentTranslationHandler extends Lambda implements Function1 {
    public final ArticleReplyActivity activity;

    public ArticleCommentTranslationHandler(ArticleReplyActivity articleReplyActivity) {
        super(1);
        this.activity = articleReplyActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        ApiResult apiResult = (ApiResult) obj;
        Intrinsics.checkNotNullParameter(apiResult, "response");
        ArticleReplyActivity articleReplyActivity = this.activity;
        // Any ApiResult that is neither Error nor Success leaves the state as it is and skips the
        // redraw.
        if (apiResult instanceof ApiResult.Error) {
            articleReplyActivity.articleComment.getCommentTranslation().showingTranslatedContent = false;
            articleReplyActivity.bindComment();
        } else if (apiResult instanceof ApiResult.Success) {
            articleReplyActivity.articleComment.getCommentTranslation().showingTranslatedContent = true;
            articleReplyActivity.articleComment.getCommentTranslation().translatedContent = (((TranslationResponse) ((ApiResult.Success) apiResult).getData()).getTranslatedText());
            articleReplyActivity.bindComment();
        }
        return Unit.INSTANCE;
    }
}
