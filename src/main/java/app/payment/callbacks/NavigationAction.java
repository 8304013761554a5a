package app.payment.callbacks;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;

import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.ViewModelStoreOwner;

import com.ixrevio.ui.adminProfile.AdminProfileActivity;
import com.ixrevio.ui.consultation.PayViaActivity;
import com.ixrevio.ui.home.HomeActivity;
import com.ixrevio.ui.payment.institutionPayment.ClaimInstitutionPayActivity;
import com.ixrevio.ui.platformChat.chat.ConsultationChatActivity;
import com.ixrevio.ui.settings.ContactUsActivity;

import zendesk.conversationkit.android.model.Conversation;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Groups unrelated no-argument actions by case id. The held object must match the type its case
 * casts to.
 */
public final class NavigationAction extends Lambda implements Function0 {
    public final Object $activity;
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
                // Pays on the institution screen with the fixed amount "0.0".
                ClaimInstitutionPayActivity.payWithAmount((ClaimInstitutionPayActivity) this.$activity, "0.0");
                return Unit.INSTANCE;
            }
            case 1: {
                Conversation conversation = (Conversation) ((Sd.g_2.b_2) ((Td.t_2.A_2) this.$activity).a).a;
                return new Sd.d_2.g_2(conversation);
            }
            // Cases 2 to 4 drive back navigation through an OnBackPressedDispatcher.
            case 2: {
                ((OnBackPressedDispatcher) this.$activity).b();
                return Unit.INSTANCE;
            }
            case 3: {
                ((AdminProfileActivity) this.$activity).getOnBackPressedDispatcher().c();
                return Unit.INSTANCE;
            }
            case 4: {
                ((ConsultationChatActivity) this.$activity).getOnBackPressedDispatcher().c();
                return Unit.INSTANCE;
            }
            case 5: {
                // Opens the contact screen with a fade-in and fade-out animation.
                Context context = (HomeActivity) this.$activity;
                context.startActivity(new Intent(context, ContactUsActivity.class),
                        ActivityOptions.makeCustomAnimation(context, android.R.anim.fade_in, android.R.anim.fade_out)
                        .toBundle());
                return Unit.INSTANCE;
            }
            case 6: {
                // This case returns a view model store instead of the shared result value.
                return ((ViewModelStoreOwner) ((Lazy) this.$activity).getValue()).getViewModelStore();
            }
            case 7: {
                app.conversations.A_2.b((app.conversations.A_2) this.$activity);
                return Unit.INSTANCE;
            }
            default: {
                // Any case id above 7 opens the pay-via payment screen.
                PayViaActivity.openPaymentScreen$default((PayViaActivity) this.$activity, 1, 0, null, 6);
                return Unit.INSTANCE;
            }
        }
    }

}
