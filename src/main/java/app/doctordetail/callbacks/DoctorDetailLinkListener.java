/*
 * Completion listener for a Firebase short dynamic link task. On success with a result, it
 * dismisses the activity's dialog and opens a chooser that shares the link as plain text. A failed
 * task shows the exception's message, or a fallback string when the task has no exception or the
 * exception has no message.
 */
package app.doctordetail.callbacks;

import android.content.Intent;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import com.ixrevio.ui.doctorDetail.DoctorDetailActivity;

import app.support.CommonUtilsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Handles the short link task for the doctor detail screen. (The overlay-settings result that
 * this merged class also took is handled by DoctorDetailActivity's own launcher callback.)
 */
public final class DoctorDetailLinkListener
        implements OnCompleteListener {
  public final DoctorDetailActivity activity;

  @Override
  public void onComplete(final Task task) {
    final DoctorDetailActivity activity = this.activity;
    Intrinsics.checkNotNullParameter(activity, "this$0");
    Intrinsics.checkNotNullParameter(task, "linkTask");
    // The dialog is dismissed on the failure path as well, after the stack trace is printed.
    if (task.isSuccessful()) {
      CommonUtilsKt.dismissActivityDialog(activity);
      // The listener is raw, so the result is cast by hand. A successful task with a null result
      // shows the fallback error string.
      final ShortDynamicLink shortLink = (ShortDynamicLink) task.getResult();
      if (shortLink != null) {
          // String.valueOf gives the text "null" for a null short-link Uri instead of throwing.
          String link = String.valueOf(shortLink.getShortLink());
          // A send intent of type text/plain offers the link to any app that accepts shared text.
          // One string resource serves as both the subject and the chooser title.
          Intent intent = new Intent("android.intent.action.SEND");
          intent.setType("text/plain");
          intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(2131951746));
          intent.putExtra(Intent.EXTRA_TEXT, link);
          activity.startActivity(Intent.createChooser(intent, activity.getString(2131951746)));
      } else {
          String err = activity.getString(2131952341);
          Intrinsics.checkNotNullExpressionValue(err, "getString(...)");
          CommonUtilsKt.showMessage(activity, err, true, true);
      }
    } else {
        // A failed task may carry no exception.
        Throwable th = task.getException();
        if (th != null) {
            th.printStackTrace();
        }
        CommonUtilsKt.dismissActivityDialog(activity);
        // The exception's message is used when present; otherwise the fallback resource string is
        // shown.
        String message = th != null ? th.getMessage() : null;
        if (message == null) {
            message = activity.getString(2131952341);
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
        }
        CommonUtilsKt.showMessage(activity, message, true, true);
    }
  }

  public DoctorDetailLinkListener (final DoctorDetailActivity activity) {
    super();
    this.activity = activity;
  }
}
