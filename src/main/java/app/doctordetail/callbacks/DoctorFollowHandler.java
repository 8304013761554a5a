/*
 * Handles the reply to a follow or unfollow request on the doctor detail screen. On status 200,
 * the doctor's following flag, held as the string "0" or "1", is flipped locally. A local
 * broadcast then carries the doctor id and the new state to any registered receiver. On another
 * status, it restyles the button row, icon and subtitle with fixed resources and shows the server
 * message. A transport error only shows its message.
 */
package app.doctordetail.callbacks;

import android.content.Intent;

import androidx.core.content.ContextCompat;

import app.ssl.ApiResult;
import app.support.CommonUtilsKt;
import app.ui.binding.DocumentsActivityBinding;

import com.ixrevio.entities.BaseResponse;
import com.ixrevio.entities.DoctorAboutResponse;
import com.ixrevio.ui.doctorDetail.DoctorDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public final class DoctorFollowHandler extends Lambda implements Function1 {
    public final DoctorDetailActivity activity;

    public DoctorFollowHandler(DoctorDetailActivity doctorDetailActivity) {
        super(1);
        this.activity = doctorDetailActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        ApiResult apiResult = (ApiResult) obj;
        // Results that are neither Error nor Success pass through both checks and change nothing.
        if (!(apiResult instanceof ApiResult.Error)) {
            boolean z = apiResult instanceof ApiResult.Success;
            DoctorDetailActivity doctorDetailActivity = this.activity;
            if (z) {
                BaseResponse baseResponse = (BaseResponse) ((ApiResult.Success) apiResult).data;
                // A 200 status triggers a local toggle rather than a reload of the doctor data
                // from the reply.
                if (baseResponse.getStatus() == 200) {
                    DoctorAboutResponse.DoctorAboutData doctorAboutData = doctorDetailActivity.doctorAbout;
                    // Any value other than "0", not only "1", becomes "0". For example, "0" turns
                    // into "1", and "1" turns back into "0".
                    doctorAboutData.setUserFollowingDoctor(Intrinsics.areEqual(doctorAboutData.isUserFollowingDoctor(), "0") ? "1" : "0");
                    // LocalBroadcastManager delivers the intent only within this process, to
                    // receivers registered for the "doctor-follow" action.
                    LocalBroadcastManager instance = LocalBroadcastManager.getInstance(doctorDetailActivity);
                    Intent intent = new Intent("doctor-follow");
                    intent.putExtra("doctorId", doctorDetailActivity.doctorAbout.getId());
                    // parseInt reads the flag written just above, so this extra is always the int
                    // 0 or 1.
                    intent.putExtra("follow", Integer.parseInt(doctorDetailActivity.doctorAbout.isUserFollowingDoctor()));
                    instance.sendBroadcast(intent);
                } else {
                    // Each nested step re-reads the late-initialised binding, and an unset binding
                    // throws at that step.
                    DocumentsActivityBinding binding = doctorDetailActivity.binding;
                    if (binding != null) {
                        binding.buttonRow.setBackgroundResource(2131231673);
                        DocumentsActivityBinding binding2 = doctorDetailActivity.binding;
                        if (binding2 != null) {
                            binding2.backIcon.setImageResource(2131231409);
                            DocumentsActivityBinding binding3 = doctorDetailActivity.binding;
                            if (binding3 != null) {
                                binding3.subtitleText.setTextColor(ContextCompat.getColor(doctorDetailActivity, 2131099682));
                                DocumentsActivityBinding binding4 = doctorDetailActivity.binding;
                                if (binding4 != null) {
                                    String string = doctorDetailActivity.getString(2131952311);
                                    binding4.subtitleText.setText(string);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The server message is shown only after all four view updates succeed, so a
                    // missing binding also suppresses the message.
                    String message = baseResponse.getMessage();
                    CommonUtilsKt.showMessage(doctorDetailActivity, message, true, true);
                }
            }
        } else {
            // A transport error leaves the follow flag and the views as they were.
            String message2 = ((ApiResult.Error) apiResult).message;
            CommonUtilsKt.showMessage(this.activity, message2, true, true);
        }
        return Unit.INSTANCE;
    }
}
