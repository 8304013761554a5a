/*
 * Binds a list of article comments to RecyclerView rows, each holding a profile-style comment view
 * above a nested RecyclerView of replies. The comments list is shared state: the helper lambdas
 * created in onBindViewHolder capture the holder and this adapter, read the list at click time by
 * absolute position, and forward to the callback fields passed into the constructor. A full bind
 * caches the parsed comment text, sets the same-author divider, reaction state and counts, and
 * attaches a fresh ReplyAdapter. A payload bind refreshes only the like count or the replies
 * adapter.
 */
package app.article.detail;

import app.binding.ItemHeaderBinding;
import app.consultation.list.ClickHandler;
import app.labs.ClickRouter;
import app.reaction.ReactionChangeListener;
import app.support.CommonUtilsKt;
import app.ui.binding.ProfileItemBinding;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.comments.CommentActionEvent;
import com.ixrevio.R;
import com.ixrevio.entities.articlecomments.ArticleComment;
import com.ixrevio.entities.articlecomments.ArticleReply;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import com.ixrevio.util.reaction.MyReactButton;


import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;
import timber.log.Timber;

public final class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.CommentViewHolder> {
    /**
     * This backing list is also read by the helper lambdas and changed by the host activity's
     * handlers, so every change must be followed by the matching notify call.
     */
    public final ArrayList<ArticleComment> comments;
    public final Function1<ArticleComment, Unit> onCommentSelected;
    public final Function3<Integer, ArticleComment, Function2<Integer, ArticleComment, Unit>, Unit> onAvatarClick;
    public final Function2<Integer, ArticleComment, Unit> onReplyClick;
    public final Function1<CommentActionEvent, Unit> onHashTagClick;
    public final Function2<Integer, ArticleComment, Unit> onCommentLongClick;
    public final Function2<Integer, ArticleReply, Unit> onReplyDeleted;
    /**
     * Receives an author's name and verified date; it is also passed on to each ReplyAdapter so
     * that reply authors route to the same handler.
     */
    public final Function2<String, String, Unit> onAuthorClick;

