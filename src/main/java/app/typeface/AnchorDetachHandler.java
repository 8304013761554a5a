/*
 * Holds two unrelated two-argument callbacks in one Kotlin lambda class, and the int given at
 * construction picks which one runs. Selector 0 runs when an anchor view detaches: it logs,
 * unregisters the passed listener from the view and refreshes the ItemPickerDialog held as
 * registry. Any other selector passes a uri and a source string, with the held FileUploader, to
 * MessageActionUtils.dispatchActionType.
 */
package app.typeface;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import android.view.View;

import app.messagelog.MessageActionUtils;

import app.messaging.FileUploader;

import logging.Logger2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AnchorDetachHandler extends Lambda implements Function2 {
    /**
     * Cast per case, so it must be an ItemPickerDialog for selector 0 and a FileUploader
     * otherwise, or invoke throws ClassCastException.
     */
    public final Object registry;

    public final int switchSource;

    public AnchorDetachHandler(Object context, int i) {
        super(2);
        this.switchSource = i;
        this.registry = context;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.switchSource) {
            case 0:
                View view = (View) first;
                View.OnAttachStateChangeListener listener = (View.OnAttachStateChangeListener) second;
                Intrinsics.checkNotNullParameter(listener, "listener");
                Logger2.LogTree anchorLogger = Logger2.tree;
                Object[] anchorParts = new Object[0];
                anchorLogger.info("anchorView detached from parent", anchorParts);
                if (view != null) {
                    // Unregisters the listener so it fires no more for this view; a null view
                    // skips this, but the list is still refreshed.
                    view.removeOnAttachStateChangeListener(listener);
                }
                ((ItemPickerDialog) this.registry).refreshList();
                Unit b2 = Unit.INSTANCE;
                return b2;
            default:
                String uri = (String) first;
                Intrinsics.checkNotNullParameter(uri, "uri");

                String source = (String) second;
                // Both strings must be non-null, or checkNotNullParameter throws before anything
                // is dispatched.
                Intrinsics.checkNotNullParameter(source, "source");

                MessageActionUtils.dispatchActionType(source, (FileUploader) this.registry, uri);
                return Unit.INSTANCE;
        }
    }
}
