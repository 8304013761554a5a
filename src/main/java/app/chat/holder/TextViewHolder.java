/*
 * Binds a text chat message into a TextMessageBinding row: message text with optional clickable
 * links, time text, read-state icon, selection mark and date visibility. A long click on the card
 * goes through KindLongClickListener kind 1 and sends the item position to requestChatAction. The
 * outer layout and the message text replay their long clicks on the card through
 * MineTextLongClickDelegate and MineDateLongClickDelegate. The card, the layout and the message
 * text each also get a plain click dispatcher built with this holder and an integer.
 */
package app.chat.holder;

import com.ixrevio.R;
import app.list.events.ViewState;
import kotlin.Unit;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import app.chat.ChatMessage;
import app.chat.base.BaseMessageViewHolder;
import app.list.events.MineTextItemLookup;
import app.ui.binding.TextMessageBinding;
import app.ui.callbacks.ActionClickListener;
import app.ui.callbacks.ActionClickListener2;
import app.ui.callbacks.ClickDispatcher6;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TextViewHolder extends BaseMessageViewHolder {
    public final TextMessageBinding binding;
    public final MineTextItemLookup callback;
    public final Function1<? super ViewState, Unit> requestChatAction;

    public TextViewHolder(TextMessageBinding textMessageBinding, Function1<? super ViewState, Unit> statusClickCallback, MineTextItemLookup itemLookup) {
        super(textMessageBinding.getRoot());
        // Only requestChatAction is null-checked. The item lookup is stored as given.
        Intrinsics.checkNotNullParameter(statusClickCallback, "requestChatAction");
        this.binding = textMessageBinding;
        this.requestChatAction = statusClickCallback;
        this.callback = itemLookup;
    }

    @Override
    public final Function1<Integer, ChatMessage> getMessageLookup() { return this.callback; }

    @Override
    public final void bind(ChatMessage chatMessage) {
        TextMessageBinding textMessageBinding = this.binding;
        textMessageBinding.messageText.setText(chatMessage.text);

        // Left null when there are no links. Passing null below removes link handling left from an
        // earlier message bound to this row.
        MovementMethod linkMovementMethodInstance = null;
        if (chatMessage.hasLinks) {
            linkMovementMethodInstance = LinkMovementMethod.getInstance();
        }

        AppCompatTextView appCompatTextView = textMessageBinding.messageText;
        appCompatTextView.setMovementMethod(linkMovementMethodInstance);

        // Time text goes to titleText, while dateText below is the view whose visibility is
        // animated.
        textMessageBinding.titleText.setText(chatMessage.getTimeText());

        bindStatusIcon(chatMessage);
        bindBadge(chatMessage);

        // Kind 1 makes the card's long click send this holder's current position to
        // requestChatAction.
        KindLongClickListener listener1 = new KindLongClickListener(this, 1);
        View materialCardView = textMessageBinding.photoCard;
        materialCardView.setOnLongClickListener(listener1);

        MineTextLongClickDelegate listener2 = new MineTextLongClickDelegate(this);
        View layout = textMessageBinding.rootLayout;
        layout.setOnLongClickListener(listener2);

        // A long press on the message text is forwarded to the card, so it acts the same as a
        // press on the card.
        appCompatTextView.setOnLongClickListener(new MineDateLongClickDelegate(this));

        materialCardView.setOnClickListener(new ActionClickListener(this, 24));
        layout.setOnClickListener(new ActionClickListener2(this, 22));
        appCompatTextView.setOnClickListener(new ClickDispatcher6(this, 18));

        AppCompatTextView dateView = textMessageBinding.dateText;
        Intrinsics.checkNotNullExpressionValue(dateView, "tvMineDate");
        setVisibleAnimated(dateView, chatMessage);
    }

    @Override
    public final void bindStatusIcon(ChatMessage chatMessage) {
        TextMessageBinding textMessageBinding = this.binding;
        textMessageBinding.iconView.setVisibility(View.VISIBLE);
        // The icon and the tint both switch on isRead, so they always change together.
        int iconRes = chatMessage.isRead ? 2131231347 : 2131231451;
        AppCompatImageView appCompatImageView = textMessageBinding.iconView;
        appCompatImageView.setImageResource(iconRes);
        appCompatImageView.setImageTintList(ContextCompat.getColorStateList(textMessageBinding.getRoot().getContext(), chatMessage.isRead ? R.color.join_card_color : R.color.text_view_holder_color));
    }

    @Override
    public final void bindBadge(ChatMessage chatMessage) {
        // statusView is this layout's selection mark. GONE collapses its space when the message is
        // not selected.
        this.binding.statusView.setVisibility(chatMessage.isSelected ? View.VISIBLE : View.GONE);
    }
}
