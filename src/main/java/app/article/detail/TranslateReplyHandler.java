/*
 * Applies the result of translating one reply in ArticleDetailActivity's list. An error turns the
 * reply's translated view off, and a success stores the translated text and turns it on. Either
 * way, the row at the captured position is redrawn.
 */
package app.article.detail;

import androidx.recyclerview.widget.RecyclerView;

import app.ssl.ApiResult;

import com.ixrevio.entities.articlecomments.ArticleReply;
import com.ixrevio.entities.translation.TranslationResponse;
import com.ixrevio.ui.article.articleDetail.ArticleDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TranslateReplyHandler extends Lambda implements Function1 {
    public final ArticleReply reply;
    public final ArticleDetailActivity activity;
    public final int position;

    /**
     * Arguments come in a different order from the fields: position first, then reply, then
     * activity.
     */
    public TranslateReplyHandler(int position, ArticleReply articleReply, ArticleDetailActivity activity) {
        super(1);
        this.reply = articleReply;
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final Object invoke(Object o) {
        ApiResult response = (ApiResult) o;
        if (response instanceof ApiResult.Error) {
            this.reply.getCommentTranslation().showingTranslatedContent = false;
            RecyclerView.Adapter r = this.activity.adapter;
            r.notifyItemChanged(this.position);
        } else if (response instanceof ApiResult.Success) {
            // The flag and text are set before notifyItemChanged, so the rebind shows the new
            // state.
            this.reply.getCommentTranslation().showingTranslatedContent = true;
            this.reply.getCommentTranslation().translatedContent = (((TranslationResponse) ((ApiResult.Success) response).data).getTranslatedText());
            RecyclerView.Adapter r2 = this.activity.adapter;
            r2.notifyItemChanged(this.position);
        }
        return Unit.INSTANCE;
    }
}
