/*
 * Binds one audio message into the chat audio layout. bind writes the time and duration texts and
 * picks the play or pause icon from the message's playing flag. It then sets the icon's click
 * listener, fills the date view through the inherited bindDate, and shows the progress bar only
 * while the message is uploading. Both icon methods load a fixed drawable into the same icon view,
 * so whichever runs last decides what is shown. getItemSource hands back the lookup given to the
 * constructor.
 */
package app.list.holders2;

import app.list.events.ViewState;
import kotlin.Unit;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import base.BaseViewHolder;
import base.MessageBinder;

import com.bumptech.glide.Glide;

import app.ui.binding.IncludeChatAudioOthersBinding;

import kotlin.jvm.functions.Function1;

import app.ui.listeners.ActionClickListener2;

import app.list.events.OthersAudioItemLookup;

import app.chat.ChatMessage;

public final class AudioMessageViewHolder extends BaseViewHolder implements MessageBinder {
    public final IncludeChatAudioOthersBinding binding;
    public final Function1<? super ViewState, Unit> requestAction;
    public final OthersAudioItemLookup itemSource;

    public AudioMessageViewHolder(IncludeChatAudioOthersBinding binding, Function1<? super ViewState, Unit> requestAudioAction, OthersAudioItemLookup itemSource) {
        super(binding.getRoot());
        this.binding = binding;
        this.requestAction = requestAudioAction;
        this.itemSource = itemSource;
    }


    @Override
    public final void showPlayButton() {
        IncludeChatAudioOthersBinding binding = this.binding;
        Glide.with(binding.getRoot()).load(2131231614).into(binding.icon);
    }


    @Override
    public final void showPauseButton() {
        IncludeChatAudioOthersBinding binding = this.binding;
        Glide.with(binding.getRoot()).load(2131231605).into(binding.icon);
    }


    @Override
    public final Function1<Integer, ChatMessage> getItemSource() {
        return itemSource;
    }

    @Override
    public final void bind(ChatMessage message) {
        IncludeChatAudioOthersBinding binding = this.binding;
        binding.detail.setText(message.getTimeText());
        String text = message.audioDuration;
        binding.title.setText(text);
        // A playing message gets the pause icon and any other message gets the play icon; both
        // branches set the icon, so binding again never leaves the previous message's icon behind.
        if (message.isPlaying) {
            showPauseButton();
        } else {
            showPlayButton();
        }
        // A new listener holding this holder is built on every bind and replaces whatever listener
        // the icon had before.
        ActionClickListener2 listener = new ActionClickListener2(this, 15);
        binding.icon.setOnClickListener(listener);
        AppCompatTextView dateView = binding.subtitle;
        bindDate(dateView, message);
        boolean showProgress = message.isUploading;
        View progressBar = binding.progressBar;
        // The early return skips the GONE call; visibility is set on both paths, so a later bind
        // of a finished message hides the bar again.
        if (showProgress) {
            progressBar.setVisibility(View.VISIBLE);
            return;
        }
        progressBar.setVisibility(View.GONE);
    }
}
