/*
 * Removes a deleted reply from the comment at the captured position, redraws that comment row, and
 * lowers the article's comment count shown in the header. position is fixed at construction, so it
 * must still index the same comment when the lambda runs. The activity's adapter, item and binding
 * must all be set, and reading any unset one throws UninitializedPropertyAccessException.
 */
package app.article.detail;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ProfileFragmentBinding;

import com.ixrevio.R;
import com.ixrevio.entities.articlecomments.ArticleComment;
import com.ixrevio.entities.articlecomments.ArticleReply;
import com.ixrevio.entities.timelineResponse.helperModels.ArticleModel;
import com.ixrevio.ui.article.articleDetail.ArticleDetailActivity;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RemoveReplyLambda extends Lambda<Unit> implements Function0<Unit> {
    public final ArticleDetailActivity activity;
    public final int position;
    public final ArticleReply reply;

    public RemoveReplyLambda(int i, ArticleReply articleReply, ArticleDetailActivity articleDetailActivity) {
        super(0);
        this.activity = articleDetailActivity;
        this.position = i;
        this.reply = articleReply;
    }

    @Override
    public Unit invoke() {
        ArticleDetailActivity articleDetailActivity = this.activity;
        CommentAdapter commentAdapter = articleDetailActivity.adapter;
        if (commentAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        ArrayList<ArticleComment> arrayList = commentAdapter.comments;
        int i = this.position;
        // indexOf matches by equals. A reply that is not in the list gives -1, and remove(-1) then
        // throws IndexOutOfBoundsException.
        int indexOf = arrayList.get(i).getReplies().indexOf(this.reply);
        CommentAdapter commentAdapter2 = articleDetailActivity.adapter;
        if (commentAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        commentAdapter2.comments.get(i).getReplies().remove(indexOf);
        RecyclerView.Adapter adapter = articleDetailActivity.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // No payload is given, so the row gets a full bind, which builds a new ReplyAdapter from
        // the shortened replies list.
        adapter.notifyItemChanged(i);
        ArticleModel articleModel = articleDetailActivity.item;
        if (articleModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("item");
            throw null;
        }
        // The count is lowered by one in the shared model. Example: 5 becomes 4.
        articleModel.setCommentsCount(articleModel.getCommentsCount() - 1);
        ProfileFragmentBinding profileFragmentBinding = articleDetailActivity.binding;
        if (profileFragmentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ArticleModel articleModel2 = articleDetailActivity.item;
        if (articleModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("item");
            throw null;
        }
        int commentsCount = articleModel2.getCommentsCount();
        ArticleModel articleModel3 = articleDetailActivity.item;
        if (articleModel3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("item");
            throw null;
        }
        // The singular format is used only when the new count is exactly 1. Example: 2 comments
        // drop to 1, so comment_single_formatter is filled with "1".
        profileFragmentBinding.commentsCountText.setText(articleDetailActivity.getString(commentsCount == 1 ? R.string.comment_single_formatter : R.string.comment_formatter, String.valueOf(articleModel3.getCommentsCount())));
        return Unit.INSTANCE;
    }
}
