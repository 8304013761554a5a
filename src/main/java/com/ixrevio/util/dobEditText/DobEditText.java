/*
 * Date input that applies a mask watcher and keeps the cursor pinned to the end of the text.
 */
package com.ixrevio.util.dobEditText;

import app.datemask.DateMaskWatcher;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputEditText;

public final class DobEditText extends TextInputEditText {
    public DobEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new DateMaskWatcher());
    }

    @Override
    public final void onSelectionChanged(int selStart, int selEnd) {
        // move cursor to end
        if (selStart == selEnd) {
            // A caret that is already at the end is left alone; any other caret, or a selected
            // range, is collapsed to the end.
            if (selStart == length()) {
                return;
            }
        }

        super.onSelectionChanged(selStart, selEnd);
        // This call re-enters the method at the end position, which then returns early.
        setSelection(length());
    }

}
