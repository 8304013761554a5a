package app.calllog;

import android.view.View;

import listeners.ActionListener;
import panels.ActionPanel;

/**
 * A case of the R8-merged {@link CallLogClickListener} that nothing in the tree creates (kind 3, an
 * ActionPanel's listener; the tree lacks both classes), moved here verbatim. This file stays out of
 * the build.
 */
final class CallLogClickListenerLibraryCases implements View.OnClickListener {
    public final int kind;
    public final Object target;

    CallLogClickListenerLibraryCases(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        switch (kind) {
            case 3: {
                ActionPanel panel = (ActionPanel) target;
                ActionListener listener = panel.actionListener;
                // A panel without a listener ignores the click.
                if (listener != null) {
                    listener.onAction();
                }
                return;
            }
        }
    }
}