    public CommentAdapter(ArrayList<ArticleComment> comments, Function1<ArticleComment, Unit> onCommentSelected, Function3<Integer, ArticleComment, Function2<Integer, ArticleComment, Unit>, Unit> onAvatarClick, Function2<Integer, ArticleComment, Unit> onReplyClick, Function1<CommentActionEvent, Unit> onHashTagClick, Function2<Integer, ArticleComment, Unit> onCommentLongClick, Function2<Integer, ArticleReply, Unit> onReplyDeleted, Function2<String, String, Unit> onAuthorClick) {
        super();
        this.comments = comments;
        this.onCommentSelected = onCommentSelected;
        this.onAvatarClick = onAvatarClick;
        this.onReplyClick = onReplyClick;
        this.onHashTagClick = onHashTagClick;
        this.onCommentLongClick = onCommentLongClick;
        this.onReplyDeleted = onReplyDeleted;
        this.onAuthorClick = onAuthorClick;
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    @Override
    public long getItemId(int position) {
        // The base result is discarded. Each row's id is its comment's own id, so an item keeps
        // its id when it moves in the list.
        super.getItemId(position);
        return comments.get(position).getId();
    }

    @Override
    public CommentViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        // Inflates item_comment and binds its two required children by hand instead of through a
        // generated bind method.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comment, parent, false);
        // Holds the id reported in the error message below. It starts with the value used when
        // profile_view is missing and is reassigned when profile_view exists but replies does not.
        int missingId = 2131362868;
        View profileView = ViewBindings.findChildViewById(view, R.id.profile_view);
        if (profileView != null) {
            ProfileItemBinding profile = ProfileItemBinding.bind(profileView);
            RecyclerView replies = (RecyclerView) ViewBindings.findChildViewById(view, R.id.replies);
            if (replies != null) {
                ItemHeaderBinding itemHeaderBinding = new ItemHeaderBinding((LinearLayout) view, profile, replies);
                return new CommentViewHolder(itemHeaderBinding);
            }
            missingId = 2131363467;
        }
        // Reached only when a required child is missing. No holder is returned in that case.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(CommentViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        ArticleComment comment = comments.get(position);
        final LinearLayout mainLayout = (LinearLayout) holder.binding.root;

        ProfileItemBinding itemBinding = (ProfileItemBinding) holder.binding.profile;
        View divider = itemBinding.divider;

        Context context = mainLayout.getContext();

        Timber.d(String.valueOf(comment));

        // When the translation toggle is on, the translated content is shown. Otherwise the parsed
        // comment is built once, cached on the comment with setParsedComment, and reused on later
        // binds of the same object.
        SpannableStringBuilder parsedComment = null;
        if (comment.getCommentTranslation().showingTranslatedContent) {
            parsedComment = new SpannableStringBuilder(comment.getCommentTranslation().translatedContent);
        } else {
            if (comment.getParsedComment() == null) {
                // Comments without tags only get mention highlighting. Tagged comments get tag
                // spans that report clicks through onHashTagClick.
                if (comment.getTags().isEmpty()) {
                    SpannableStringBuilder highlightedText = CommonUtilsKt.highlightMentions(comment.getComment());
                    comment.setParsedComment(highlightedText);
                } else {
                    SpannableStringBuilder formattedText = CommonUtilsKt.applyCommentTags(comment.getComment(), comment.getTags(), onHashTagClick, comment.getHashTags());
                    comment.setParsedComment(formattedText);
                }
            }
            parsedComment = comment.getParsedComment();
        }
        // The divider is shown only when the next comment has the same author
        try {
            // For the last row, position + 1 is out of range and the exception lands in the catch,
            // which hides the divider. Example: with 3 comments, binding position 2 reads index 3,
            // throws, and the divider is hidden.
            ArticleComment articleComment = comments.get(position + 1);
            int newVisibility = comment.getAuthor().getId() == articleComment.getAuthor().getId() ? View.VISIBLE : View.GONE;
            divider.setVisibility(newVisibility);
        } catch (Exception exception) {
            divider.setVisibility(View.GONE);
            exception.printStackTrace();
        }

        // ItemClickLambda, passed below, reaches this same row listener through callOnClick.
        mainLayout.setOnClickListener(new ClickHandler(8, holder, this));
        itemBinding.actionButton.setOnClickListener(new ClickRouter(holder, 23));

        // Nullable author fields are reduced here to the values the binder takes. A null country
        // code becomes an empty string. The verification flag counts only when it is non-null and
        // equal to 1. A comment counts as edited when editedAt is not blank.
        String countryCode = comment.getAuthor().getCountryCode();
        CommonUtilsKt.bindCommentView(
                itemBinding,
                comment.getAuthor().getName(),
                comment.getAuthor().getProfileImage(),
                countryCode == null ? "" : countryCode,
                comment.getAuthor().isDoctor() == 1,
                comment.getAuthor().isIxrevioVerified() != null && comment.getAuthor().isIxrevioVerified() == 1,
                !StringsKt.isBlank(comment.getEditedAt()),
                comment.ago(context),
                parsedComment == null ? new SpannableStringBuilder() : parsedComment,
                new ItemClickLambda(holder),
                new CommentPositionLambda(holder, this),
                new CommentSelectionLambda(holder, this),
                new AuthorVerifyLambda(holder, this)
        );
        itemBinding.reactionsLayout.setVisibility(View.VISIBLE);

        MyReactButton reactButton = itemBinding.reactButton;
        reactButton.reactionPopupEnabled = true;

        // Counts are shown here in compact form. The payload bind below writes the raw count with
        // String.valueOf.
        reactButton.setText(CommonUtilsKt.formatCompactNumber(comment.getLikesCount()));
        itemBinding.actionButton.setText(CommonUtilsKt.formatCompactNumber(comment.getRepliesCount()));
        itemBinding.actionImage.setVisibility(comment.isReported() == 1 ? View.VISIBLE : View.GONE);
        // An empty listener replaces any listener left on this recycled button from an earlier
        // bind. The real ReactionChangeListener is attached only after the stored reaction has
        // been applied.
        reactButton.setOnReactionChangeListener(reaction -> { });

        // isLiked is an int flag, and only 1 restores the saved reaction. Any other value resets
        // the button to its default.
        if (comment.isLiked() == 1) {
            reactButton.setCurrentReaction(comment.getReaction());
        } else {
            reactButton.resetToDefaultReaction();
        }

        reactButton.setOnReactionChangeListener(new ReactionChangeListener(holder, CommentAdapter.this));

        RecyclerView rvReplies = (RecyclerView) holder.binding.replies;

        // With nested scrolling off, the inner reply list does not scroll on its own inside the
        // outer list.
        rvReplies.setNestedScrollingEnabled(false);
        rvReplies.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        rvReplies.setLayoutManager(linearLayoutManager);
        // A new ReplyAdapter is created on every full bind. The parent position is captured now,
        // and reply deletions go through ReplyCallbackLambda, which is handed the holder.
        RecyclerView.Adapter<ReplyAdapter.ReplyViewHolder> adapter = new ReplyAdapter(comment.getReplies(), holder.getAbsoluteAdapterPosition(), comment, onReplyClick, onCommentSelected, onHashTagClick,
                onAuthorClick,
                new ReplyCallbackLambda(holder, this));
        adapter.setHasStableIds(true);
        rvReplies.setAdapter(adapter);
    }

