/*
 * Holds two two-argument callbacks in one lambda class, picked by the constructor's int. Selector
 * 0 runs when a view detaches: it unregisters the passed listener and reloads the items of the
 * ItemPickerDialog held as builder. Any other selector queues a DispatchRunnable that carries the
 * integer argument and the stored list, through AppIndexingHelper.dispatchQueue.
 */
package app.typeface;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import android.view.View;

import app.lab.status.DispatchRunnable;

import indexing.AppIndexingHelper;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewDetachHandler extends Lambda implements Function2 {
    public final Object builder;

    public final int switchSource;

    public ViewDetachHandler(Object inputList, int i) {
        super(2);
        this.switchSource = i;
        this.builder = inputList;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.switchSource) {
            case 0:
                invoke((View) first, (View.OnAttachStateChangeListener) second);
                return Unit.INSTANCE;
            default:
                String key = (String) first;
                Integer num = (Integer) second;
                // Here the held object must be a List, or the cast throws ClassCastException.
                AppIndexingHelper.dispatchQueue(new DispatchRunnable(1, num, (List) builder));
                return Unit.INSTANCE;
        }
    }

    private void invoke(View observer, View.OnAttachStateChangeListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        // A null view skips unregistering, but loadItems still runs.
        if (observer != null) {
            observer.removeOnAttachStateChangeListener(listener);
        }
        ((ItemPickerDialog) builder).loadItems();
    }
}
