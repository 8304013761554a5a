package app.comment.doctorTagging;

import android.text.Editable;
import android.text.TextWatcher;

import ic.C_2;
import ic.E0_2;
import ic.Q_2;
import ic.r0_2;

import java.util.ArrayList;
import java.util.regex.Pattern;
import kotlin.time.DurationUnit;
import kotlin.time.Duration;
import kotlin.time.DurationKt;

public final class MentionWatcher implements TextWatcher {

    public final TagEventHandler listener;
    public final ArrayList<Pattern> mentionPatterns;
    public E0_2 job;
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
        synchronized (this) {
            // cancel the pending job before starting a new one
            r0_2 coroutineJob = this.job;
            if (coroutineJob != null) {
                coroutineJob.g(null);
            }
            this.job = null;
            this.job = C1.c_2.o(C_2.a(Q_2.a), null, null, new TagTextWatcherPost(null, input, this), 3);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
    }

    @Override
    public final void onTextChanged(CharSequence s1, int s, int b, int c) {
    }

    static {
        Duration.Companion duration = Duration.Companion;
        DEBOUNCE_MILLIS = DurationKt.toDuration(150, DurationUnit.MILLISECONDS);
    }
}
