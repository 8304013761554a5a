/*
 * Routes a call-control text message to the matching IxrevioCallActivity handler after checking
 * the activity's state and the sender. The trimmed text is matched against fixed command strings.
 * Some commands delegate to activity methods, such as connected, accepted, completed or a video
 * request. Others update the screen binding directly, such as a video request accepted or
 * rejected, or the call rejected. Any other text stops the call's timers and sounds and is logged.
 * The code reads and writes the activity's callInfo, screen, isVideoCall, insuranceType and
 * callState fields.
 */
package videocall;

import android.view.View;
import android.content.Intent;
import android.os.Build;

import androidx.lifecycle.LifecycleCoroutineScope;

import app.insurance2.InsuranceType;
import app.support.CommonUtilsKt;
import app.ui.binding.CallScreenBinding;

import com.ixrevio.R;
import com.ixrevio.call.videoCall.IxrevioCallActivity;

import kotlinx.coroutines.Dispatchers;

import io.agora.rtm.RtmMessage;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import timber.log.Timber;

/**
 * Handles a control message from the other end of a call on the main thread: target is the
 * IxrevioCallActivity, payload the sender's id and extra the RtmMessage (kind 0, the only kind).
 */
public final class CallEventRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;
    public final Object extra;

    /**
     * run switches on kind with no default, so any value other than 0 makes the runnable do
     * nothing.
     */
    public CallEventRunnable(Object target, Object payload, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // Control message received from the remote side of the call
                IxrevioCallActivity ixrevioCallActivity = (IxrevioCallActivity) target;
                String senderId = (String) payload;
                RtmMessage message = (RtmMessage) extra;
                int i = IxrevioCallActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(ixrevioCallActivity, "this$0");
                // Messages that arrive after the activity has started finishing or is destroyed
                // are dropped, so a torn-down screen is never touched.
                if (!ixrevioCallActivity.isFinishing() && !ixrevioCallActivity.isDestroyed()) {
                    // The sender must equal the call partner's id as a string, so id 42 accepts
                    // only sender "42". For the insurance call type, any sender is accepted.
                    if (Intrinsics.areEqual(senderId, String.valueOf(ixrevioCallActivity.callInfo.getId())) || Intrinsics.areEqual(ixrevioCallActivity.insuranceType, InsuranceType.INSURANCE.getText())) {
                        String text = message.getText();
                        // A null text becomes the empty string, which matches no command and so
                        // takes the unknown-message path below.
                        String obj = text != null ? StringsKt.trim(text).toString() : "";
                        // The case labels are the hashCode values of the command strings. Each
                        // case confirms with equals, and a hash match with different text breaks
                        // out to the unknown-message path.
                        switch (obj.hashCode()) {
                            case -2087582999:
                                if (!obj.equals("CONNECTED")) {
                                    break;
                                } else {
                                    ixrevioCallActivity.onCallConnected();
                                    return;
                                }
                            case -1712831889:
                                if (!obj.equals("REQUEST_ENABLE_VIDEO")) {
                                    break;
                                } else if (ixrevioCallActivity.isVideoCall) {
                                    return;
                                } else {
                                    // isInPictureInPictureMode needs API 24. While in
                                    // picture-in-picture, the request is passed on by starting
                                    // this activity with action ACTION_REQUEST_ENABLE_VIDEO
                                    // instead of calling onVideoRequestReceived directly.
                                    if (Build.VERSION.SDK_INT >= 24 && ixrevioCallActivity.isInPictureInPictureMode()) {
                                        Intent intent = new Intent(ixrevioCallActivity, IxrevioCallActivity.class);
                                        intent.setAction("ACTION_REQUEST_ENABLE_VIDEO");
                                        intent.setFlags(603979776);
                                        ixrevioCallActivity.startActivity(intent);
                                        return;
                                    }
                                    ixrevioCallActivity.onVideoRequestReceived();
                                    return;
                                }
                            case -835577752:
                                if (!obj.equals("CALL_ACCEPTED")) {
                                    break;
                                } else {
                                    ixrevioCallActivity.onCallAccepted();
                                    return;
                                }
                            case -147804693:
                                if (!obj.equals("REJECT_VIDEO_REQUEST")) {
                                    break;
                                } else {
                                    CallScreenBinding callScreenBinding2 = ixrevioCallActivity.screen;
                                    if (callScreenBinding2 != null) {
                                        // The video button is enabled again and the requesting
                                        // label hidden before the remote user's name is shown in
                                        // the rejection message.
                                        callScreenBinding2.videoButton.setEnabled(true);
                                        CallScreenBinding callScreenBinding3 = ixrevioCallActivity.screen;
                                        if (callScreenBinding3 != null) {
                                            callScreenBinding3.tvRequestingVideo.setVisibility(View.GONE);
                                            CommonUtilsKt.showMessage(ixrevioCallActivity, ixrevioCallActivity.callInfo.getName() + " rejected request to switch to video call.", false, false);
                                            return;
                                        } else {
                                            // screen is a late-initialized binding, so any command
                                            // that touches the UI before it is set throws
                                            // UninitializedPropertyAccessException.
                                            Intrinsics.throwUninitializedPropertyAccessException("screen");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("screen");
                                        throw null;
                                    }
                                }
                            case 243778452:
                                if (!obj.equals("ACCEPT_VIDEO_REQUEST")) {
                                    break;
                                } else {
                                    CallScreenBinding callScreenBinding4 = ixrevioCallActivity.screen;
                                    if (callScreenBinding4 != null) {
                                        // The requesting label is hidden even when video is
                                        // already on. Only an audio call goes on to ask for the
                                        // camera, and the grant result is passed to
                                        // onCameraPermissionResult.
                                        callScreenBinding4.tvRequestingVideo.setVisibility(View.GONE);
                                        if (ixrevioCallActivity.isVideoCall) {
                                            return;
                                        }
                                        ixrevioCallActivity.getCameraPermission(granted -> {
                                            ixrevioCallActivity.onCameraPermissionResult(granted);
                                            return Unit.INSTANCE;
                                        });
                                        return;
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("screen");
                                        throw null;
                                    }
                                }
                            case 581735818:
                                if (!obj.equals("CALL_COMPLETED")) {
                                    break;
                                } else {
                                    // Timers and sounds are stopped before onCallCompleted runs,
                                    // so the completion handling starts with the call clock and
                                    // tones already silent.
                                    ixrevioCallActivity.stopTimers();
                                    ixrevioCallActivity.stopSounds();
                                    ixrevioCallActivity.onCallCompleted();
                                    return;
                                }
                            case 702451007:
                                if (!obj.equals("CALL_REJECTED")) {
                                    break;
                                } else {
                                    // The whole rejection sequence holds the activity's monitor,
                                    // so it cannot interleave with other code that synchronizes on
                                    // the same activity.
                                    synchronized (ixrevioCallActivity) {
                                        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(ixrevioCallActivity);
                                        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                                        // Both coroutines run handleRejection and reportRejection
                                        // on the Default dispatcher in the activity's lifecycle
                                        // scope, off the main thread. They have no fixed order
                                        // relative to each other or to the UI steps that follow.
                                        BuildersKt.launch(lifecycleScope, dispatcher, CoroutineStart.DEFAULT, new CallRejectedFirstCoroutine(ixrevioCallActivity, null));
                                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(ixrevioCallActivity), dispatcher, CoroutineStart.DEFAULT, new CallRejectedSecondCoroutine(ixrevioCallActivity, null));
                                        // The Rejected state is set before the status text changes
                                        // and finish is called.
                                        ixrevioCallActivity.callState = IxrevioCallActivity.CallState.Rejected.INSTANCE;
                                        CallScreenBinding callScreenBinding5 = ixrevioCallActivity.screen;
                                        if (callScreenBinding5 != null) {
                                            callScreenBinding5.callStatusText.setText(ixrevioCallActivity.getString(R.string.sms_not_delivered));
                                            ixrevioCallActivity.stopTimers();
                                            ixrevioCallActivity.stopSounds();
                                            String string = ixrevioCallActivity.getString(R.string.remote_side_not_accepting_call);
                                            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                                            CommonUtilsKt.showMessage(ixrevioCallActivity, string, true, false);
                                            // Result code 0 is RESULT_CANCELED, which the caller
                                            // receives when this activity finishes.
                                            ixrevioCallActivity.setResult(0);
                                            ixrevioCallActivity.finish();
                                            return;
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("screen");
                                            throw null;
                                        }
                                    }
                                }
                            default:
                                break;
                        }
                        // This path is reached for any unrecognized text, including empty text,
                        // and it stops timers and sounds as well as logging.
                        ixrevioCallActivity.stopTimers();
                        ixrevioCallActivity.stopSounds();
                        Timber.Forest logger2 = Timber.Forest;
                        String text1 = message.getText();
                        // The text is read again for the log, so a null text logs as "null" here,
                        // even though matching used the empty string.
                        String obj2 = text1 != null ? StringsKt.trim(text1).toString() : null;
                        logger2.d("Unknown when condition found: " + obj2);
                        return;
                    }
                    // A message from any other sender is dropped silently.
                    return;
                }
                return;
        }
    }
}
