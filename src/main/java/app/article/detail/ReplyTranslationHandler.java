/*
 * Receives the result of translating one reply in the reply list and updates that reply's
 * translation state. An error turns the translated view off, and a success stores the translated
 * text and turns it on. In both cases only the row at the stored position is redrawn through
 * notifyItemChanged, and other result types change nothing.
 */
package app.article.detail;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrevio.entities.articlecomments.ArticleReply;
import com.ixrevio.entities.translation.TranslationResponse;
import com.ixrevio.ui.article.articleDetail.ArticleReplyActivity;

import app.ssl.ApiResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReplyTranslationHandler extends Lambda implements Function1 {
    public final ArticleReply reply;
    public final ArticleReplyActivity activity;
    /**
     * Adapter index of the reply; if the list has shifted since the request, a different row is
     * refreshed while this reply object is still updated.
     */
    public final int position;

    public ReplyTranslationHandler(int i, ArticleReply articleReply, ArticleReplyActivity articleReplyActivity) {
        super(1);
        this.reply = articleReply;
        this.activity = articleReplyActivity;
        this.position = i;
    }

    @Override
    public final Object invoke(Object obj) {
        ApiResult apiResult = (ApiResult) obj;
        Intrinsics.checkNotNullParameter(apiResult, "response");
        if (apiResult instanceof ApiResult.Error) {
            this.reply.getCommentTranslation().showingTranslatedContent = false;
            RecyclerView.Adapter<?> adapter = this.activity.adapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            adapter.notifyItemChanged(this.position);
        } else if (apiResult instanceof ApiResult.Success) {
            // The flag and the text are set before notifyItemChanged so that the rebound row reads
            // the new state.
            this.reply.getCommentTranslation().showingTranslatedContent = true;
            this.reply.getCommentTranslation().translatedContent = ((TranslationResponse) ((ApiResult.Success) apiResult).getData()).getTranslatedText();
            RecyclerView.Adapter<?> adapter2 = this.activity.adapter;
            if (adapter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            adapter2.notifyItemChanged(this.position);
        }
        return Unit.INSTANCE;
    }
}
