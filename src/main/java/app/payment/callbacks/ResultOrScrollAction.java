package app.payment.callbacks;

import android.content.Intent;
import android.view.KeyEvent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.forum.topics.DeferredUiTask;
import com.ixrevio.entities.paymentLaboratoryResponse.PaymentLaboratoryResponse;
import com.ixrevio.ui.payment.institutionPayment.ClaimInstitutionPayActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import zendesk.messaging.android.internal.conversationscreen.messagelog.MessageLogView;

/**
 * The view field is typed KeyEvent.Callback because both Activity and View implement it. Mode 0
 * holds an activity and any other mode holds a RecyclerView; the cast depends on the mode.
 */
public final class ResultOrScrollAction extends Lambda implements Function0 {
    public final /* synthetic */ int mode;
    public final /* synthetic */ KeyEvent.Callback view;
    public final /* synthetic */ Object data;

    public /* synthetic */ ResultOrScrollAction(KeyEvent.Callback callback, Object obj, int i) {
        super(0);
        this.mode = i;
        this.view = callback;
        this.data = obj;
    }

    @Override
    public final Object invoke() {
        LinearLayoutManager linearLayoutManager;
        switch (this.mode) {
            case 0:
                ClaimInstitutionPayActivity claimInstitutionPayActivity = (ClaimInstitutionPayActivity) this.view;
                // Skipped once the activity is finishing or destroyed, so a late callback neither
                // sets a result nor finishes again.
                if (!claimInstitutionPayActivity.isFinishing() && !claimInstitutionPayActivity.isDestroyed()) {
                    Intent intent = new Intent();
                    intent.putExtra("labData", claimInstitutionPayActivity.labOrder);
                    intent.putExtra("paymentData", ((PaymentLaboratoryResponse) this.data).getPaymentLaboratoryResponseData());
                    Unit unitVar = Unit.INSTANCE;
                    claimInstitutionPayActivity.setResult(-1, intent);
                    claimInstitutionPayActivity.finish();
                }
                return Unit.INSTANCE;
            default:
                RecyclerView recyclerView = (RecyclerView) this.view;
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                if (adapter != null) {
                    // Targets the last item, e.g. 10 items gives position 9. With an empty adapter
                    // the target is -1.
                    int itemCount = adapter.getItemCount() - 1;
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    // Only a LinearLayoutManager is scrolled. Other layout managers, or none,
                    // leave the list where it is.
                    if (layoutManager instanceof LinearLayoutManager) {
                        linearLayoutManager = (LinearLayoutManager) layoutManager;
                    } else {
                        linearLayoutManager = null;
                    }
                    int i = MessageLogView.g;
                    MessageLogView messageLogView = (MessageLogView) this.data;
                    messageLogView.getClass();
                    if (linearLayoutManager != null) {
                        linearLayoutManager.scrollToPosition(itemCount);
                        // After the immediate scroll, a second task is queued on the view's
                        // message queue. It runs after the current frame's work, with the same
                        // position.
                        messageLogView.post(new DeferredUiTask(linearLayoutManager, itemCount, 1, messageLogView));
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
