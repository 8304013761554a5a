/*
 * Runs the action picked by caseId on a target whose required type depends on the case. The
 * actions return a ViewModelStoreOwner or a ViewModelStore, return a lab tests fragment, accept an
 * incoming call, finish a chat screen, or press back in QuickActionActivity. Accepting a call
 * stops the ringing and the call service, finishes this screen's task affinity, and starts the
 * home screen with the call screen on top. The caller details come from the invitation. Case 7 and
 * every caseId not listed, 2 and 3 included, take the back path and need a QuickActionActivity.
 */
package app.ui.callbacks3;

import app.lab.pin.PopularLabTestsFragment;
import app.support.CommonUtilsKt;

import android.app.Service;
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

/**
 * caseId picks the action, and target must have the type that case casts it to. The library
 * cases R8 merged in (2, 3 and above 7) stand in MultiCallLambdaLibraryCases.
 */
public final class MultiCallLambda extends Lambda implements Function0 {
    /**
     * Fixed at construction; selects the branch in invoke.
     */
    public final int caseId;
    /**
     * Receiver of the chosen action; a target of the wrong class throws ClassCastException in
     * invoke.
     */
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
                // Case 0: target must be a MultiScreenLambda, and its result is cast, so a branch
                // returning Unit throws ClassCastException here.
                return (ViewModelStoreOwner) ((MultiScreenLambda) value).invoke();
            case 1:
                // Case 1 returns the target itself after a cast.
                return (PopularLabTestsFragment) value;
            case 4: {
                // Accepting the call: stop ringing, close this screen and open the call over the home screen.
                InComingCallActivity activity = (InComingCallActivity) value;
                AgoraCallManager callManager = activity.getApp().callManager;
                if (callManager != null) {
                    callManager.cancelRingAndVibrate();
                }
                // The same callManager field is read again as a Service and null-checked
                // separately; stopSelf runs after the ring is cancelled.
                Service callService = activity.getApp().callManager;
                if (callService != null) {
                    callService.stopSelf();
                }
                CommonUtilsKt.hideNotification(activity);
                // finishAffinity also finishes the activities below this one in the task that
                // share its affinity, before the new screens start.
                activity.finishAffinity();
                Intent intent = new Intent(activity.getApplicationContext(), HomeActivity.class);
                Intent intent1 = new Intent(activity.getApplicationContext(), IxrevioCallActivity.class);
                intent1.addFlags(268435456);
                // The pending session holds only the invitation's session id, with 0 and an empty
                // text for its other two values and a default Specialist.
                PendingStatus status = new PendingStatus(new PendingStatus.Generalist(activity.invitationParams.getSessionId(), 0, ""),
                        new PendingStatus.Specialist());
                String fromUserName = activity.invitationParams.getFromUserName();
                String fromUserProfileImage = activity.invitationParams.getFromUserProfileImage();
                Integer integer = StringsKt.toIntOrNull(activity.invitationParams.getFromUserId());
                // Example: a fromUserId of "42" gives 42, while a non-numeric id such as "abc"
                // gives 0 instead of failing.
                int fromUserId = integer != null ? integer.intValue() : 0;
                // The caller as the call screen reads it: id, name, picture, the specialist type
                // "2" and the pending session; every other field keeps its default.
                DoctorAboutResponse.DoctorAboutData doctorAbout = new DoctorAboutResponse.DoctorAboutData();
                doctorAbout.setId(fromUserId);
                doctorAbout.setName(fromUserName);
                doctorAbout.setProfileImage(fromUserProfileImage);
                doctorAbout.setSpecialistType("2");
                doctorAbout.setPendingSession(status);
                intent1.putExtra("doctorAbout", doctorAbout);
                intent1.putExtra("incoming", true);
                intent1.putExtra("isOldCall", activity.invitationParams.isOldCall());
                intent1.putExtra("consId", activity.invitationParams.getConsId());
                intent1.putExtra("isFollowUpCall", activity.invitationParams.isFollowUpCall());
                intent1.putExtra("followUpCallType", activity.invitationParams.getFollowUpCallType());
                // True only when the invitation type equals "1"; areEqual makes any other type,
                // null included, false.
                intent1.putExtra("is_video_call", Intrinsics.areEqual(activity.invitationParams.getType(), "1"));
                Unit unit = Unit.INSTANCE;
                // Intents in one startActivities call are stacked in array order, so HomeActivity
                // sits below the call screen and back from the call returns home.
                activity.startActivities(new Intent[]{intent, intent1});
                return Unit.INSTANCE;
            }
            // Case 5 just closes the chat screen.
            case 5:
                ((ConsultationChatActivity) value).finish();
                return Unit.INSTANCE;
            case 6:
                // Case 6: target must be a Lazy of a ViewModelStoreOwner, resolved here to read
                // its store.
                return ((ViewModelStoreOwner) ((Lazy) value).getValue()).getViewModelStore();
            case 7:
            default:
                ((QuickActionActivity) value).getOnBackPressedDispatcher().onBackPressed();
                return Unit.INSTANCE;
        }
    }
}
