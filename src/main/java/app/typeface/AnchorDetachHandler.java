package app.typeface;

import Jb.D_2;

import Wb.p_2;

import android.view.View;

import app.messagelog.MessageActionUtils;

import app.messaging.FileUploader;

import logging.Logger2;

/**
 * switchSource 0 handles anchor detach with registry an ItemPickerDialog; any other value
 * dispatches a message action with registry a FileUploader.
 */
public final class AnchorDetachHandler extends Xb.l_2 implements p_2 {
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
                Xb.k_2.g(listener, "listener");
                Logger2.LogTree anchorLogger = Logger2.tree;
                Object[] anchorParts = new Object[0];
                anchorLogger.info("anchorView detached from parent", anchorParts);
                // Unregistering means later detaches no longer reach this handler; a null view
                // skips removal but the list still refreshes.
                if (view != null) {
                    view.removeOnAttachStateChangeListener(listener);
                }
                ((ItemPickerDialog) this.registry).refreshList();
                D_2 b2 = D_2.a;
                return b2;
            default:
                String uri = (String) first;
                Xb.k_2.f(uri, "uri");

                String source = (String) second;
                Xb.k_2.f(source, "source");

                // Argument order differs from invoke: source first, then the uploader, then uri.
                MessageActionUtils.dispatchActionType(source, (FileUploader) this.registry, uri);
                return D_2.a;
        }
    }
}
