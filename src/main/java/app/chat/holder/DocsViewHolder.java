/*
 * Binds a document chat message into a CardBaseBinding row: file name, time text, read-state icon,
 * selection badge, date visibility and upload spinner. Long clicks on the card report the item
 * position through requestChatAction. The outer layout's long click is replayed on the card by
 * DocsLongClickDelegate, so both end in DocsLongClickListener. Plain clicks on the card and layout
 * go to two ViewClickDispatcher classes from different packages, each given this holder and an
 * integer.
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
import app.ui.binding.CardBaseBinding;
import app.discussion.handlers.ReplyAuthorClickHandler;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DocsViewHolder extends BaseMessageViewHolder {
    public final CardBaseBinding binding;
    public final ReplyAuthorClickHandler callback;
    public final Function1<? super ViewState, Unit> requestChatAction;

    public DocsViewHolder(CardBaseBinding cardBaseBinding, Function1<? super ViewState, Unit> statusClickCallback, ReplyAuthorClickHandler replyAuthorClickHandler) {
        super(cardBaseBinding.getRoot());
        // Only requestChatAction is null-checked. The lookup handler is stored without a check.
        Intrinsics.checkNotNullParameter(statusClickCallback, "requestChatAction");
        this.binding = cardBaseBinding;
        this.requestChatAction = statusClickCallback;
        this.callback = replyAuthorClickHandler;
    }

    @Override
    public final Function1<Integer, ChatMessage> getMessageLookup() { return this.callback; }

    @Override
    public final void bind(ChatMessage chatMessage) {
        CardBaseBinding cardBaseBinding = this.binding;
        // The cast throws ClassCastException if getValue returns a non-String. A null value passes
        // through, and setText then shows empty text.
        cardBaseBinding.titleText.setText((String) chatMessage.fileName.getValue());
        cardBaseBinding.statusText.setText(chatMessage.getTimeText());

        DocsLongClickListener listener1 = new DocsLongClickListener(this);
        View materialCardView = cardBaseBinding.photoCard;
        materialCardView.setOnLongClickListener(listener1);

        DocsLongClickDelegate listener2 = new DocsLongClickDelegate(this);
        View layout = cardBaseBinding.rootLayout;
        layout.setOnLongClickListener(listener2);

        // The two ViewClickDispatcher classes share a simple name but live in different packages,
        // which is why both are written fully qualified.
        materialCardView.setOnClickListener(new app.ui.listeners.ViewClickDispatcher(this, 25));
        layout.setOnClickListener(new app.listeners.ViewClickDispatcher(this, 19));

        bindStatusIcon(chatMessage);
        bindBadge(chatMessage);

        AppCompatTextView appCompatTextView = cardBaseBinding.timeText;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "tvMineDocsDate");
        setVisibleAnimated(appCompatTextView, chatMessage);

        // The spinner's visibility is set on both branches, so a reused row never shows a spinner
        // left from an earlier message.
        View view = cardBaseBinding.progressBar;
        if (chatMessage.isUploading) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    @Override
    public final void bindStatusIcon(ChatMessage chatMessage) {
        CardBaseBinding cardBaseBinding = this.binding;
        cardBaseBinding.iconView.setVisibility(View.VISIBLE);
        // The icon and the tint both switch on isRead, so the two always change together.
        int iconRes = chatMessage.isRead ? 2131231347 : 2131231451;
        AppCompatImageView appCompatImageView = cardBaseBinding.iconView;
        appCompatImageView.setImageResource(iconRes);
        appCompatImageView.setImageTintList(ContextCompat.getColorStateList(cardBaseBinding.getRoot().getContext(), chatMessage.isRead ? R.color.join_card_color : R.color.text_view_holder_color));
    }

    @Override
    public final void bindBadge(ChatMessage chatMessage) {
        // badgeView is this layout's selection mark. GONE, rather than INVISIBLE, collapses its
        // space when the message is not selected.
        this.binding.badgeView.setVisibility(chatMessage.isSelected ? View.VISIBLE : View.GONE);
    }
}
