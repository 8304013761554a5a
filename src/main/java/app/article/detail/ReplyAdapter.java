/*
 * Shows the replies of one comment in a RecyclerView. Each row is inflated from replies_item_row,
 * with a reported icon and an embedded profile item. Binding picks the reply text and hands
 * bindCommentView four helper objects. Three of them look up the reply by the holder's position
 * when they fire, and they call the constructor's callbacks stored as fields: replyMenuClick,
 * itemClick and onReplyAuthorVerifiedClicked. The fourth clicks the row root. commentDataClick
 * goes to applyCommentTags for replies that carry tags.
 */
package app.article.detail;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.comments.CommentActionEvent;
import app.layout.CardBinding;
import app.support.CommonUtilsKt;
import app.ui.binding.ProfileItemBinding;
import app.ui.callbacks.ClickDispatcher6;
import com.ixrevio.R;
import com.ixrevio.entities.articlecomments.ArticleComment;
import com.ixrevio.entities.articlecomments.ArticleReply;
import com.ixrevio.entities.articlecomments.Tags;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.text.StringsKt;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;
import timber.log.Timber;

public final class ReplyAdapter extends RecyclerView.Adapter<ReplyAdapter.ReplyViewHolder> {
    /**
     * Passed to applyCommentTags only when a reply has tags; cast to Function1 at that point.
     */
    public final kotlin.Function commentDataClick;
    public final int commentId;
    public final ArticleComment commentData;
    public final kotlin.Function itemClick;
    /**
     * The caller's list itself, not a copy; the helper callbacks index into it by the holder's
     * absolute position, so it must stay in step with the adapter notifications.
     */
    public final ArrayList<ArticleReply> items;
    public final kotlin.Function onReplyAuthorVerifiedClicked;
    public final Object replyClick;
    /**
     * Stored as Object and cast to Function2 where ReplyActionLambda calls it.
     */
    public final Object replyMenuClick;

    public final class ReplyViewHolder extends RecyclerView.ViewHolder {
        /**
         * Kept on the holder so the helper callbacks can reach the row's root view.
         */
        public final CardBinding binding;

        public ReplyViewHolder(CardBinding cardBinding) {
            super((ConstraintLayout) cardBinding.root);
            this.binding = cardBinding;
        }
    }

