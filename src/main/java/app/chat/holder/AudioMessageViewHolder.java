/*
 * Binds an audio chat message into a ProgressCardBaseBinding row: time and duration text,
 * read-state icon, selection mark, play or pause image, date visibility and upload spinner. Long
 * clicks on the card report the item position through requestChatAction. The outer layout's long
 * click is replayed on the card by KindLongClickListener kind 0, so both end in
 * AudioLongClickListener. Plain clicks on the card, layout and play image go to dispatcher objects
 * built with this holder and an integer. showPauseIcon and showPlayIcon, from AudioPlaybackView,
 * reload the play image through Glide.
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
import app.chat.base.AudioPlaybackView;
import app.chat.base.BaseMessageViewHolder;
import app.labs.ClickRouter;
import app.list.events.MentionSpanFunction;
import app.ui.binding.ProgressCardBaseBinding;
import app.ui.callbacks.ActionClickListener;
import app.ui.callbacks.ClickDispatcher3;

import com.bumptech.glide.Glide;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AudioMessageViewHolder extends BaseMessageViewHolder implements AudioPlaybackView {
    /**
     * Returned by getMessageLookup as the Integer-to-ChatMessage function.
     */
    public final MentionSpanFunction callback;
    public final ProgressCardBaseBinding binding;
    /**
     * Receives ViewState events. AudioLongClickListener sends it an IndexItem holding this
     * holder's position.
     */
    public final Function1<? super ViewState, Unit> requestChatAction;

    public AudioMessageViewHolder(ProgressCardBaseBinding progressCardBaseBinding, Function1<? super ViewState, Unit> statusClickCallback, MentionSpanFunction mentionSpanFunction) {
        super(progressCardBaseBinding.getRoot());
        // Only requestChatAction is null-checked. The binding is already used by the super call,
        // and the lookup is not checked.
        Intrinsics.checkNotNullParameter(statusClickCallback, "requestChatAction");
        this.binding = progressCardBaseBinding;
        this.requestChatAction = statusClickCallback;
        this.callback = mentionSpanFunction;
    }

    @Override
    public final Function1<Integer, ChatMessage> getMessageLookup() { return this.callback; }

    @Override
    public final void bindBadge(ChatMessage chatMessage) {
        // Selected messages show dividerView, this layout's selection mark. GONE rather than INVISIBLE lets the space collapse.
        this.binding.dividerView.setVisibility(chatMessage.isSelected ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void bindStatusIcon(ChatMessage chatMessage) {
        ProgressCardBaseBinding progressCardBaseBinding = this.binding;
        // Forced to VISIBLE on every call, so any visibility the view had before is overwritten.
        progressCardBaseBinding.iconView.setVisibility(View.VISIBLE);
        // Two icon resources are chosen by isRead. The tint below switches on the same flag, so
        // the icon and its color always match.
        int iconRes = chatMessage.isRead ? 2131231347 : 2131231451;
        AppCompatImageView appCompatImageView = progressCardBaseBinding.iconView;
        appCompatImageView.setImageResource(iconRes);
        appCompatImageView.setImageTintList(ContextCompat.getColorStateList(progressCardBaseBinding.getRoot().getContext(), chatMessage.isRead ? R.color.join_card_color : R.color.text_view_holder_color));
    }

    @Override
    public final void showPauseIcon() {
        ProgressCardBaseBinding progressCardBaseBinding = this.binding;
        // Loading through Glide into imageView means a later Glide load into the same view
        // replaces this request.
        Glide.with(progressCardBaseBinding.getRoot()).load(Integer.valueOf(R.drawable.ic_audio_message_view_holder)).into(progressCardBaseBinding.imageView);
    }

    @Override
    public final void showPlayIcon() {
        ProgressCardBaseBinding progressCardBaseBinding = this.binding;
        Glide.with(progressCardBaseBinding.getRoot()).load(Integer.valueOf(R.drawable.ic_audio_message_view_holder_2)).into(progressCardBaseBinding.imageView);
    }

    @Override
    public final void bind(ChatMessage chatMessage) {
        ProgressCardBaseBinding progressCardBaseBinding = this.binding;
        progressCardBaseBinding.statusText.setText(chatMessage.getTimeText());
        progressCardBaseBinding.titleText.setText(chatMessage.audioDuration);

        // New listeners are built on each bind. Each one holds only the holder and reads the
        // position when it fires.
        AudioLongClickListener listener1 = new AudioLongClickListener(this);
        View materialCardView = progressCardBaseBinding.photoCard;
        materialCardView.setOnLongClickListener(listener1);

        // Kind 0 makes the layout's long click call performLongClick on photoCard, so a long press
        // anywhere on the row takes one path.
        KindLongClickListener listener2 = new KindLongClickListener(this, 0);
        View layout = progressCardBaseBinding.rootLayout;
        layout.setOnLongClickListener(listener2);

        materialCardView.setOnClickListener(new ClickDispatcher3(this, 27));
        layout.setOnClickListener(new ClickRouter(this, 18));

        // These are public overrides, so the read state or the selection can also be refreshed
        // without a full bind.
        bindStatusIcon(chatMessage);
        bindBadge(chatMessage);

        // The pause image is shown while isPlaying is true, and the play image otherwise.
        if (chatMessage.isPlaying) {
            showPauseIcon();
        } else {
            showPlayIcon();
        }

        progressCardBaseBinding.imageView.setOnClickListener(new ActionClickListener(this, 23));

        AppCompatTextView appCompatTextView = progressCardBaseBinding.subtitleText;
        // Throws if the binding field is null. The string is only the name used in the error
        // message.
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "tvAudioMineDate");
        setVisibleAnimated(appCompatTextView, chatMessage);

        // The spinner's visibility is set on both branches, so a reused row never keeps a spinner
        // from an earlier message.
        View view = progressCardBaseBinding.progressBar;
        if (chatMessage.isUploading) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }
}
