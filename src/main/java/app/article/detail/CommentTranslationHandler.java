/*
 * Applies the result of a comment translation request, which CommentOptionHandler's translate
 * option starts when no translated text is cached. The comment, activity and row position are
 * captured when the request is made, so the result updates that same comment object and redraws
 * only that adapter row. The error and success branches both end with notifyItemChanged, and that
 * call throws if the activity's adapter is not set.
 */
package app.article.detail;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrevio.entities.articlecomments.ArticleComment;
import com.ixrevio.entities.translation.TranslationResponse;
import com.ixrevio.ui.article.articleDetail.ArticleDetailActivity;

import app.ssl.ApiResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CommentTranslationHandler extends Lambda implements Function1 {
    public final ArticleComment comment;
    public final ArticleDetailActivity activity;
    public final int position;

    public CommentTranslationHandler(int position, ArticleComment articleComment, ArticleDetailActivity articleDetailActivity) {
        super(1);
        this.comment = articleComment;
        this.activity = articleDetailActivity;
        this.position = position;
    }

    @Override
    public final Object invoke(Object obj) {
        ApiResult apiResult = (ApiResult) obj;
        // A null result is rejected here, before any comment state changes.
        Intrinsics.checkNotNullParameter(apiResult, "response");
        boolean isError = apiResult instanceof ApiResult.Error;
        int position = this.position;
        ArticleDetailActivity articleDetailActivity = this.activity;
        ArticleComment articleComment = this.comment;
        if (isError) {
            // On error, the showing flag is cleared, the cached text is left as it was, and the row is redrawn.
            articleComment.getCommentTranslation().showingTranslatedContent = false;
            RecyclerView.Adapter adapter = articleDetailActivity.adapter;
            if (adapter != null) {
                adapter.notifyItemChanged(position);
            }
            else {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
        } else if (apiResult instanceof ApiResult.Success) {
            // On success, the showing flag and the translated text are both set before the
            // redraw, so the redraw sees both. Any other ApiResult kind changes nothing.
            articleComment.getCommentTranslation().showingTranslatedContent = true;
            // The success payload is cast to TranslationResponse. A payload of any other type
            // throws ClassCastException after the showing flag has already been set.
            articleComment.getCommentTranslation().translatedContent = ((TranslationResponse) ((ApiResult.Success) apiResult).data).getTranslatedText();
            RecyclerView.Adapter adapter2 = articleDetailActivity.adapter;
            if (adapter2 != null) {
                adapter2.notifyItemChanged(position);
            }
            else {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
