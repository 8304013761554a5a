/*
 * Long-click handler shared by two holder types and chosen by kind. Kind 0 casts the target to
 * AudioMessageViewHolder and replays the click on its photoCard. Any other kind casts it to
 * TextViewHolder, sends its absolute adapter position to requestChatAction as an IndexItem, and
 * returns true.
 */
package app.chat.holder;

import android.view.View;

import app.chat.base.BaseMessageViewHolder;
import app.list.events.ViewState;

import kotlin.jvm.internal.Intrinsics;

public final class KindLongClickListener implements View.OnLongClickListener {
    public final int kind;
    public final BaseMessageViewHolder target;

    public KindLongClickListener(BaseMessageViewHolder target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onLongClick(View v) {
        switch (kind) {
            case 0:
                // A target of the wrong type for its kind throws ClassCastException when the click
                // fires, not when the listener is built.
                AudioMessageViewHolder h0 = (AudioMessageViewHolder) target;
                Intrinsics.checkNotNullParameter(h0, "this$0");
                return h0.binding.photoCard.performLongClick();
            default:
                TextViewHolder h1 = (TextViewHolder) target;
                Intrinsics.checkNotNullParameter(h1, "this$0");
                ViewState.IndexItem indexItem = new ViewState.IndexItem(h1.getAbsoluteAdapterPosition());
                h1.requestChatAction.invoke(indexItem);
                return true;
        }
    }
}
