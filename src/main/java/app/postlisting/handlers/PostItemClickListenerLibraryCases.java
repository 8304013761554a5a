package app.postlisting.handlers;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import com.ixrevio.entities.paymentHistoryResponse.PaymentHistoryResponse;
import com.ixrevio.ui.discussionForum.post.PostListingActivity;
import app.box.BooleanBox;
import kotlin.jvm.internal.Intrinsics;
import logging.Logger2;
import payments.PaymentHistoryAdapter;

/**
 * The app case of the R8-merged {@link PostItemClickListener} that no class in the tree can take, moved here
 * verbatim: a payment-history row click (PaymentHistoryAdapter, which the tree does not hold; the payment history screen has its own adapter), and nothing creates that kind.
 * This file stays out of the build.
 */
final class PostItemClickListenerLibraryCases {
    public final int type;
    public final Object owner;
    public final Object subject;
    public final Object payload;

    PostItemClickListenerLibraryCases(Object obj, Object obj2, Object obj3, int i) {
        this.type = i;
        this.owner = obj;
        this.subject = obj2;
        this.payload = obj3;
    }

    public final void onClick(View view) {
        switch (this.type) {
            default:
                PaymentHistoryAdapter this$02 = (PaymentHistoryAdapter) this.owner;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                PaymentHistoryAdapter.PaymentViewHolder this$1 = (PaymentHistoryAdapter.PaymentViewHolder) this.subject;
                Intrinsics.checkNotNullParameter(this$1, "this$1");
                PaymentHistoryResponse.Paging.PaymentHistoryData paymentHistoryData = (PaymentHistoryResponse.Paging.PaymentHistoryData) this$02.getItem(this$1.getAbsoluteAdapterPosition());
                // Nothing happens unless the row at the current position exists and the captured
                // item's status is exactly "complete". The item passed on is the one found by
                // position.
                if (paymentHistoryData != null && Intrinsics.areEqual(((PaymentHistoryResponse.Paging.PaymentHistoryData) this.payload).getStatus(), "complete")) {
                    this$02.onItemClick.invoke(paymentHistoryData);
                }
                return;
        }
    }
}
