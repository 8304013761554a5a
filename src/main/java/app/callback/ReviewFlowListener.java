/*
 * Serves two unrelated callbacks with the same two fields, whose names fit only the second use. As
 * a Deferred handler it passes the first field as an ExecutorService, the second as a token change
 * listener, and the provider to AndroidAppCheckTokenProvider.d. As a task listener it builds a
 * flow task from a successful, non-null review result and attaches HomeMenuListener to it. A
 * failed task or a null result ends with no further callback.
 */
package app.callback;

import V7.N1_2;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Parcelable;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.firebase.database.android.AndroidAppCheckTokenProvider;
import com.google.firebase.database.core.TokenProvider;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.ixrevio.ui.home.HomeActivity;

import app.home.HomeMenuListener;

import java.util.concurrent.ExecutorService;
import kotlin.jvm.internal.Intrinsics;

public final class ReviewFlowListener implements Deferred.DeferredHandler, OnCompleteListener {
   /**
    * Holds an ExecutorService for handle() or an N1_2 for onComplete().
    */
   public final Object activity;
   /**
    * Holds a token change listener for handle() or the HomeActivity for onComplete().
    */
   public final Object reviewManager;

   public ReviewFlowListener(Object activity, Object reviewManager) {
      this.activity = activity;
      this.reviewManager = reviewManager;
   }

   @Override
   public void handle(Provider provider) {
      AndroidAppCheckTokenProvider.d((ExecutorService)this.activity, (TokenProvider.TokenChangeListener)this.reviewManager, provider);
   }

   @Override
   public void onComplete(Task task) {
      int defaultTab = HomeActivity.DEFAULT_TAB;
      N1_2 manager = (N1_2)this.activity;
      HomeActivity homeActivity = (HomeActivity)this.reviewManager;
      Intrinsics.checkNotNullParameter(homeActivity, "this$0");
      Intrinsics.checkNotNullParameter(task, "task");
      if (task.isSuccessful()) {
         d6.b_2 reviewInfo = (d6.b_2)task.getResult();
         if (reviewInfo != null) {
            Task flowTask;
            // When b() is true no screen is started, and the flow task is one already completed
            // with null.
            if (reviewInfo.b()) {
               flowTask = Tasks.forResult((Object)null);
            } else {
               // Otherwise the intent carries a(), the window's system UI flags and a result
               // receiver built from manager.b and a TaskCompletionSource, whose task becomes the
               // flow task.
               Intent intent = new Intent((Context)homeActivity, PlayCoreDialogWrapperActivity.class);
               intent.putExtra("confirmation_intent", reviewInfo.a());
               intent.putExtra("window_flags", homeActivity.getWindow().getDecorView().getWindowSystemUiVisibility());
               TaskCompletionSource completionSource = new TaskCompletionSource();
               d6.e_2 resultReceiver = new d6.e_2((Handler)manager.b, completionSource);
               intent.putExtra("result_receiver", (Parcelable)resultReceiver);
               homeActivity.startActivity(intent);
               flowTask = completionSource.getTask();
            }

            Intrinsics.checkNotNullExpressionValue(flowTask, "launchReviewFlow(...)");
            flowTask.addOnCompleteListener((OnCompleteListener)(new HomeMenuListener(homeActivity)));
         }
      }

   }
}
