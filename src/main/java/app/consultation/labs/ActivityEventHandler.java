/*
 * Dispatches one-argument UI callbacks by the kind value fixed at construction. The branches
 * append a page of lab orders to a fragment's list, handle payment API responses for three payment
 * screens, act on a boolean for a doctor detail screen and an incoming-call screen, start audio
 * recording in a chat screen, and refresh a quantity stepper. Each branch casts target and its
 * argument to the types it needs, then returns Unit. The three payment branches share one pattern:
 * close the loading dialog, toast on a null or failed response, and act only when the body status
 * is 200. Checked exceptions from the recording branch leave invoke unchanged through sneakyThrow.
 */
package app.consultation.labs;

import app.ui.callbacks.TaskRunnable;


import app.support.CommonUtilsKt;

import signature.CreateSignatureBinding;

import app.ui.binding.ChatScreenBinding;
import app.ui.binding.SettingsDialogBinding;
import app.ui.binding.DependencyBinder;

import app.ui.callbacks.ViewUpdateTask;

import app.ui.callbacks2.ViewActionRunnable;


import app.doctordetail.callbacks.PermissionRequestAction;

import app.payment.callbacks.ResultFinisher;

import app.consultation3.ActionDialog;


import recording.RecordingController;

import kotlin.Unit;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;



import android.media.MediaRecorder;
import android.os.Build;
import android.os.Handler;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;

import com.ixrevio.entities.BaseResponse;
import com.ixrevio.entities.paymentLaboratoryResponse.PaymentLaboratoryResponse;
import com.ixrevio.ui.InComingCallActivity;
import com.ixrevio.ui.consultation.ClaimInsurancePayViaActivity;
import com.ixrevio.ui.consultation.PayViaActivity;
import com.ixrevio.ui.doctorDetail.DoctorDetailActivity;
import com.ixrevio.ui.solbeTia.packagePurchaseFor.PackagePurchaseForActivity;
import com.ixrevio.ui.payment.institutionPayment.ClaimInstitutionPayActivity;
import com.ixrevio.ui.platformChat.chat.ConsultationChatActivity;

import java.io.File;
import java.io.IOException;
import java.util.List;

import kotlin.jvm.functions.Function1;
import retrofit2.Response;

/**
 * One-argument callback whose behaviour is picked by kind; any value not listed falls to the
 * default branch. target must be of the type that branch casts it to, or invoke throws
 * ClassCastException. The library-internal kinds of this R8-merged class stand in
 * ActivityEventHandlerLibraryCases.
 */
public final class ActivityEventHandler extends Lambda implements Function1 {
    /**
     * Selects the branch in invoke. It is final and set once, so one instance always runs the same
     * branch.
     */
    public final int kind;
    /**
     * Held for the instance's life. The type it must have depends on kind; for example, kind 11
     * needs a PackagePurchaseForActivity and kind 5 needs a Function1.
     */
    public final Object target;

