/*
 * Binds an image chat message into a CardInfoBinding row: the image loaded by URL through Glide,
 * time text, read-state icon, selection mark and date visibility. Long clicks on cardView report
 * the item position through requestChatAction. The outer layout's long click is replayed on
 * cardView by ImageLongClickDelegate, so both end in ImageLongClickListener. Plain clicks go to
 * ClickDispatcher on the card and DispatchClickListener on the layout. Unlike the audio and
 * document rows, this row sets no upload spinner.
 */
package app.chat.holder;

import com.ixrevio.R;
import app.list.events.ViewState;
import kotlin.Unit;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import app.chat.ChatMessage;
import app.chat.base.BaseMessageViewHolder;
import app.ui.binding.CardInfoBinding;
import app.ui.callbacks.ClickDispatcher;
import app.ui.callbacks.DispatchClickListener;
import app.discussion.handlers.CommentRepliesAuthorClickHandler;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ImageViewHolder extends BaseMessageViewHolder {
    public final CardInfoBinding binding;
    public final CommentRepliesAuthorClickHandler callback;
    public final Function1<? super ViewState, Unit> requestChatAction;

    public ImageViewHolder(CardInfoBinding cardInfoBinding, Function1<? super ViewState, Unit> statusClickCallback, CommentRepliesAuthorClickHandler replyAuthorClickHandler2) {
        super(cardInfoBinding.getRoot());
        // Only requestChatAction is null-checked. The lookup handler is stored as given.
        Intrinsics.checkNotNullParameter(statusClickCallback, "requestChatAction");
        this.binding = cardInfoBinding;
        this.requestChatAction = statusClickCallback;
        this.callback = replyAuthorClickHandler2;
    }

    @Override
    public final Function1<Integer, ChatMessage> getMessageLookup() { return this.callback; }

    @Override
    public final void bind(ChatMessage chatMessage) {
        // The placeholder shows until the URL loads. Because into() targets iconView, Glide
        // cancels that view's earlier request when the row is rebound, so an old image cannot land
        // in a reused row.
        CardInfoBinding cardInfoBinding = this.binding;
        ((RequestBuilder) Glide.with(cardInfoBinding.iconView).load(chatMessage.getImageUrl()).placeholder(R.drawable.ic_image_request)).into(cardInfoBinding.iconView);

        ImageLongClickListener listener1 = new ImageLongClickListener(this);
        View materialCardView = cardInfoBinding.cardView;
        materialCardView.setOnLongClickListener(listener1);

        ImageLongClickDelegate listener2 = new ImageLongClickDelegate(this);
        View layout = cardInfoBinding.rootLayout;
        layout.setOnLongClickListener(listener2);

        materialCardView.setOnClickListener(new ClickDispatcher(this, 14));
        layout.setOnClickListener(new DispatchClickListener(this, 21));

        // Time text goes to titleText here, while subtitleText below carries the date whose
        // visibility is animated.
        cardInfoBinding.titleText.setText(chatMessage.getTimeText());

        bindStatusIcon(chatMessage);
        bindBadge(chatMessage);

        AppCompatTextView appCompatTextView = cardInfoBinding.subtitleText;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "tvMineImageDate");
        setVisibleAnimated(appCompatTextView, chatMessage);
    }

    @Override
    public final void bindStatusIcon(ChatMessage chatMessage) {
        CardInfoBinding cardInfoBinding = this.binding;
        // In this layout logoView, not iconView, carries the read-state icon, because iconView
        // holds the message image.
        cardInfoBinding.logoView.setVisibility(View.VISIBLE);
        // The icon and the tint both switch on isRead, so they always match.
        int iconRes = chatMessage.isRead ? 2131231347 : 2131231451;
        AppCompatImageView appCompatImageView = cardInfoBinding.logoView;
        appCompatImageView.setImageResource(iconRes);
        appCompatImageView.setImageTintList(ContextCompat.getColorStateList(cardInfoBinding.getRoot().getContext(), chatMessage.isRead ? R.color.join_card_color : R.color.text_view_holder_color));
    }

    @Override
    public final void bindBadge(ChatMessage chatMessage) {
        // dividerView is this layout's selection mark. GONE collapses its space when the message
        // is not selected.
        this.binding.dividerView.setVisibility(chatMessage.isSelected ? View.VISIBLE : View.GONE);
    }
}
