/*
 * Binds one lab-order message into a card with an icon and an action button. The subtitle shows
 * the lab order id after a fixed "LID: " prefix and the title shows the time text. Glide loads the
 * message's image into the icon, and the inherited bindDate fills the detail view. The card and
 * the action button get two separate listeners, each holding this holder.
 */
package app.list.holders2;

import app.list.events.ViewState;
import kotlin.Unit;
import androidx.appcompat.widget.AppCompatTextView;

import base.BaseViewHolder;

import app.ui.callbacks.ClickDispatcher2;
import app.ui.callbacks.ClickDispatcher3;

import com.bumptech.glide.Glide;

import app.ui.binding.CardButtonBinding;

import kotlin.jvm.functions.Function1;

import app.list.events.LabOrderItemLookup;

import app.chat.ChatMessage;

public final class LidMessageViewHolder extends BaseViewHolder {
    public final CardButtonBinding binding;
    public final Function1<? super ViewState, Unit> requestAction;
    public final LabOrderItemLookup itemSource;

    public LidMessageViewHolder(CardButtonBinding binding, Function1<? super ViewState, Unit> requestChatAction, LabOrderItemLookup itemSource) {
        super(binding.getRoot());
        this.binding = binding;
        this.requestAction = requestChatAction;
        this.itemSource = itemSource;
    }


    @Override
    public final Function1<Integer, ChatMessage> getItemSource() {
        return itemSource;
    }

    @Override
    public final void bind(ChatMessage message) {
        CardButtonBinding binding = this.binding;
        // A message with no lab order id prints as "LID: ".
        String lidText = "LID: " + message.labOrderId;
        binding.subtitleView.setText(lidText);
        binding.titleView.setText(message.getTimeText());
        ClickDispatcher2 listener = new ClickDispatcher2(this, 19);
        binding.cardView.setOnClickListener(listener);
        Glide.with(binding.getRoot()).load(message.getImageUrl()).into(binding.iconView);
        AppCompatTextView view = binding.detailView;
        bindDate(view, message);
        // The action button's listener is a different type from the card's, and both are created
        // anew on every bind, replacing earlier ones.
        ClickDispatcher3 listener2 = new ClickDispatcher3(this, 28);
        binding.actionButton.setOnClickListener(listener2);
    }
}
