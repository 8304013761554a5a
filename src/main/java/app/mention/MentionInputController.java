/*
 * Drives a mention text box: the constructor loads initial text and mentions, focuses the box and
 * attaches a text watcher. The send action then either submits or clears, depending on editing,
 * and each outcome is reported to callback as an InputEvent.
 */
package app.mention;

import app.support.CommonUtilsKt;

import app.watchers.TextChangeWatcher;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import android.text.SpannableStringBuilder;
import android.widget.ImageView;

import com.ixrevio.ui.comment.doctorTagging.MentionTagEditText;

import java.util.ArrayList;

public final class MentionInputController {
    public final MentionTagEditText editText;
    public final ImageView clearButton;
    public final ImageView sendButton;
    /**
     * Stored as Lambda, so a callback that is not a Kotlin Lambda subclass fails the cast in the
     * constructor.
     */
    public final Lambda callback;
    public boolean editing;

    public MentionInputController(
        MentionTagEditText editText,
        ImageView clearButton,
        ImageView sendButton,
        ArrayList mentions,
        SpannableStringBuilder initialValue,
        Function1 callback
    ) {
        this.editText = editText;
        this.clearButton = clearButton;
        this.sendButton = sendButton;
        this.callback = (Lambda) callback;

        TextChangeWatcher watcher = new TextChangeWatcher(this, 1);

        editText.setText("");
        editText.setText(initialValue);
        editText.doctorMentions.addAll(mentions);
        CommonUtilsKt.focusAndShowKeyboard(editText);
        // The watcher is attached last, so the setText calls above do not reach it.
        editText.addTextChangedListener(watcher);
    }

    public final void clearInput() {
        // Clearing the text runs through the attached watcher before the Clear event is sent.
        editText.setText("");
        ((Function1) callback).invoke(InputEvent.Clear.INSTANCE);
    }

    public final void onSendClick() {
        if (editing) {
            ((Function1) callback).invoke(InputEvent.Submit.INSTANCE);
        } else {
            clearInput();
        }
    }
}
