/*
 * Runs after a layout pass of a ReadMoreTextView, records the offset where its trimmed text should
 * end, then has the view rebuild its text.
 */
package app.support;

import android.view.ViewTreeObserver;

import com.ixrevio.util.ReadMoreTextView;

public final class ReadMoreLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ReadMoreTextView textView;

    public ReadMoreLayoutListener(ReadMoreTextView textView) {
        this.textView = textView;
    }

    @Override
    public final void onGlobalLayout() {
        // Unregistering first makes this run only once, so later layout passes do not recompute
        // the cut point.
        this.textView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        final ReadMoreTextView readMoreTextView = this.textView;

        try {
            int lines = readMoreTextView.trimLines;
            // Remember the text offset at which the last visible line ends, or -1 when no trimming applies
            if (lines == 0) {
                // A trim count of zero still takes the end of the first line.
                readMoreTextView.layoutWidth = readMoreTextView.getLayout().getLineEnd(0);
            } else if (lines > 0 && readMoreTextView.getLineCount() >= readMoreTextView.trimLines) {
                readMoreTextView.layoutWidth = readMoreTextView.getLayout().getLineEnd(readMoreTextView.trimLines - 1);
            } else {
                readMoreTextView.layoutWidth = -1;
            }
        } catch (Exception e) {
            // Any failure here is only logged, and updateText still runs with whatever layoutWidth
            // then holds.
            e.printStackTrace();
        }
        readMoreTextView.updateText();
    }
}
