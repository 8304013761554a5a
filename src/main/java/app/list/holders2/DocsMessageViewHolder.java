/*
 * Binds one document message into a status card. The file name and time text fill two labels, and
 * a click listener holding this holder goes on the whole card. The status text is filled by the
 * inherited bindDate, and the progress bar is visible only while the message is uploading.
 */
package app.list.holders2;

import app.list.events.ViewState;
import kotlin.Unit;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import base.BaseViewHolder;

import app.ui.callbacks.ClickDispatcher;

import app.ui.binding.StatusCardBinding;

import kotlin.jvm.functions.Function1;

import app.list.events.OthersDocumentItemLookup;

import app.chat.ChatMessage;

public final class DocsMessageViewHolder extends BaseViewHolder {
    public final StatusCardBinding binding;
    public final Function1<? super ViewState, Unit> requestAction;
    public final OthersDocumentItemLookup itemSource;

    public DocsMessageViewHolder(StatusCardBinding binding, Function1<? super ViewState, Unit> requestChatAction, OthersDocumentItemLookup itemSource) {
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
        StatusCardBinding binding = this.binding;
        // fileName is read through getValue, so fileName must be non-null whenever bind runs or
        // this line throws.
        binding.valueText.setText(message.fileName.getValue());
        binding.labelText.setText(message.getTimeText());
        ClickDispatcher listener = new ClickDispatcher(this, 15);
        binding.cardRoot.setOnClickListener(listener);
        AppCompatTextView statusText = binding.statusText;
        bindDate(statusText, message);
        boolean showProgress = message.isUploading;
        View progressBar = binding.progressBar;
        // Both paths set visibility, so binding a finished message after an uploading one hides
        // the bar instead of keeping it.
        if (showProgress) {
            progressBar.setVisibility(View.VISIBLE);
            return;
        }
        progressBar.setVisibility(View.GONE);
    }
}
