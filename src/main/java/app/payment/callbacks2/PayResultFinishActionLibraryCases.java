package app.payment.callbacks2;

import android.content.Intent;
import android.os.Parcelable;

import kotlin.jvm.internal.Lambda;
import app.messaging.conversation.ConversationHolder;
import conversation.ui.ConversationCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import messaging.model.ConversationItem;

import com.ixrevio.ui.consultation.ClaimInsurancePayViaActivity;
import com.ixrevio.ui.payment.promoCodePayment.ClaimPromoCodePayActivity;
import retrofit2.Response;

/**
 * Library-internal cases of the R8-merged {@link PayResultFinishAction}, moved here verbatim: zendesk's conversations list load-more retry (kind 1). The app creates PayResultFinishAction only with its own kinds; the served library or its stand-in holds these. This file stays out of the build.
 */
final class PayResultFinishActionLibraryCases extends Lambda implements Function0 {
    public final int kind; // 0=promo code, 1=conversation load more, else=insurance

    public final Object target;
    public final Object payload;   // payment response or load-more item

    PayResultFinishActionLibraryCases(int kind, Object target, Object payload) {
        super(0);
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        Object payload = this.payload;
        Object target = this.target;
        switch (this.kind) {
            case 1:
                ConversationCallback conversationCallback = ((ConversationHolder) target).callback;
                // With no listener attached, the load-more item is dropped.
                if (conversationCallback != null) {
                    conversationCallback.invoke((ConversationItem.LoadMore) payload);
                }
                return Unit.INSTANCE;
            default:
                // Kind 0 (promo code) and the others (insurance) are PayResultFinishAction's own.
                throw new IllegalStateException("kind " + this.kind);
        }
    }
}
