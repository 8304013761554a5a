/*
 * One holder class serves two row layouts, chosen by the constructor. Kind 0 wraps an
 * ItemHeaderBinding with a DoctorTagFunction; kind 1 wraps a TextRowsBinding with an
 * OthersTextItemLookup. binding and callback are stored as general types and cast back by kind in
 * getMessageLookup and bind. Kind 0 shows time text and date visibility. Kind 1 also shows the
 * message text, with clickable links when hasLinks is set. No click listeners are set here.
 */
package app.chat.holder;

import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.chat.ChatMessage;
import app.chat.base.BaseOthersViewHolder;
import app.list.events.DoctorTagFunction;
import app.list.events.OthersTextItemLookup;
import app.ui.binding.TextRowsBinding;
import app.ui.header.ItemHeaderBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class OthersMessageViewHolder extends BaseOthersViewHolder {
    /**
     * Holds either binding type. Only the kind set in the same constructor tells which cast is
     * valid.
     */
    public final Object binding;
    public final FunctionReferenceImpl callback;
    public final int kind;

    public OthersMessageViewHolder(ItemHeaderBinding itemHeaderBinding, DoctorTagFunction docTagFunction) {
        // The root is cast to LinearLayoutCompat for the super call, so any other root type throws
        // here.
        super((LinearLayoutCompat) itemHeaderBinding.root);
        this.kind = 0;
        this.binding = itemHeaderBinding;
        this.callback = docTagFunction;
    }

    public OthersMessageViewHolder(TextRowsBinding textRowsBinding, OthersTextItemLookup itemLookup) {
        super(textRowsBinding.getRoot());
        this.kind = 1;
        this.binding = textRowsBinding;
        this.callback = itemLookup;
    }

    @Override
    public final Function1 getMessageLookup() {
        switch (this.kind) {
            case 0:
                // Every kind other than 0 takes the default branch, so only the two constructors
                // keep the casts valid.
                return (DoctorTagFunction) this.callback;
            default:
                return (OthersTextItemLookup) this.callback;
        }
    }

    @Override
    public final void bind(ChatMessage chatMessage) {
        switch (this.kind) {
            case 0:
                ItemHeaderBinding itemHeaderBinding = (ItemHeaderBinding) this.binding;
                ((AppCompatTextView) itemHeaderBinding.titleText).setText(chatMessage.getTimeText());
                setVisibleAnimated((AppCompatTextView) itemHeaderBinding.dateText, chatMessage);
                return;
            default:
                TextRowsBinding textRowsBinding = (TextRowsBinding) this.binding;
                textRowsBinding.titleText.setText(chatMessage.text);
                // Null when the message has no links. This removes any LinkMovementMethod left on
                // the view from a message bound earlier.
                MovementMethod linkMovementMethodInstance = chatMessage.hasLinks ? LinkMovementMethod.getInstance() : null;
                TextView textView = textRowsBinding.titleText;
                textView.setMovementMethod(linkMovementMethodInstance);
                textView.setText(chatMessage.text);
                textRowsBinding.subtitleText.setText(chatMessage.getTimeText());
                AppCompatTextView appCompatTextView = textRowsBinding.timeText;
                Intrinsics.checkNotNullExpressionValue(appCompatTextView, "tvOthersDate");
                setVisibleAnimated(appCompatTextView, chatMessage);
                return;
        }
    }
}
