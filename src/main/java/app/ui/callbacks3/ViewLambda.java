/*
 * Acts as a Kotlin zero-argument function that picks an action by kind and casts target to the
 * type that action needs. Kinds 4, 5 and 7 call into activities and return Unit. Kind 6 returns a
 * drawable, and kind 9 together with any unlisted kind returns the target itself.
 */
package app.ui.callbacks3;

import android.content.Context;

import app.home.PopularLabTestsHost;

import com.ixrevio.ui.doctorDetail.DoctorDetailActivity;
import com.ixrevio.ui.payment.promoCodePayment.ClaimPromoCodePayActivity;
import com.ixrevio.ui.platformChat.chat.ConsultationChatActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.appcompat.content.res.AppCompatResources;

/**
 * Zero-argument callback; kind selects the action run on target.
 */
public final class ViewLambda extends Lambda implements Function0 {
    public final int kind;
    public final Object target;

    public ViewLambda(Object target, int kind) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // The app creates this lambda only with these kinds; the library-internal ones are in
        // ViewLambdaLibraryCases.
        switch (this.kind) {
            case 4:
                // Calls the activity's static pay handler with the fixed string "0.0".
                ClaimPromoCodePayActivity.onPayClicked((ClaimPromoCodePayActivity) this.target, "0.0");
                return Unit.INSTANCE;
            case 5:
                ((DoctorDetailActivity) this.target).openSpecialitySearch();
                return Unit.INSTANCE;
            case 6:
                return AppCompatResources.getDrawable((Context) this.target, 2131231947);
            case 7:
                ((ConsultationChatActivity) this.target).finish();
                return Unit.INSTANCE;
            case 9:
            default:
                // Here the lambda works as a supplier of the host; a target of another type throws
                // ClassCastException.
                return (PopularLabTestsHost) this.target;
        }
    }
}
