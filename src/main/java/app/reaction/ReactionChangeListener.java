package app.reaction;

import app.article.detail.CommentAdapter;
import app.support.CommonUtilsKt;
import app.ui.binding.ProfileItemBinding;

import com.ixrevio.entities.articlecomments.ArticleComment;

import java.util.List;

import kotlin.Unit;

import reactions.Reaction;
import reactions.ReactionListener;

/**
 * Applies a reaction picked on an article comment to the local item first (like flag, count and
 * button text), then sends it through the adapter's like callback. If the request fails, the
 * callback given with it puts the comment back as it was and redraws the row.
 */
public final class ReactionChangeListener implements ReactionListener {
    public final CommentAdapter.CommentViewHolder holder;
    public final CommentAdapter adapter;

    public ReactionChangeListener(CommentAdapter.CommentViewHolder holder, CommentAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onReaction(Reaction reaction) {
        String reactionType = reaction.type;
        int position = holder.getAbsoluteAdapterPosition();
        if (position < 0) {
            return;
        }
        ArticleComment comment = adapter.comments.get(position);
        int wasLiked = comment.isLiked();
        int wasCount = comment.getLikesCount();
        String wasReaction = comment.getReaction();
        List<String> excludedTypes = ReactionTypes.excludedTypes;
        ProfileItemBinding itemBinding = holder.binding.profile;
        // The count rises only when an unliked comment moves from an excluded type to a real
        // reaction; clearing a liked comment's reaction lowers it again.
        if (excludedTypes.contains(comment.getReaction()) && reactionType != null && comment.isLiked() == 0) {
            comment.setLiked(1);
            comment.setLikesCount(comment.getLikesCount() + 1);
            itemBinding.reactButton.setText(CommonUtilsKt.formatCompactNumber(comment.getLikesCount()));
        } else if (!excludedTypes.contains(comment.getReaction()) && reactionType == null && comment.isLiked() == 1) {
            comment.setLiked(0);
            comment.setLikesCount(comment.getLikesCount() - 1);
            itemBinding.reactButton.setText(CommonUtilsKt.formatCompactNumber(comment.getLikesCount()));
        }
        comment.setReaction(reactionType);
        adapter.onAvatarClick.invoke(position, comment, (failedPosition, failed) -> {
            failed.setLiked(wasLiked);
            failed.setLikesCount(wasCount);
            failed.setReaction(wasReaction);
            adapter.notifyItemChanged(failedPosition);
            return Unit.INSTANCE;
        });
    }
}
