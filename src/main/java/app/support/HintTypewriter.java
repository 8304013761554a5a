/*
 * Runs by reposting itself on the handler: each run either shows one more character of the current
 * hint or resets the position and waits 70 times the delay. Position lives in the two shared
 * IntRefs, so the creator can read or reset it. Every path reposts, so the loop stops only when
 * its callbacks are removed from the handler.
 */
package app.support;

import android.os.Handler;

import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * Types each hint into the view one character at a time, then pauses and moves on to the next hint.
 */
public final class HintTypewriter implements Runnable {
    public final long delay;
    public final Handler handler;
    public final MaterialTextView hintView;
    public final ArrayList<String> hints;
    public final Ref.IntRef wordIndex;
    public final Ref.IntRef charIndex;

    public HintTypewriter(ArrayList<String> arrayList, Ref.IntRef wordIndex, Ref.IntRef charIndex, MaterialTextView materialTextView, Handler handler, long j) {
        this.hints = arrayList;
        this.wordIndex = wordIndex;
        this.charIndex = charIndex;
        this.hintView = materialTextView;
        this.handler = handler;
        this.delay = j;
    }

    @Override
    public final void run() {
        // hints must be non-empty and wordIndex in range, or this get throws.
        String str = this.hints.get(this.wordIndex.element);
        Intrinsics.checkNotNullExpressionValue(str, "get(...)");
        String str2 = str;
        // Example: hint "Pain" with delay 100 shows "", "P", "Pa", "Pai" and "Pain" 100 ms apart.
        // At charIndex 5 the reset path runs; with 3 hints, wordIndex 2 wraps to 0 before a 7000
        // ms pause.
        if (this.charIndex.element <= str2.length()) {
            String substring = str2.substring(0, this.charIndex.element);
            Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
            this.hintView.setHint(substring);
            this.charIndex.element++;
            this.handler.postDelayed(this, this.delay);
            return;
        }
        this.charIndex.element = 0;
        this.wordIndex.element = (this.wordIndex.element + 1) % this.hints.size();
        this.handler.postDelayed(this, this.delay * 70);
    }
}
