/*
 * Handles the result of deleting a reply at a known adapter position. The dialog is dismissed
 * first, and an error shows its message. A status-200 success removes the reply from the adapter's
 * items and notifies the adapter, while other statuses change nothing.
 */
package app.article.detail;

import androidx.recyclerview.widget.RecyclerView;

import app.ssl.ApiResult;

import com.ixrevio.entities.BaseResponse;
import com.ixrevio.entities.articlecomments.ArticleReply;
import com.ixrevio.ui.article.articleDetail.ArticleReplyActivity;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.support.CommonUtilsKt;

public final class RemoveReplyHandler extends Lambda implements Function1 {
    public final ArticleReplyActivity activity;
    public final int position;

    public RemoveReplyHandler(ArticleReplyActivity activity, int position) {
        super(1);
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final Object invoke(Object o) {
        ApiResult response = (ApiResult) o;
        ArticleReplyActivity activity = this.activity;
        CommonUtilsKt.dismissActivityDialog(activity);
        if (response instanceof ApiResult.Error) {
            CommonUtilsKt.showMessage(activity, ((ApiResult.Error) response).message, false, false);
        } else if ((response instanceof ApiResult.Success) && ((BaseResponse) ((ApiResult.Success) response).data).getStatus() == 200) {
            ReplyAdapter replyAdapter = activity.adapter;
            ArrayList<ArticleReply> replies = replyAdapter.items;
            // The captured position must still index the same reply, and remove throws
            // IndexOutOfBoundsException if it is not below the list size. The list is changed
            // before notifying, so the adapter sees the new count.
            int position = this.position;
            replies.remove(position);
            RecyclerView.Adapter r0 = activity.adapter;
            r0.notifyItemRemoved(position);
        }
        return Unit.INSTANCE;
    }
}
