/*
 * Binds one prescription message into an action card, following the same steps as the lab-order
 * binding with other views. labelB shows the prescription id after "PID: ", labelA the time text
 * and labelC the inherited date text. Glide loads the message's image into the icon, and the card
 * and its action button each get a separate listener built with this holder.
 */
package app.list.holders2;

import app.list.events.ViewState;
import kotlin.Unit;
import androidx.appcompat.widget.AppCompatTextView;

import base.BaseViewHolder;

import app.ui.callbacks.ActionClickListener;

import com.bumptech.glide.Glide;

import app.ui.binding.ActionCardBinding;

import kotlin.jvm.functions.Function1;

import app.labs.ClickRouter;

import app.chat.ChatMessage;

import app.ui.callbacks3.LabSelectionHandler;

public final class PidMessageViewHolder extends BaseViewHolder {
    public final ActionCardBinding binding;
    public final Function1<? super ViewState, Unit> requestAction;
    public final LabSelectionHandler itemSource;

    public PidMessageViewHolder(ActionCardBinding binding, Function1<? super ViewState, Unit> requestChatAction, LabSelectionHandler itemSource) {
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
        ActionCardBinding binding = this.binding;
        // A message with no prescription id prints as "PID: ".
        String pidText = "PID: " + message.prescriptionId;
        binding.labelB.setText(pidText);
        Glide.with(binding.getRoot()).load(message.getImageUrl()).into(binding.iconView);
        binding.labelA.setText(message.getTimeText());
        // The card uses a ClickRouter while the action button uses an ActionClickListener; each is
        // built anew on every bind, replacing any listener set before.
        ClickRouter router = new ClickRouter(this, 19);
        binding.card.setOnClickListener(router);
        ActionClickListener listener = new ActionClickListener(this, 26);
        binding.actionButton.setOnClickListener(listener);
        AppCompatTextView view = binding.labelC;
        bindDate(view, message);
    }
}
