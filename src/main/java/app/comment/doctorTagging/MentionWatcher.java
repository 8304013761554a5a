/*
 * Turns edits in the mention text field into search work. Clearing the field resets the state and
 * sends TagEvent.Clear at once. Any other text cancels the previous coroutine and launches
 * TagTextWatcherPost on the Default dispatcher with the new input and this watcher, so rapid
 * typing leaves only the latest text's job uncancelled.
 */
package app.comment.doctorTagging;

import android.text.Editable;
import android.text.TextWatcher;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import java.util.ArrayList;
import java.util.regex.Pattern;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class MentionWatcher implements TextWatcher {

    public final TagEventHandler listener;
    public final ArrayList<Pattern> mentionPatterns;
    public Job job;
    public boolean isSearching;
    public String lastQuery;
    public static final long DEBOUNCE_MILLIS;

    public MentionWatcher(TagEventHandler listener) {
        this.listener = listener;
        this.lastQuery = "";
        this.mentionPatterns = new ArrayList<>();
        mentionPatterns.add(Pattern.compile(""));
        mentionPatterns.add(Pattern.compile(""));
        mentionPatterns.add(Pattern.compile(""));
        mentionPatterns.add(Pattern.compile(""));
    }

    @Override
    public final void afterTextChanged(Editable s) {
        if (s == null || s.length() == 0) {
            this.isSearching = false;
            this.lastQuery = "";
            this.listener.invoke(TagEvent.Clear.INSTANCE);
            return;
        }
        String input = s.toString();
        // The lock makes the cancel-and-replace of job atomic, so two edits cannot both keep a
        // live job.
        synchronized (this) {
            // cancel the pending job before starting a new one
            Job coroutineJob = this.job;
            if (coroutineJob != null) {
                coroutineJob.cancel(null);
            }
            this.job = null;
            // Each launch uses a fresh scope with no parent, so this.job is the only handle that
            // can cancel it.
            this.job = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TagTextWatcherPost(null, input, this));
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
    }

    @Override
    public final void onTextChanged(CharSequence s1, int s, int b, int c) {
    }

    static {
        DEBOUNCE_MILLIS = 150;
    }
}
