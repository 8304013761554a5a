/*
 * Holds one object and a case id, and runs the matching screen action when invoked. The actions
 * are: starting a zero-amount institution payment, sending a back press through a screen's
 * dispatcher, opening the contact screen from home with a fade, reading the view-model store of a
 * lazily created owner, and opening the pay-via payment screen.
 */
package app.payment.callbacks;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.ViewModelStoreOwner;

import com.ixrevio.ui.adminProfile.AdminProfileActivity;
import com.ixrevio.ui.consultation.PayViaActivity;
import com.ixrevio.ui.home.HomeActivity;
import com.ixrevio.ui.payment.institutionPayment.ClaimInstitutionPayActivity;
import com.ixrevio.ui.platformChat.chat.ConsultationChatActivity;
import com.ixrevio.ui.settings.ContactUsActivity;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Groups unrelated no-argument actions by case id. The held object must match the type its case
 * casts to.
 * The library-internal cases of this R8-merged class stand in NavigationActionLibraryCases.
 */
public final class NavigationAction extends Lambda implements Function0 {
    public final Object $activity;
    /**
     * Case ids 1 and 2 have no branch here. They fall to the default, which casts the held object
     * to the pay-via screen.
     */
    public final int $caseId;

    public NavigationAction(Object object, int n2) {
        super(0);
        this.$caseId = n2;
        this.$activity = object;
    }

    @Override
    public final Object invoke() {
        switch (this.$caseId) {
            case 0: {
                ClaimInstitutionPayActivity.payWithAmount((ClaimInstitutionPayActivity) this.$activity, "0.0");
                return Unit.INSTANCE;
            }
            case 3: {
                ((AdminProfileActivity) this.$activity).getOnBackPressedDispatcher().onBackPressed();
                return Unit.INSTANCE;
            }
            case 4: {
                ((ConsultationChatActivity) this.$activity).getOnBackPressedDispatcher().onBackPressed();
                return Unit.INSTANCE;
            }
            case 5: {
                // The home screen serves as the context both for the intent and for the fade-in
                // and fade-out animation bundle passed to startActivity.
                Context context = (HomeActivity) this.$activity;
                context.startActivity(new Intent(context, ContactUsActivity.class),
                        ActivityOptions.makeCustomAnimation(context, android.R.anim.fade_in, android.R.anim.fade_out)
                        .toBundle());
                return Unit.INSTANCE;
            }
            case 6: {
                // Unlike the other cases, this one returns a value instead of Unit. Calling
                // getValue creates the owner on first use, and the caller receives that owner's
                // ViewModelStore.
                return ((ViewModelStoreOwner) ((Lazy) this.$activity).getValue()).getViewModelStore();
            }
            default: {
                PayViaActivity.openPaymentScreen$default((PayViaActivity) this.$activity, 1, 0, null, 6);
                return Unit.INSTANCE;
            }
        }
    }

}
