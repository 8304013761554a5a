/*
 * Binds one image message. Glide loads the message's image URL into the image view and shows a
 * fixed placeholder until the load completes. The time text and the inherited date text fill two
 * labels, and the whole card gets a click listener that holds this holder. getItemSource returns
 * the lookup handed to the constructor.
 */
package app.list.holders2;

import app.list.events.ViewState;
import kotlin.Unit;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatTextView;

import base.BaseViewHolder;

import app.ui.callbacks.DispatchClickListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import app.ui.binding.IncludeChatOthersImageBinding;

import app.discussion.handlers.AuthorClickHandler;

import kotlin.jvm.functions.Function1;

import app.chat.ChatMessage;

public final class ImageMessageViewHolder extends BaseViewHolder {
    public final IncludeChatOthersImageBinding binding;
    public final Function1<? super ViewState, Unit> requestAction;
    public final AuthorClickHandler itemSource;

    public ImageMessageViewHolder(IncludeChatOthersImageBinding binding, Function1<? super ViewState, Unit> requestChatAction, AuthorClickHandler itemSource) {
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
        IncludeChatOthersImageBinding binding = this.binding;
        // The placeholder covers the view while the URL loads, so a holder bound again does not
        // keep showing the previous message's image during the load.
        RequestBuilder<Drawable> imageRequest = Glide.with(binding.imageView).load(message.getImageUrl()).placeholder(2131231799);
        imageRequest.into(binding.imageView);
        binding.titleText.setText(message.getTimeText());
        // No progress bar is touched here; the card is the only click target, and its listener is
        // replaced on each bind.
        DispatchClickListener listener = new DispatchClickListener(this, 22);
        binding.cardView.setOnClickListener(listener);
        AppCompatTextView subtitleText = binding.subtitleText;
        bindDate(subtitleText, message);
    }
}
