package base;

import android.view.View;
import android.widget.TextView;

import app.chat.ChatMessage;
import app.chat.base.BaseOthersViewHolder;

import kotlin.jvm.functions.Function1;

/**
 * A row of a message from the other side of the chat (text, image, audio, document, lab order or
 * prescription). bindDate shows the day label above the first message of each day, as the other
 * chat rows do.
 */
public abstract class BaseViewHolder extends BaseOthersViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    /** Gives the message at an adapter position (the adapter's getItem). */
    public abstract Function1<Integer, ChatMessage> getItemSource();

    @Override
    public final Function1<Integer, ChatMessage> getMessageLookup() {
        return getItemSource();
    }

    public final void bindDate(TextView dateView, ChatMessage chatMessage) {
        setVisibleAnimated(dateView, chatMessage);
    }
}
