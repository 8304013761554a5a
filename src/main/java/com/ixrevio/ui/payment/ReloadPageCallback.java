/*
 * Handles page 1 after a pull-to-refresh or filter change, once refresh has cleared the rows. It
 * hides the loading overlay, chooses between the list and the empty-state message, then appends
 * the rows, as PageLoadCallback does for the opening page.
 */
package com.ixrevio.ui.payment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import binding.EmptyStateBinding;

import com.ixrevio.entities.paymentHistoryResponse.PaymentHistoryResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class ReloadPageCallback extends Lambda implements Function1 {
    public final PaymentHistoryActivity activity;

    public ReloadPageCallback(PaymentHistoryActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o) {
        List<PaymentHistoryResponse.Paging.PaymentHistoryData> newList = (List<PaymentHistoryResponse.Paging.PaymentHistoryData>) o;
        Intrinsics.checkNotNullParameter(newList, "newList");
        activity.screen.flLoading.post(activity::hideLoading);
        // Counted before the append, so existing plus new rows of 0 + 0 show the empty-state
        // message and 0 + 8 show the list.
        View targetView = activity.adapter.getItemCount() + newList.size() == 0 ? ((EmptyStateBinding) activity.screen.inc).getRoot() : activity.screen.rvPaymentHistory;
        targetView.post(activity.adapter.getItemCount() + newList.size() == 0 ? (Runnable) activity::showEmptyState : (Runnable) activity::showList);
        int size = activity.adapter.getItemCount();
        activity.adapter.items.addAll(newList);
        activity.adapter.notifyItemRangeInserted(size, newList.size());
        return (Unit) Unit.INSTANCE;
    }


}