    /**
     * Argument order is target, then kind. super(1) gives the Lambda base an arity of one.
     */
    public ActivityEventHandler(Object target, int kind) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        // The try covers every branch. Any Throwable, including the checked IOException that kind
        // 10 can throw, reaches the catch below and is rethrown unchanged.
        try {
            switch (this.kind) {
                case 0:
                    // Kind 0 appends one page of lab orders to the fragment's labs and tells the
                    // adapter where the new rows start. The argument must be a non-null List;
                    // checkNotNullParameter throws on null before anything changes.
                    List list = (List) obj;
                    Intrinsics.checkNotNullParameter(list, "newList");
                    BrivaLixFragment brivaLixFragment = (BrivaLixFragment) this.target;
                    CreateSignatureBinding createSignatureBinding = brivaLixFragment.binding;
                    if (createSignatureBinding == null) {
                        // If binding is still unset, this throws
                        // UninitializedPropertyAccessException, so the throw null after it is
                        // never reached. The same holds for each such pair below.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // post queues the runnable on the view's message queue, so it runs after
                    // invoke returns, by which time labs already holds the new page.
                    createSignatureBinding.container.post(new ViewActionRunnable(brivaLixFragment, 5));
                    ListAdapter listAdapter = brivaLixFragment.adapter;
                    if (listAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    // The count is read before addAll so it marks where the new rows begin. For
                    // example, 20 existing rows and a page of 10 give notifyItemRangeInserted(20,
                    // 10).
                    int itemCount = listAdapter.getItemCount();
                    // The task goes to the included layout's view only when the adapter and the
                    // page are both empty (0 + 0). A first page of 3 rows (0 + 3) or an empty
                    // later page (20 + 0) posts to the list instead.
                    if (list.size() + itemCount == 0) {
                        CreateSignatureBinding createSignatureBinding2 = brivaLixFragment.binding;
                        if (createSignatureBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((LinearLayout) ((DependencyBinder) createSignatureBinding2.included).pool).post(new ViewUpdateTask(brivaLixFragment, 5));
                    } else {
                        CreateSignatureBinding createSignatureBinding3 = brivaLixFragment.binding;
                        if (createSignatureBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        createSignatureBinding3.list.post(new TaskRunnable(brivaLixFragment, 7));
                    }
                    // The adapter is notified only after labs has grown by the whole page.
                    brivaLixFragment.labs.addAll(list);
                    RecyclerView.Adapter adapter = brivaLixFragment.adapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    adapter.notifyItemRangeInserted(itemCount, list.size());
                    return Unit.INSTANCE;
                case 1:
                    // Kind 1 handles the institution-claim payment response. The loading dialog is
                    // dismissed first, so it closes on every outcome.
                    Response apiResult = (Response) obj;
                    ClaimInstitutionPayActivity claimInstitutionPayActivity = (ClaimInstitutionPayActivity) this.target;
                    CommonUtilsKt.dismissActivityDialog(claimInstitutionPayActivity);
                    // A null Response shows a fixed string resource as a toast.
                    if (apiResult == null) {
                        String string = claimInstitutionPayActivity.getString(2131953103);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        CommonUtilsKt.showActivityToast(claimInstitutionPayActivity, string, 2);
                    } else if (apiResult.isSuccessful()) {
                        PaymentLaboratoryResponse paymentLaboratoryResponse = (PaymentLaboratoryResponse) apiResult.body();
                        if (paymentLaboratoryResponse == null) {
                            // A missing body is replaced by a default-constructed response, so the
                            // status check runs on it instead of throwing. Its default status then
                            // decides the branch.
                            paymentLaboratoryResponse = new PaymentLaboratoryResponse();
                        }
                        if (paymentLaboratoryResponse.getStatus() == 200) {
                            // Only a body status of exactly 200 opens the ActionDialog, with a
                            // ResultFinisher of kind 0 holding this response; kind 16 passes 1
                            // instead.
                            new ActionDialog(claimInstitutionPayActivity, new ResultFinisher(claimInstitutionPayActivity, paymentLaboratoryResponse, 0));
                        } else {
                            CommonUtilsKt.showActivityToast(claimInstitutionPayActivity, paymentLaboratoryResponse.getMessage(), 2);
                        }
                    } else {
                        // A non-2xx reply shows the HTTP reason phrase from Response.message().
                        String errorMessage = apiResult.message();
                        Intrinsics.checkNotNullExpressionValue(errorMessage, "message(...)");
                        CommonUtilsKt.showActivityToast(claimInstitutionPayActivity, errorMessage, 2);
                    }
                    return Unit.INSTANCE;
                case 5:
                    // Kind 5 forwards the Boolean unchanged to target, which must be a Function1.
                    Boolean value = (Boolean) obj;
                    // Unboxing here makes a null argument throw NullPointerException before target
                    // is called.
                    value.booleanValue();
                    ((Function1) this.target).invoke(value);
                    return Unit.INSTANCE;
                case 6:
                    // Kind 6: true asks the doctor detail screen to check the overlay permission
                    // through a PermissionRequestAction, and false shows a message from a string
                    // resource. A null argument throws on unboxing.
                    boolean booleanValue = ((Boolean) obj).booleanValue();
                    DoctorDetailActivity doctorDetailActivity = (DoctorDetailActivity) this.target;
                    if (booleanValue) {
                        doctorDetailActivity.checkOverlayPermission(new PermissionRequestAction(doctorDetailActivity));
                    } else {
                        String string2 = doctorDetailActivity.getString(2131951728);
                        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                        CommonUtilsKt.showMessage(doctorDetailActivity, string2, true, true);
                    }
                    return Unit.INSTANCE;
                case 8:
                    // Kind 8: true shows the loading overlay before sending the call acceptance,
                    // and false shows the same string resource as kind 6.
                    boolean booleanValue2 = ((Boolean) obj).booleanValue();
                    InComingCallActivity inComingCallActivity = (InComingCallActivity) this.target;
                    if (booleanValue2) {
                        CommonUtilsKt.showActivityLoading(inComingCallActivity, null, 0.0f, 3);
                        InComingCallActivity.sendCallAccepted(inComingCallActivity);
                    } else {
                        String string3 = inComingCallActivity.getString(2131951728);
                        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                        CommonUtilsKt.showMessage(inComingCallActivity, string3, true, true);
                    }
                    return Unit.INSTANCE;
                case 10:
                    // Kind 10 acts only on true; false returns Unit with nothing changed. The
                    // views switch to recording state before the recorder is created, and only the
                    // prepare/start failure path below calls onRecordingStopped.
                    if (((Boolean) obj).booleanValue()) {
                        ConsultationChatActivity consultationChatActivity = (ConsultationChatActivity) this.target;
                        ChatScreenBinding chatScreenBinding = consultationChatActivity.screen;
                        if (chatScreenBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("screen");
                            throw null;
                        }
                        // Visibility values follow View: 0 shows, 4 hides but keeps layout space,
                        // 8 removes from layout. The input and attach button keep their space, the
                        // mic button is removed, and the send button and timer are shown.
                        chatScreenBinding.recordingView.setVisibility(0);
                        ChatScreenBinding chatScreenBinding2 = consultationChatActivity.screen;
                        if (chatScreenBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("screen");
                            throw null;
                        }
                        chatScreenBinding2.messageInput.setVisibility(4);
                        ChatScreenBinding chatScreenBinding3 = consultationChatActivity.screen;
                        if (chatScreenBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("screen");
                            throw null;
                        }
                        chatScreenBinding3.attachButton.setVisibility(4);
                        ChatScreenBinding chatScreenBinding4 = consultationChatActivity.screen;
                        if (chatScreenBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("screen");
                            throw null;
                        }
                        chatScreenBinding4.micButton.setVisibility(8);
                        ChatScreenBinding chatScreenBinding5 = consultationChatActivity.screen;
                        if (chatScreenBinding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("screen");
                            throw null;
                        }
                        chatScreenBinding5.sendButton.setVisibility(0);
                        ChatScreenBinding chatScreenBinding6 = consultationChatActivity.screen;
                        if (chatScreenBinding6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("screen");
                            throw null;
                        }
                        chatScreenBinding6.timerText.setVisibility(0);
                        // Playback is stopped before a new recorder is assigned to the field.
                        consultationChatActivity.stopPlayback();
                        // MediaRecorder(Context) exists from API 31 on; older devices use the
                        // no-argument constructor.
                        consultationChatActivity.recorder = Build.VERSION.SDK_INT >= 31 ? new MediaRecorder(consultationChatActivity) : new MediaRecorder();
                        File cacheDir = consultationChatActivity.getCacheDir();
                        String absolutePath = cacheDir != null ? cacheDir.getAbsolutePath() : null;
                        // A null cache directory throws IOException here. That is outside the
                        // inner try, so the cleanup below is skipped and the exception leaves
                        // invoke through sneakyThrow.
                        if (absolutePath == null) {
                            throw new IOException("Failed to get Record Directory Access");
                        }
                        // The output path is the cache directory plus a fixed prefix, the current
                        // time in milliseconds and .m4a, stored in lastName.
                        consultationChatActivity.lastName = absolutePath + "/Medora_" + System.currentTimeMillis() + ".m4a";
                        MediaRecorder mediaRecorder = consultationChatActivity.recorder;
                        // MediaRecorder needs the source set before the output format, the format
                        // before the encoder, and all of them before prepare. The bit rate is
                        // 128000 bit/s at a 44100 Hz sample rate.
                        if (mediaRecorder != null) {
                            mediaRecorder.setAudioSource(1);
                            mediaRecorder.setOutputFormat(6);
                            mediaRecorder.setAudioEncoder(3);
                            mediaRecorder.setAudioEncodingBitRate(128000);
                            mediaRecorder.setAudioSamplingRate(44100);
                            mediaRecorder.setOutputFile(consultationChatActivity.lastName);
                        }
                        try {
                            MediaRecorder mediaRecorder2 = consultationChatActivity.recorder;
                            if (mediaRecorder2 != null) {
                                // prepare must come before start, and the timer is posted only
                                // after start returns without throwing.
                                mediaRecorder2.prepare();
                            }
                            MediaRecorder mediaRecorder3 = consultationChatActivity.recorder;
                            if (mediaRecorder3 != null) {
                                mediaRecorder3.start();
                            }
                            RecordingController recordingTimer = consultationChatActivity.getRecordingTimer();
                            Handler handler = recordingTimer.handler;
                            Runnable runnable = recordingTimer.runnable;
                            if (runnable == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("runnable");
                                throw null;
                            }
                            // The timer's runnable first runs on its handler after
                            // recordingTimer.delay milliseconds.
                            handler.postDelayed(runnable, recordingTimer.delay);
                        } catch (IOException | IllegalStateException e10) {
                            // Only IOException and IllegalStateException are caught here. Other
                            // throwables, such as the unset-runnable check above, go to the outer
                            // catch without this cleanup.
                            e10.printStackTrace();
                            // The recorder that failed to prepare or start is released and cleared.
                            MediaRecorder failedRecorder = consultationChatActivity.recorder;
                            if (failedRecorder != null) {
                                failedRecorder.release();
                            }
                            consultationChatActivity.recorder = null;
                            // onRecordingStopped runs after the field is cleared, so it sees no
                            // recorder.
                            consultationChatActivity.onRecordingStopped();
                        }
                    }
                    return Unit.INSTANCE;
                case 11:
                    // Kind 11 updates the quantity stepper for the given count. checkNotNull
                    // throws on a null Integer before any view changes.
                    Integer num = (Integer) obj;
                    Intrinsics.checkNotNull(num);
                    int intValue = num.intValue();
                    PackagePurchaseForActivity packagePurchaseForActivity = (PackagePurchaseForActivity) this.target;
                    SettingsDialogBinding settingsDialogBinding = null;
                    // The screen's binding holds the remove button as infoIcon and the add button
                    // as closeIcon. The quantity range works out to 1 to 10. Remove is enabled above 1 and add
                    // is disabled above 9. At 1 only add works, and at 10 only remove works.
                    if (intValue > 1) {
                        SettingsDialogBinding settingsDialogBinding2 = packagePurchaseForActivity.binding;
                        if (settingsDialogBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("screen");
                            throw null;
                        }
                        AppCompatImageView appCompatImageView = settingsDialogBinding2.infoIcon;
                        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "ivRemoveSelfQty");
                        CommonUtilsKt.setIconEnabled(appCompatImageView, packagePurchaseForActivity);
                    } else {
                        SettingsDialogBinding settingsDialogBinding3 = packagePurchaseForActivity.binding;
                        if (settingsDialogBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("screen");
                            throw null;
                        }
                        AppCompatImageView appCompatImageView2 = settingsDialogBinding3.infoIcon;
                        Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "ivRemoveSelfQty");
                        CommonUtilsKt.setIconDisabled(appCompatImageView2, packagePurchaseForActivity);
                    }
                    if (num.intValue() > 9) {
                        SettingsDialogBinding settingsDialogBinding4 = packagePurchaseForActivity.binding;
                        if (settingsDialogBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("screen");
                            throw null;
                        }
                        AppCompatImageView appCompatImageView3 = settingsDialogBinding4.closeIcon;
                        Intrinsics.checkNotNullExpressionValue(appCompatImageView3, "ivAddSelfQty");
                        CommonUtilsKt.setIconDisabled(appCompatImageView3, packagePurchaseForActivity);
                    } else {
                        SettingsDialogBinding settingsDialogBinding5 = packagePurchaseForActivity.binding;
                        if (settingsDialogBinding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("screen");
                            throw null;
                        }
                        AppCompatImageView appCompatImageView4 = settingsDialogBinding5.closeIcon;
                        Intrinsics.checkNotNullExpressionValue(appCompatImageView4, "ivAddSelfQty");
                        CommonUtilsKt.setIconEnabled(appCompatImageView4, packagePurchaseForActivity);
                    }
                    SettingsDialogBinding settingsDialogBinding6 = packagePurchaseForActivity.binding;
                    if (settingsDialogBinding6 != null) {
                        settingsDialogBinding = settingsDialogBinding6;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("screen");
                        throw null;
                    }
                    // The count is shown as plain text with no clamping. For example, 0 disables
                    // remove, enables add and shows 0, while 11 enables only remove and shows 11.
                    settingsDialogBinding.bodyText.setText(String.valueOf(num.intValue()));
                    return Unit.INSTANCE;
                case 16:
                    // Kind 16 follows the same flow as kind 1 for the insurance-claim screen and
                    // passes ResultFinisher kind 1.
                    Response apiResult2 = (Response) obj;
                    ClaimInsurancePayViaActivity claimInsurancePayViaActivity = (ClaimInsurancePayViaActivity) this.target;
                    CommonUtilsKt.dismissActivityDialog(claimInsurancePayViaActivity);
                    if (apiResult2 == null) {
                        String string4 = claimInsurancePayViaActivity.getString(2131953103);
                        Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                        CommonUtilsKt.showActivityToast(claimInsurancePayViaActivity, string4, 2);
                    } else if (apiResult2.isSuccessful()) {
                        PaymentLaboratoryResponse paymentLaboratoryResponse2 = (PaymentLaboratoryResponse) apiResult2.body();
                        if (paymentLaboratoryResponse2 == null) {
                            paymentLaboratoryResponse2 = new PaymentLaboratoryResponse();
                        }
                        if (paymentLaboratoryResponse2.getStatus() == 200) {
                            new ActionDialog(claimInsurancePayViaActivity, new ResultFinisher(claimInsurancePayViaActivity, paymentLaboratoryResponse2, 1));
                        } else {
                            CommonUtilsKt.showActivityToast(claimInsurancePayViaActivity, paymentLaboratoryResponse2.getMessage(), 2);
                        }
                    } else {
                        String errorMessage2 = apiResult2.message();
                        Intrinsics.checkNotNullExpressionValue(errorMessage2, "message(...)");
                        CommonUtilsKt.showActivityToast(claimInsurancePayViaActivity, errorMessage2, 2);
                    }
                    return Unit.INSTANCE;
                default:
                    // Every other kind, for example 2, 3, 7 or 17, lands here. It needs a
                    // PayViaActivity target and a Response whose body is a BaseResponse.
                    Response apiResult3 = (Response) obj;
                    PayViaActivity payViaActivity = (PayViaActivity) this.target;
                    CommonUtilsKt.dismissActivityDialog(payViaActivity);
                    if (apiResult3 == null) {
                        String string5 = payViaActivity.getString(2131953103);
                        Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                        CommonUtilsKt.showActivityToast(payViaActivity, string5, 2);
                    } else if (apiResult3.isSuccessful()) {
                        BaseResponse baseResponse = (BaseResponse) apiResult3.body();
                        // Unlike kinds 1 and 16, a missing body counts as failure. A null body or
                        // a null message both toast the fallback text, and only status 200 calls
                        // onPaymentSucceeded.
                        if (baseResponse == null || baseResponse.getStatus() != 200) {
                            String message;
                            if (baseResponse == null || (message = baseResponse.getMessage()) == null) {
                                message = "Unknown error";
                            }
                            CommonUtilsKt.showActivityToast(payViaActivity, message, 2);
                        } else {
                            PayViaActivity.onPaymentSucceeded(payViaActivity);
                        }
                    } else {
                        String errorMessage3 = apiResult3.message();
                        Intrinsics.checkNotNullExpressionValue(errorMessage3, "message(...)");
                        CommonUtilsKt.showActivityToast(payViaActivity, errorMessage3, 2);
                    }
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; it rethrows the same object. The throw keyword only tells
            // the compiler this path ends.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as the IOException above) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no cast happens at run time and any Throwable
        // passes through, even though the declared result is a RuntimeException.
        throw (T) thrown;
    }
}
