/*
 * Acts as one DialogInterface.OnClickListener shared by several screens. The constructor stores a
 * target and a kind, and onClick casts the target to the class that kind expects before acting.
 * Kinds 0 and 4 open signature upload, from an activity or from a sheet's host activity. Kind 1
 * calls getCameraPermission with a VideoToggleHandler, kind 2 deletes the family member, kind 3
 * opens this app's system settings page, and any other kind calls setupAnonymousToggle. The dialog
 * and which arguments are never read.
 */
package app.consultation.detail;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import app.consultation2.ConsultationDocumentsSheet;

import app.support.CommonUtilsKt;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.LiveData;

import com.ixrevio.call.videoCall.VideoToggleHandler;
import com.ixrevio.call.videoCall.IxrevioCallActivity;
import com.ixrevio.ui.VideoCallActivity;
import com.ixrevio.ui.auth.AnonymousProfileActivity;
import com.ixrevio.ui.consultationHistory.consultationDetail.ConsultationDetailActivity;
import com.ixrevio.ui.familyMember.AddFamilyMemberActivity;
import com.ixrevio.ui.familyMember.CallbackObserver;
import com.ixrevio.ui.signature.UploadSignatureActivity;

import app.family.data.DeleteFamilyCoroutineKt;
import app.family.data.SubmitResultHandler;

/** Dialog action selected by {@code kind} and run against {@code target}. */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Mapping: 0 ConsultationDetailActivity, 1 IxrevioCallActivity, 2 AddFamilyMemberActivity, 3
     * VideoCallActivity, 4 ConsultationDocumentsSheet, others AnonymousProfileActivity. A
     * mismatched target throws ClassCastException.
     */
    public final int kind;
    public final Object target;

public DialogClickListener(Object target, int kind) {
    this.kind = kind;
    this.target = target;
}

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    Object target = this.target;
    switch (this.kind) {
        case 0: {
            ConsultationDetailActivity activity = (ConsultationDetailActivity)target;
            // Casting null succeeds, so a null target is caught by this this$0 check and throws
            // here instead.
            Intrinsics.checkNotNullParameter(activity, "this$0");
            activity.startActivity(new Intent((Context)activity, UploadSignatureActivity.class));
            return;
        }
        case 1: {
            IxrevioCallActivity activity = (IxrevioCallActivity) target;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            activity.getCameraPermission(new VideoToggleHandler(activity));
            return;
        }
        case 2: {
            AddFamilyMemberActivity activity = (AddFamilyMemberActivity) target;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            // The loading overlay is shown before the delete request starts.
            CommonUtilsKt.showActivityLoading(activity, null, 0.0F, 3);
            activity.getViewModel();
            // memberId is read at click time, so it must already be set; a null id fails the check
            // below before any request is made.
            String id = activity.memberId;
            Intrinsics.checkNotNullParameter(id, "id");
            // The delete coroutine is wrapped by fetchResult and exposed as LiveData by
            // launchAsLiveData.
            LiveData liveData = CommonUtilsKt.launchAsLiveData(continuation -> CommonUtilsKt.fetchResult(
                call -> DeleteFamilyCoroutineKt.deleteFamily(id, (Continuation) call), continuation));
            SubmitResultHandler handler = new SubmitResultHandler(activity);
            // The activity is the lifecycle owner, so delivery of the delete result to
            // SubmitResultHandler follows that activity's lifecycle.
            liveData.observe(activity, new CallbackObserver(handler));
            return;
        }
        case 3: {
            VideoCallActivity activity = (VideoCallActivity) target;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            Context context = activity;
            // Opens this app's details page in system settings; the data URI is built from the
            // running package name, in the form package:<name>.
            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            Uri uri = Uri.fromParts("package", context.getPackageName(), null);
            intent.setData(uri);
            context.startActivity(intent);
            return;
        }
        case 4: {
            ConsultationDocumentsSheet sheet = (ConsultationDocumentsSheet) target;
            Intrinsics.checkNotNullParameter(sheet, "this$0");
            // A sheet is not a Context, so the intent is built on its host activity;
            // requireActivity throws if the sheet is not attached.
            sheet.startActivity(new Intent((Context)sheet.requireActivity(), UploadSignatureActivity.class));
            return;
        }
        default: {
            // Every kind outside 0 to 4 lands here, so a kind without its own case is cast to
            // AnonymousProfileActivity.
            AnonymousProfileActivity activity = (AnonymousProfileActivity) target;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            activity.setupAnonymousToggle();
            return;
        }
    }
  }
}
