/*
 * A one-argument function class whose behaviour is chosen by an integer index fixed at
 * construction; the argument and the receiver are cast to types that depend on that index. Case 0
 * opens an image zoom screen for a URL, and case 2 switches a call to video when given true. Case
 * 3 either runs an overlay permission check or shows a message. The default case takes a retrofit
 * Response, dismisses a dialog, and then calls onPaymentVerified or shows a toast. SwitchAction0
 * creates index 0 with a BrivaLixFragment as the lab adapter's image callback.
 */
package app.ui.callbacks3;

import kotlin.jvm.internal.Intrinsics;

import app.support.CommonUtilsKt;

import app.doctordetail.callbacks.CameraPermissionAction;

import app.ui.binding.CallScreenBinding;

import android.content.Context;

import android.content.Intent;

import com.ixrevio.call.videoCall.IxrevioCallActivity;

import com.ixrevio.entities.BaseResponse;

import com.ixrevio.ui.ImageZoomActivity;

import com.ixrevio.ui.consultation.PayViaActivity;

import com.ixrevio.ui.doctorDetail.DoctorDetailActivity;

import io.agora.rtc2.RtcEngine;

import io.agora.rtc2.video.VideoCanvas;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import retrofit2.Response;

public final class SwitchFunction1 extends Lambda implements Function1 {
    /**
     * Indices other than 0, 2 and 3, including 1, fall through to the default branch.
     */
    public final int caseIndex;
    public final Object receiver;

    public SwitchFunction1(Object obj, int i10) {
        super(1);
        this.caseIndex = i10;
        this.receiver = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every case returns Unit.INSTANCE.
        switch (this.caseIndex) {
            case 0:
                String image = (String) obj;
                // Throws if the image URL is null, before any screen is started.
                Intrinsics.checkNotNullParameter(image, "image");
                BrivaLixFragment brivaLixFragment = (BrivaLixFragment) this.receiver;
                Context context = brivaLixFragment.requireContext();
                Intent intent = new Intent(context, (Class<?>) ImageZoomActivity.class);
                intent.putExtra("url", image);
                brivaLixFragment.startActivity(intent);
                return Unit.INSTANCE;
            case 2:
                // A false argument leaves the call unchanged.
                if ((Boolean) obj) {
                    IxrevioCallActivity ixrevioCallActivity = (IxrevioCallActivity) this.receiver;
                    ixrevioCallActivity.isVideoCall = true;
                    // Audio is routed to the speakerphone before video is enabled on the engine.
                    ixrevioCallActivity.rtcEngine().setDefaultAudioRoutetoSpeakerphone(true);
                    ixrevioCallActivity.rtcEngine().setEnableSpeakerphone(true);
                    ixrevioCallActivity.rtcEngine().enableVideo();
                    CallScreenBinding screen = ixrevioCallActivity.screen;
                    // Reading screen before it has been set throws instead of continuing with
                    // null.
                    if (screen == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("screen");
                        throw null;
                    }
                    screen.localVideoView.setZOrderMediaOverlay(true);
                    RtcEngine rtcEngine = ixrevioCallActivity.rtcEngine();
                    CallScreenBinding screen2 = ixrevioCallActivity.screen;
                    if (screen2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("screen");
                        throw null;
                    }
                    // The local video uid comes from the user id string: "42" gives 42, while a
                    // non-numeric or out-of-range id such as "abc" gives 0.
                    Integer y10 = StringsKt.toIntOrNull(ixrevioCallActivity.getApp().getUserId());
                    rtcEngine.setupLocalVideo(new VideoCanvas(screen2.localVideoView, 1, y10 != null ? y10.intValue() : 0));
                    ixrevioCallActivity.updateVideoLayout();
                }
                return Unit.INSTANCE;
            case 3:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                DoctorDetailActivity doctorDetailActivity = (DoctorDetailActivity) this.receiver;
                // True runs checkOverlayPermission with a CameraPermissionAction to follow. False
                // shows a resource message through showMessage.
                if (booleanValue) {
                    doctorDetailActivity.checkOverlayPermission(new CameraPermissionAction(doctorDetailActivity));
                } else {
                    String string = doctorDetailActivity.getString(2131951725);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    CommonUtilsKt.showMessage(doctorDetailActivity, string, true, true);
                }
                return Unit.INSTANCE;
            default:
                Response it = (Response) obj;
                PayViaActivity payViaActivity = (PayViaActivity) this.receiver;
                // The dialog is dismissed first, so it closes whichever way the response is then
                // handled.
                CommonUtilsKt.dismissActivityDialog(payViaActivity);
                // A null result gets a generic toast. If it.isSuccessful() is true the response body is
                // checked. Otherwise the toast shows it.message().
                if (it == null) {
                    String string2 = payViaActivity.getString(2131953103);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    CommonUtilsKt.showToast(payViaActivity, string2, 2);
                } else if (it.isSuccessful()) {
                    BaseResponse baseResponse = (BaseResponse) it.body();
                    // Success needs both an HTTP success and a body status of 200. For example, a
                    // body with status 400 and no message shows "Unknown error".
                    if (baseResponse == null || baseResponse.getStatus() != 200) {
                        String message;
                        if (baseResponse == null || (message = baseResponse.getMessage()) == null) {
                            message = "Unknown error";
                        }
                        CommonUtilsKt.showToast(payViaActivity, message, 2);
                    } else {
                        // Only this path moves the payment flow on; every other outcome just shows
                        // a toast.
                        PayViaActivity.onPaymentVerified(payViaActivity);
                    }
                } else {
                    String f7 = it.message();
                    Intrinsics.checkNotNullExpressionValue(f7, "message(...)");
                    CommonUtilsKt.showToast(payViaActivity, f7, 2);
                }
                return Unit.INSTANCE;
        }
    }
}
