/*
 * One object that serves three callbacks for the doctor detail activity. As an activity-result
 * callback, it clicks the footer layout when the launched screen returns RESULT_OK and otherwise
 * shows a message. As a swipe-refresh listener, it reloads doctor detail with a no-op action. As a
 * short-link listener, it dismisses the dialog and then either shares the link through a chooser
 * or shows the task's error.
 */
package app.doctordetail.callbacks;

import android.app.Activity;
import android.content.Intent;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import com.ixrevio.ui.doctorDetail.DoctorDetailActivity;

import app.support.CommonUtilsKt;
import app.ui.binding.DocumentsActivityBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class DoctorDetailShareListener
        implements SwipeRefreshLayout.OnRefreshListener,
        ActivityResultCallback<ActivityResult>,
        OnCompleteListener<ShortDynamicLink> {
  public final DoctorDetailActivity activity;

  @Override
  public void onActivityResult(final ActivityResult result) {
    final int actionType = DoctorDetailActivity.DEFAULT_SOURCE_TYPE;
    DoctorDetailActivity activity = this.activity;
    Intrinsics.checkNotNullParameter(activity, "this$0");
    Intrinsics.checkNotNullParameter(result, "result");
    // Every other result code, including RESULT_CANCELED, shows the message instead.
    if (result.getResultCode() == Activity.RESULT_OK) {
      final DocumentsActivityBinding binding = activity.binding;
      if (binding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      // callOnClick runs the footer's attached click listener directly, as if the footer had been
      // tapped.
      binding
          .footerLayout
          .callOnClick();
    } else {
      final String string =
          activity.getString(2131952857);
      Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
      CommonUtilsKt.showMessage(activity, string, true, true);
    }
  }

  @Override
  public void onRefresh() {
    final int actionType = DoctorDetailActivity.DEFAULT_SOURCE_TYPE;
    DoctorDetailActivity activity = this.activity;
    Intrinsics.checkNotNullParameter(activity, "this$0");
    // NoOpDialogAction.INSTANCE is the argument given to loadDoctorDetail on each pull-to-refresh.
    activity.loadDoctorDetail(NoOpDialogAction.INSTANCE);
  }

  @Override
  public void onComplete(final Task<ShortDynamicLink> task) {
    final DoctorDetailActivity activity = this.activity;
    Intrinsics.checkNotNullParameter(activity, "this$0");
    Intrinsics.checkNotNullParameter(task, "it");
    // The dialog is dismissed before success is checked, so it closes on every outcome.
    CommonUtilsKt.dismissActivityDialog(activity);
    // All three checks matter: a successful task can still hold a null result or a null short
    // link, and either case goes to the error branch.
    if (task.isSuccessful()
        && task.getResult() != null
        && task.getResult().getShortLink() != null) {
      final Intent shareIntent = new Intent();
      shareIntent.setAction(Intent.ACTION_SEND);
      shareIntent.putExtra(
          Intent.EXTRA_TEXT, String.valueOf(task.getResult().getShortLink()));
      shareIntent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(2131951746));
      shareIntent.setType("text/plain");
      activity.startActivity(
          Intent.createChooser(shareIntent, activity.getString(2131951746)));
    } else {
      // A failed task may have no exception; in that case, or when the exception has no message,
      // the fallback resource string is used.
      final Throwable it = task.getException();
      String message = null;
      if (it != null) {
        message = it.getMessage();
      }
      String errorMessage = message;
      if (errorMessage == null) {
        errorMessage = activity.getString(2131952341);
        Intrinsics.checkNotNullExpressionValue(errorMessage, "getString(...)");
      }
      // The message is shown with both flags false, unlike DoctorDetailLinkListener, which passes
      // true, true.
      CommonUtilsKt.showMessage(activity, errorMessage, false, false);
    }
  }

  public DoctorDetailShareListener (final DoctorDetailActivity activity) {
    super();
    this.activity = activity;
  }
}
