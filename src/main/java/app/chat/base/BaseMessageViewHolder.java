package app.chat.base;

import android.view.View;

import app.chat.ChatMessage;

/**
 * A row of the user's own message: besides its content it shows whether the doctor has read it
 * (bindStatusIcon) and whether it is selected (bindBadge). The adapter calls these two alone when
 * only the read state or the selection changed.
 */
public abstract class BaseMessageViewHolder extends BaseOthersViewHolder {

    public BaseMessageViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bindStatusIcon(ChatMessage chatMessage);

    public abstract void bindBadge(ChatMessage chatMessage);
}
