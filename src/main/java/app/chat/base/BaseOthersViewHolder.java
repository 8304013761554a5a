package app.chat.base;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.chat.ChatMessage;
import app.support.CommonUtilsKt;

import kotlin.jvm.functions.Function1;

/**
 * A row of the consultation chat. The other side's rows extend it directly; the user's own rows
 * extend BaseMessageViewHolder, which adds the read tick and the selection badge.
 */
public abstract class BaseOthersViewHolder extends RecyclerView.ViewHolder {

    public BaseOthersViewHolder(View itemView) {
        super(itemView);
    }

    /** Gives the message at an adapter position (the adapter's getItem). */
    public abstract Function1<Integer, ChatMessage> getMessageLookup();

    public abstract void bind(ChatMessage chatMessage);

    /**
     * The day label ("Today", "Yesterday" or the date) above the first message of each day: it is
     * shown when the message above this row was sent on another day, and on the first row.
     */
    public final void setVisibleAnimated(TextView dateView, ChatMessage chatMessage) {
        Context context = dateView.getContext();
        String day = chatMessage.model.dateDiff(context);
        dateView.setText(day);
        int position = getAbsoluteAdapterPosition();
        boolean firstOfDay = true;
        if (position > 0) {
            ChatMessage previous = getMessageLookup().invoke(position - 1);
            firstOfDay = !day.equals(previous.model.dateDiff(context));
        }
        CommonUtilsKt.setVisibleAnimated(dateView, firstOfDay);
    }
}
