/*
 * Forwards focus changes from one view to the static OptionView.handleFocusChange, together with
 * the owning OptionView and the option's index.
 */
package app.quickreply.ui;

import android.view.View;

public final class OptionFocusChangeListener implements View.OnFocusChangeListener {
    public final OptionView owner;
    public final int index;

    public OptionFocusChangeListener(OptionView optionView, int i) {
        this.owner = optionView;
        this.index = i;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        // The index fixed at construction tells the owner which option changed focus.
        OptionView.handleFocusChange(this.owner, this.index, z);
    }
}
