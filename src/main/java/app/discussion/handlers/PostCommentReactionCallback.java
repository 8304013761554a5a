/*
 * Applies a reaction picked on a post comment row. It updates the row's liked flag, like count and
 * counter text locally and stores the new reaction type on the comment. It then hands the
 * position, the comment and a ToggleCommentLikeHandler to the adapter's onLikeClick function.
 */
package app.discussion.handlers;

import kotlin.jvm.internal.Intrinsics;
import app.reaction.ReactionTypes;
import itemviews.RecyclerViewHolder;
import reactions.Reaction;
import reactions.ReactionListener;
import app.support.CommonUtilsKt;

import com.ixrevio.ui.discussionForum.models.postCommentListResponse.PostComment;
import com.ixrevio.ui.discussionForum.post.postDetail.PostDetailActivity;
import com.ixrevio.ui.discussionForum.post.postDetail.ToggleCommentLikeHandler;

import java.util.List;

public final class PostCommentReactionCallback implements ReactionListener {
    public final PostDetailActivity.PostDetailAdapter.CommentViewHolder holder;
    public final PostDetailActivity.PostDetailAdapter adapter;
    public final PostDetailActivity activity;

    public PostCommentReactionCallback(PostDetailActivity.PostDetailAdapter.CommentViewHolder holder, PostDetailActivity.PostDetailAdapter adapter, PostDetailActivity activity) {
        this.holder = holder;
        this.adapter = adapter;
        this.activity = activity;
    }

    @Override
    public final void onReaction(Reaction reaction) {
        PostDetailActivity.PostDetailAdapter.CommentViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(holder, "$holder");
        PostDetailActivity.PostDetailAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        PostDetailActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$1");
        String reactionType = reaction.type;
        int absoluteAdapterPosition = holder.getAbsoluteAdapterPosition();
        // -1 is RecyclerView.NO_POSITION, returned when the holder is no longer bound to an
        // adapter position; nothing is changed then.
        if (absoluteAdapterPosition == -1) {
            return;
        }
        Object o = adapter.items.get(absoluteAdapterPosition);
        Intrinsics.checkNotNullExpressionValue(o, "get(...)");
        PostComment comment = (PostComment) o;
        List<String> excludedTypes = ReactionTypes.excludedTypes;
        // Tests the comment's previous reaction, so it must run before setReaction below
        // overwrites it.
        boolean contains = excludedTypes.contains(comment.getReaction());
        RecyclerViewHolder viewHolder = holder.binding;
        // Example: previous reaction excluded, new type non-null, isLiked 0 and likesCount 4 gives
        // isLiked 1 and count 5. The reverse (previous type not excluded, new type null, isLiked
        // 1) takes 5 back to 4, and moving between two non-excluded types changes neither.
        if (contains && reactionType != null && comment.isLiked() == 0) {
            comment.setLiked(1);
            comment.setLikesCount(comment.getLikesCount() + 1);
            viewHolder.commentView.reactButton.setText(CommonUtilsKt.formatCompactNumber(Integer.valueOf(comment.getLikesCount())));
        } else if (!excludedTypes.contains(comment.getReaction()) && reactionType == null && comment.isLiked() == 1) {
            comment.setLiked(0);
            comment.setLikesCount(comment.getLikesCount() - 1);
            viewHolder.commentView.reactButton.setText(CommonUtilsKt.formatCompactNumber(Integer.valueOf(comment.getLikesCount())));
        }
        // Stored whenever the position check passes, including a null type.
        comment.setReaction(reactionType);
        Integer integer = absoluteAdapterPosition;
        ToggleCommentLikeHandler handler = new ToggleCommentLikeHandler(activity);
        // The adapter's onLikeClick is called only after the local state has already been updated.
        adapter.onLikeClick.invoke(integer, comment, handler);
    }
}