    @Override
    public void onBindViewHolder(CommentViewHolder holder, int position, List<Object> payloads) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        // With no payloads, the base implementation falls back to the two-argument full bind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
            return;
        }

        Timber.i("onBindViewHolder: payloads " + payloads);
        Object item = comments.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
        ArticleComment comment = (ArticleComment) item;

        // Only the first payload is acted on. Any others in the same batch are ignored, and an
        // unrecognised value leaves the row unchanged.
        Object payload = payloads.get(0);
        // "liked" and "unLiked" both only rewrite the count text. The button's selected reaction
        // is not touched on this path.
        if (Intrinsics.areEqual(payload, "liked")) {
            ProfileItemBinding itemBinding = (ProfileItemBinding) holder.binding.profile;
            itemBinding.reactButton.setText(String.valueOf(comment.getLikesCount()));
        } else if (Intrinsics.areEqual(payload, "unLiked")) {
            ProfileItemBinding itemBinding = (ProfileItemBinding) holder.binding.profile;
            itemBinding.reactButton.setText(String.valueOf(comment.getLikesCount()));
        } else if (Intrinsics.areEqual(payload, "rv")) {
            RecyclerView rvReplies = (RecyclerView) holder.binding.replies;

            // Unlike the full bind, this uses the bind-time position argument, and deletions go
            // through ReplyPositionLambda, which holds that fixed position.
            RecyclerView.Adapter<ReplyAdapter.ReplyViewHolder> adapter = new ReplyAdapter(comment.getReplies(), position, comment, onReplyClick, onCommentSelected, onHashTagClick, onAuthorClick, new ReplyPositionLambda(this, position));
            adapter.setHasStableIds(true);

            rvReplies.setAdapter(adapter);
        }
    }

    /**
     * The binding's root LinearLayout is the item view. The profile and replies children are kept
     * as fields of the binding.
     */
    public final class CommentViewHolder extends RecyclerView.ViewHolder {
        public final ItemHeaderBinding binding;

        public CommentViewHolder(ItemHeaderBinding binding) {
            super((LinearLayout) binding.root);
            this.binding = binding;
        }
    }
}
