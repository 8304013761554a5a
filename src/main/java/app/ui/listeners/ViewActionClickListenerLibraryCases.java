package app.ui.listeners;

import android.view.View;

import app.widget.AlphaHolder;

/**
 * Library-internal case of the R8-merged ViewActionClickListener (Material's exposed dropdown end
 * icon), moved verbatim. Nothing in the app creates this kind; the served library holds this
 * code. This file stays out of the build.
 */
public final class ViewActionClickListenerLibraryCases implements View.OnClickListener {
    public final int actionType;
    public final Object target;

    public ViewActionClickListenerLibraryCases(Object target, int actionType) {
        this.target = target;
        this.actionType = actionType;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionType) {
            case 18:
                ((AlphaHolder) this.target).reset();
                return;
        }
    }
}
