package app.watchers;

import android.text.Editable;
import android.text.TextWatcher;

import app.mention.MentionInputController;
import kotlin.text.StringsKt;

/**
 * Text watcher whose kind picks what a change does. Kind 1 (MentionInputController): a change that
 * leaves text in the box marks the comment as being edited, so the send button submits it; a
 * change that empties the box makes the send button clear instead.
 */
public final class TextChangeWatcher implements TextWatcher {
    public final Object target;
    public final int kind;

    public TextChangeWatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        switch (kind) {
            case 1: {
                MentionInputController controller = (MentionInputController) target;
                controller.editing = s != null && !StringsKt.isBlank(s);
                break;
            }
        }
    }
}
