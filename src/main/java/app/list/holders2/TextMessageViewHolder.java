/*
 * Binds a plain text message: the constructor takes the root view from the binding's first slot,
 * and bind puts the message text in the second slot and the inherited date text in the third.
 */
package app.list.holders2;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import base.BaseViewHolder;

import kotlin.jvm.functions.Function1;

import app.list.events.ItemLookupFunction;

import app.chat.ChatMessage;

import tasks.TaskResultCallback;

public final class TextMessageViewHolder extends BaseViewHolder {
    public final TaskResultCallback binding;
    public final ItemLookupFunction itemSource;

    public TextMessageViewHolder(TaskResultCallback binding, ItemLookupFunction itemSource) {
        // The first slot must hold a LinearLayoutCompat and the second and third
        // AppCompatTextViews, or these casts and those in bind throw ClassCastException.
        super((LinearLayoutCompat) binding.first);
        this.binding = binding;
        this.itemSource = itemSource;
    }


    @Override
    public final Function1<Integer, ChatMessage> getItemSource() {
        return itemSource;
    }

    @Override
    public final void bind(ChatMessage message) {
        TaskResultCallback binding = this.binding;
        AppCompatTextView messageText = (AppCompatTextView) binding.second;
        messageText.setText(message.text);
        AppCompatTextView timeText = (AppCompatTextView) binding.third;
        bindDate(timeText, message);
    }
}
