package app.ui.callbacks3;

import app.lab.pin.PopularLabTestsFragment;
import app.support.CommonUtilsKt;

import android.app.Service;
import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.ViewModelStoreOwner;

import com.ixrevio.agora.AgoraCallManager;
import com.ixrevio.call.videoCall.IxrevioCallActivity;
import com.ixrevio.entities.DoctorAboutResponse;
import com.ixrevio.entities.PendingStatus;
import com.ixrevio.ui.InComingCallActivity;
import com.ixrevio.ui.home.HomeActivity;
import com.ixrevio.ui.platformChat.chat.ConsultationChatActivity;
import com.ixrevio.ui.quickActions.QuickActionActivity;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import zendesk.conversationkit.android.model.Conversation;

/**
 * caseId picks the action, and target must have the type that case casts it to. Any id above 7
 * builds a Qe.d_2 from the target context.
 */
public final class MultiCallLambda extends Lambda implements Function0 {
    public final int caseId;
    public final Object target;

    public MultiCallLambda(Object obj, int i) {
        super(0);
        this.caseId = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object value = this.target;
        switch (this.caseId) {
            case 0:
                return (ViewModelStoreOwner) ((MultiScreenLambda) value).invoke();
            case 1:
                return (PopularLabTestsFragment) value;
            case 2:
                return new Sd.d_2.g_2((Conversation) ((Sd.g_2.b_2) ((Td.t_2.v_2) value).a).a);
            case 3:
                return new Sd.d_2.p_2(((Sd.g_2.a_2) ((Td.t_2.D_2) value).c).a);
            case 4: {
                // Accepting the call: stop ringing, close this screen and open the call over the home screen.
                InComingCallActivity activity = (InComingCallActivity) value;
                // Ringing is only cancelled when a call manager exists.
                AgoraCallManager callManager = activity.getApp().callManager;
                if (callManager != null) {
                    callManager.cancelRingAndVibrate();
                }
                Service callService = activity.getApp().callManager;
                if (callService != null) {
                    callService.stopSelf();
                }
                CommonUtilsKt.hideNotification(activity);
                // finishAffinity closes this screen and the activities below it in the task that
                // share its affinity, so the new stack starts fresh.
                activity.finishAffinity();
                Intent intent = new Intent(activity.getApplicationContext(), HomeActivity.class);
                Intent intent1 = new Intent(activity.getApplicationContext(), IxrevioCallActivity.class);
                intent1.addFlags(268435456);
                PendingStatus status = new PendingStatus(new PendingStatus.Generalist(activity.callData.getSessionId(), 0,
                        null, 6, null), null, 2, null);
                String fromUserName = activity.callData.getFromUserName();
                String fromUserProfileImage = activity.callData.getFromUserProfileImage();
                // A caller id that is not a whole number is sent as 0.
                Integer integer = StringsKt.toIntOrNull(activity.callData.getFromUserId());
                int fromUserId = integer != null ? integer.intValue() : 0;
                intent1.putExtra("doctorAbout",
                        new DoctorAboutResponse.DoctorAboutData(null, null, null, null, null, null, null, null, 0,
                                0, fromUserId, null, null, fromUserName, null, fromUserProfileImage, null, null, 0, null, 0, null, 0,
                                null, "2", null, null, null, status, null, null, null, null, null, false, null, null, false,
                                0.0, null, false, 0, 0.0F, 0.0F, null, null, null, null, null, -285254657, 131071, null));
                intent1.putExtra("incoming", true);
                intent1.putExtra("isOldCall", activity.callData.isOldCall());
                intent1.putExtra("consId", activity.callData.getConsId());
                intent1.putExtra("isFollowUpCall", activity.callData.isFollowUpCall());
                intent1.putExtra("followUpCallType", activity.callData.getFollowUpCallType());
                // The call counts as video only when the type is exactly "1"; any other value,
                // null included, opens a voice call.
                intent1.putExtra("is_video_call", Intrinsics.areEqual(activity.callData.getType(), "1"));
                Unit unit = Unit.INSTANCE;
                // Intents start in array order, so the call screen ends up on top of home, and
                // leaving the call returns to home.
                activity.startActivities(new Intent[]{intent, intent1});
                return Unit.INSTANCE;
            }
            case 5:
                ((ConsultationChatActivity) value).finish();
                return Unit.INSTANCE;
            case 6:
                // Case 6: resolves the lazy owner on the first call and returns its view model
                // store.
                return ((ViewModelStoreOwner) ((Lazy) value).getValue()).getViewModelStore();
            case 7:
                ((QuickActionActivity) value).getOnBackPressedDispatcher().onBackPressed();
                return Unit.INSTANCE;
            default:
                return new Qe.d_2((Context) value);
        }
    }
}
