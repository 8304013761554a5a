/*
 * Handles the selection of one quick reply. It validates the id and text and reports the choice to
 * the view's click listener, if one is set. It then locks the remaining options by disabling the
 * first child of every unselected OptionView in the view's container.
 */
package app.quickreply.ui;

import android.view.View;

import callbacks.ClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import zendesk.ui.android.conversation.quickreply.QuickReplyView;

public final class QuickReplySelectHandler extends Lambda implements Function2 {
    public final QuickReplyView view;

    public QuickReplySelectHandler(QuickReplyView quickReplyView) {
        super(2);
        this.view = quickReplyView;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        String str2 = (String) obj2;
        // A null id or text throws before the listener is called or any option changes.
        Intrinsics.checkNotNullParameter(str, "id");
        Intrinsics.checkNotNullParameter(str2, "text");
        ClickListener clickListener = this.view.b.listener;
        if (clickListener != null) {
            // The listener is given a new QuickReplyOption built from the id and text, and it runs
            // before any option is disabled.
            clickListener.invoke(new QuickReplyOption(str, str2));
        }
        // Disable every option that was not selected
        int childCount = this.view.a.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = this.view.a.getChildAt(i);
            OptionView optionView = childAt instanceof OptionView ? (OptionView) childAt : null;
            // Children that are not an OptionView, OptionViews that are selected, and OptionViews
            // with no children are left alone. Only the first child is disabled; the OptionView
            // itself keeps its enabled state.
            if (optionView != null && !optionView.isSelected() && optionView.getChildCount() > 0) {
                optionView.getChildAt(0).setEnabled(false);
            }
        }
        return Unit.INSTANCE;
    }
}
