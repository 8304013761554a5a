/*
 * Reacts to the result of requesting an OTP in TordeTecActivity. The activity's dialog is
 * dismissed first; an Error result or a body whose status is not 200 then shows its message. On
 * status 200 it reports that the OTP was sent, sets otpMode, focuses the PIN entry and asks for
 * the soft keyboard. It then sets the visibility of the container and subtitle and relabels the
 * submit button.
 */
package tordetec;

import app.ssl.ApiResult;
import app.support.CommonUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.binding.PinFormBinding;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.ixrevio.entities.BaseResponse;
import com.ixrevio.ui.tordeTec.TordeTecActivity;

public final class OtpSentHandler extends Lambda implements Function1 {

    public final TordeTecActivity activity;

    public OtpSentHandler(TordeTecActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        final ApiResult result = (ApiResult)obj;
        TordeTecActivity activity = this.activity;
        // Because dismissal comes before the branch, the dialog closes for an error, a failure
        // status, a success and a result of any other type alike.
        CommonUtilsKt.dismissActivityDialog(activity);
        if (result instanceof ApiResult.Error) {
            CommonUtilsKt.showMessage(activity, ((ApiResult.Error)result).message, false, false);

        } else if (result instanceof ApiResult.Success) {
            BaseResponse body = (BaseResponse)((ApiResult.Success)result).data;
            if (body.getStatus() == 200) {
                CommonUtilsKt.showMessage(activity, "OTP sent", false, false);

                activity.otpMode = true;
                PinFormBinding binding = activity.binding;
                if (binding != null) {
                    // Focus is requested first because the input method works on the focused view;
                    // showSoftInput is then called with no flags.
                    binding.pinEntry.requestFocus();
                    // The input method manager is taken from the PIN entry's own context.
                    InputMethodManager imm = (InputMethodManager) binding.pinEntry.getContext().getSystemService(
                            Context.INPUT_METHOD_SERVICE
                    );

                    imm.showSoftInput(binding.pinEntry, 0);
                } else {
                    // Reaching this means binding was never set; the throw leaves otpMode already
                    // set to true.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                // Each later view step re-reads activity.binding and checks it again; a null at
                // any stage throws the same uninitialized-property exception and skips the steps
                // after it.
                PinFormBinding binding1 = activity.binding;
                if (binding1 != null) {
                    binding1.container.setVisibility(0);

                    PinFormBinding binding2 = activity.binding;
                    if (binding2 != null) {
                        binding2.subtitleText.setVisibility(0);

                        PinFormBinding binding3 = activity.binding;
                        if (binding3 != null) {
                            // The submit button's text is replaced by a string resource of the
                            // activity, so its label differs once an OTP has been sent.
                            binding3.submitButton.setText(activity.getString(2131952462));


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
                CommonUtilsKt.showMessage(activity, body.getMessage(), false, false);
            }
        }
        return Unit.INSTANCE;
    }

}