    public ReplyAdapter(ArrayList<ArticleReply> items, int commentId, ArticleComment commentData, Function2<? super Integer, ? super ArticleComment, Unit> replyClick, Function1<? super ArticleComment, Unit> itemClick, Function1<? super CommentActionEvent, Unit> commentDataClick, Function2<? super String, ? super String, Unit> onReplyAuthorVerifiedClicked, Function2<? super Integer, ? super ArticleReply, Unit> replyMenuClick) {
        super();
        // items and four of the callbacks are checked here, so passing null for any of them throws
        // at construction, before a row is ever bound.
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(replyClick, "replyClick");
        Intrinsics.checkNotNullParameter(itemClick, "itemClick");
        Intrinsics.checkNotNullParameter(commentDataClick, "commentDataClick");
        Intrinsics.checkNotNullParameter(onReplyAuthorVerifiedClicked, "onReplyAuthorVerifiedClicked");
        this.items = items;
        this.commentId = commentId;
        this.commentData = commentData;
        this.replyClick = replyClick;
        this.itemClick = (kotlin.Function) itemClick;
        this.commentDataClick = (kotlin.Function) commentDataClick;
        this.onReplyAuthorVerifiedClicked = (kotlin.Function) onReplyAuthorVerifiedClicked;
        this.replyMenuClick = replyMenuClick;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public long getItemId(int position) {
        super.getItemId(position);
        // The id comes from the reply itself, so a reply keeps the same id when its position
        // changes.
        return this.items.get(position).getId();
    }

    @Override
    public void onBindViewHolder(ReplyViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ArticleReply articleReply = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(articleReply, "get(...)");
        ArticleReply item = articleReply;
        CardBinding cardBinding = holder.binding;
        ConstraintLayout constraintLayout = (ConstraintLayout) cardBinding.root;
        ProfileItemBinding profileItemBinding = (ProfileItemBinding) cardBinding.profileItem;
        View divider = profileItemBinding.divider;
        Context context = constraintLayout.getContext();
        try {
            // The divider is shown only when the next reply has the same author; the last row has no next reply.
            ArticleReply articleReply2 = this.items.get(position + 1);
            Intrinsics.checkNotNullExpressionValue(articleReply2, "get(...)");
            divider.setVisibility(item.getAuthor().getId() == articleReply2.getAuthor().getId() ? 0 : 8);
        } catch (Exception e) {
            // A get past the end throws IndexOutOfBoundsException and lands here, leaving the
            // divider hidden; the trace is printed for every last row.
            divider.setVisibility(8);
            e.printStackTrace();
        }
        // The text source follows a fixed priority: translated content when
        // showingTranslatedContent is set, else tagged text when the reply has tags, else the
        // plain comment. A translated reply that has tags therefore shows no tag spans.
        final SpannableStringBuilder applyCommentTags = item.getCommentTranslation().showingTranslatedContent ? new SpannableStringBuilder(item.getCommentTranslation().translatedContent) : !item.getTags().isEmpty() ? CommonUtilsKt.applyCommentTags(item.getComment(), item.getTags(), (Function1) this.commentDataClick, item.getHashTags()) : new SpannableStringBuilder(item.getComment());
        ClickDispatcher6 clickDispatcher6 = new ClickDispatcher6(this, 21);
        ((ConstraintLayout) cardBinding.root).setOnClickListener(clickDispatcher6);
        String name = item.getAuthor().getName();
        String profileImage = item.getAuthor().getProfileImage();
        String countryCode = item.getAuthor().getCountryCode();
        // A null country code is replaced with an empty string before it reaches bindCommentView.
        if (countryCode == null) {
            countryCode = "";
        }
        boolean isDoctor = item.getAuthor().isDoctor() == 1;
        // A nullable Integer: null counts as not verified, and so does any value other than 1.
        Integer isIxrevioVerified = item.getAuthor().isIxrevioVerified();
        // The edited flag is true for any non-blank editedAt, so "" and "  " both count as never
        // edited.
        CommonUtilsKt.bindCommentView(profileItemBinding, name, profileImage, countryCode, isDoctor, isIxrevioVerified != null && isIxrevioVerified.intValue() == 1, !StringsKt.isBlank(item.getEditedAt()), item.ago(context), applyCommentTags, new ReplyRowClickRunner(holder), new ReplyActionLambda(holder, this), new ReplyToCommentHandler(holder, this), new ReplyVerifiedClickLambda(holder, this));
        ((AppCompatImageView) cardBinding.reportedIcon).setVisibility(item.isReported() == 1 ? 0 : 8);
        for (Tags tags : item.getTags()) {
            // Logs each tag at debug level next to the full comment text; a reply without tags
            // logs nothing.
            Timber.d("DoctorMentionTags: " + item.getComment() + " | " + tags);
        }
    }

    @Override
    public ReplyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View viewInflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.replies_item_row, parent, false);
        // Tracks which required child is being looked up, so the exception below can name it.
        int missingId = R.id.iv_reported_icon;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(viewInflate, R.id.iv_reported_icon);
        if (appCompatImageView != null) {
            missingId = R.id.profileItem;
            View profileItemView = ViewBindings.findChildViewById(viewInflate, R.id.profileItem);
            if (profileItemView != null) {
                return new ReplyViewHolder(new CardBinding((ConstraintLayout) viewInflate, appCompatImageView, ProfileItemBinding.bind(profileItemView)));
            }
        }
        // Reached when either child is absent; if the layout lacks profileItem, the message gives
        // that id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(missingId)));
    }
}
