/*
 * Holds two two-argument callbacks in one lambda class, picked by the constructor's int. Selector
 * 0 runs when the anchor attaches: it cancels the ItemPickerDialog's pending update runnable and
 * reposts it with zero delay. Any other selector builds a ProfileRequest from the string, the
 * non-null StateViewModel and the stored HostHolder.
 */
package app.typeface;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import android.os.Handler;
import android.view.View;

import conversation.ui.HostHolder;
import conversation.ui.StateViewModel;

import requests.ProfileRequest;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewAttachHandler extends Lambda implements Function2 {

    public final Object self;

    public final int switchSource;

    public ViewAttachHandler(Object context, int i) {
        super(2);
        this.switchSource = i;
        this.self = context;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.switchSource) {
            case 0:
                invoke((View) first, (View.OnAttachStateChangeListener) second);
                return Unit.INSTANCE;
            default:
                StateViewModel store = (StateViewModel) first;
                String str = (String) second;
                Intrinsics.checkNotNullParameter(store, "store");
                return new ProfileRequest(str, (HostHolder) self, store, 1);
        }
    }

    // Reposts the popup update right away once the anchor is attached.
    private void invoke(View observer, View.OnAttachStateChangeListener listener) {
        Intrinsics.checkNotNullParameter(listener, "<anonymous parameter 1>");
        ItemPickerDialog dialogLike = (ItemPickerDialog) self;
        Handler handler = dialogLike.handler;
        Runnable runnable = dialogLike.updateRunnable;
        // Removing first leaves at most one pending copy of the runnable, so repeated attaches
        // don't queue duplicate updates.
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, 0L);
    }
}
