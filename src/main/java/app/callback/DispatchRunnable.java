package app.callback;

import app.util.MathUtils;

import app.shared.EventDispatcher;

import kotlin.Unit;

import app.request.RequestClient;

import app.ui.binding.PhoneLoginBinding;
import app.ui.binding.RegistrationFormBinding;
import app.ui.binding.ProfileFormBinding;

import kotlin.jvm.internal.Lambda;

import app.family.data.TapClickListener;

import android.app.Activity;
import android.app.job.JobParameters;
import android.os.Bundle;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import bb.K_2;

import com.facebook.login.LoginLogger;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.appcheck.AppCheckTokenResult;
import com.google.firebase.appcheck.internal.DefaultFirebaseAppCheck;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.concurrent.h_2$a;
import com.google.firebase.database.android.AndroidAppCheckTokenProvider;
import com.google.firebase.database.core.TokenProvider;
import com.google.firebase.firestore.local.LocalStore;
import com.google.firebase.firestore.remote.GrpcCallProvider;
import com.google.firebase.messaging.ImageDownload;
import com.ixrevio.entities.ViewFamilyMemberResponse;
import com.ixrevio.entities.profileResponse.ProfileResponse;
import com.ixrevio.ui.auth.ProfileActivity;
import com.ixrevio.ui.doctorDetail.DoctorDetailActivity;
import com.ixrevio.ui.editablePhoneVerification.EditablePhoneVerificationActivity;
import com.ixrevio.ui.familyMember.AddFamilyMemberActivity;

import p6.c_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import androidx.work.ListenableWorker;
import androidx.work.impl.utils.futures.SettableFuture;

/**
 * One Runnable serving many unrelated callbacks. The value of kind selects the branch, and that
 * branch decides how target and payload are cast. Objects that do not match the casts for their
 * kind fail with ClassCastException when run() is called.
 */
public final class DispatchRunnable implements Runnable {
   public final int kind;
   public final Object target;
   public final Object payload;

   public DispatchRunnable(int kind, Object target, Object payload) {
      this.kind = kind;
      this.target = target;
      this.payload = payload;
   }

   /**
    * Always uses kind 3, the doctor-detail branch, so the payload is always the callback that
    * branch casts and invokes.
    */
   public DispatchRunnable(DoctorDetailActivity activity, Function0 callbackNo) {
      this.kind = 3;
      this.target = activity;
      this.payload = (Lambda)callbackNo;
   }

   @Override
   public final void run() {
      int kind = this.kind;
      if (kind != 0) {
         if (kind != 1) {
            if (kind != 2) {
               if (kind != 3) {
                  if (kind != 4) {
                     if (kind != 5) {
                        if (kind != 6) {
                           if (kind != 7) {
                              if (kind != 8) {
                                 if (kind != 9) {
                                    if (kind != 10) {
                                       if (kind != 11) {
                                          if (kind != 12) {
                                             // This branch handles kind 12 and also every kind
                                             // outside 0 to 12, because each failed comparison
                                             // above falls through to here.
                                             ConstraintTrackingWorker worker = (ConstraintTrackingWorker)this.target;
                                             c_2 innerFuture = (c_2)this.payload;
                                             Intrinsics.checkNotNullParameter(worker, "this$0");
                                             // Holding the lock on worker.f makes the test of
                                             // worker.g and the write to worker.p one step.
                                             // Without it, the flag could change between the check
                                             // and the update.
                                             synchronized (worker.f) {
                                                // When worker.g is set, the future receives a new
                                                // result object and innerFuture is not passed on.
                                                // Otherwise the future is handed innerFuture.
                                                if (worker.g) {
                                                   SettableFuture<ListenableWorker.Result> future = worker.p;
                                                   Intrinsics.checkNotNullExpressionValue(future, "future");
                                                   String tag = m1.a_2.a;
                                                   future.set(new ListenableWorker.Result.Failure());
                                                } else {
                                                   worker.p.l(innerFuture);
                                                }

                                                Unit unit = Unit.INSTANCE;
                                             }

                                          } else {
                                             int defaultValue = ProfileActivity.DEFAULT_VALUE;
                                             ProfileActivity profileActivity = (ProfileActivity)this.target;
                                             ProfileResponse.ProfileResponseData profileResponse = (ProfileResponse.ProfileResponseData)this.payload;
                                             Intrinsics.checkNotNullParameter(profileActivity, "this$0");
                                             Intrinsics.checkNotNullParameter(profileResponse, "$profileResponse");
                                             RegistrationFormBinding profileBinding = profileActivity.binding;
                                             // If binding is still null here, the branch always
                                             // ends in an exception and never touches the view.
                                             if (profileBinding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                             } else {
                                                profileBinding.addressInput.setText((CharSequence)profileResponse.getExtraNotes());
                                             }
                                          }
                                       } else {
                                          TaskCompletionSource completionSource = (TaskCompletionSource)this.payload;
                                          ImageDownload.a((ImageDownload)this.target, completionSource);
                                       }
                                    } else {
                                       GrpcCallProvider.b((GrpcCallProvider)this.target, (K_2)this.payload);
                                    }
                                 } else {
                                    LocalStore.q((LocalStore)this.target, (com.google.protobuf.h_2)this.payload);
                                 }
                              } else {
                                 // Exceptions thrown by the task go to the payload's outer m and
                                 // do not reach the thread running this. Errors are not caught.
                                 Runnable task = (Runnable)this.target;

                                 try {
                                    task.run();
                                 } catch (Exception e) {
                                    ((h_2$a)this.payload).this$0.m(e);
                                 }
                              }
                           } else {
                              TaskCompletionSource completionSource = (TaskCompletionSource)this.payload;
                              DefaultFirebaseAppCheck.g((DefaultFirebaseAppCheck)this.target, completionSource);
                           }
                        } else {
                           LoginLogger.a((LoginLogger)this.target, (Bundle)this.payload);
                        }
                     } else {
                        AddFamilyMemberActivity familyActivity = (AddFamilyMemberActivity)this.target;
                        ViewFamilyMemberResponse.ViewFamilyMemberResponseData data = (ViewFamilyMemberResponse.ViewFamilyMemberResponseData)this.payload;
                        Intrinsics.checkNotNullParameter(familyActivity, "this$0");
                        Intrinsics.checkNotNullParameter(data, "$data");
                        ProfileFormBinding familyBinding = familyActivity.binding;
                        if (familyBinding == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("binding");
                           throw null;
                        }

                        familyBinding.countryPicker.setCountryForNameCode(data.getCountryCode());
                        // The binding is read again and null-checked again before its second use.
                        familyBinding = familyActivity.binding;
                        if (familyBinding == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("binding");
                           throw null;
                        }

                        TapClickListener pickListener = new TapClickListener(0);
                        familyBinding.countryPicker.overrideClickListener(pickListener);
                     }
                  } else {
                     EditablePhoneVerificationActivity verificationActivity = (EditablePhoneVerificationActivity)this.target;
                     PhoneAuthCredential credential = (PhoneAuthCredential)this.payload;
                     Intrinsics.checkNotNullParameter(verificationActivity, "this$0");
                     Intrinsics.checkNotNullParameter(credential, "$credential");
                     PhoneLoginBinding phoneBinding = verificationActivity.binding;
                     if (phoneBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                     }

                     // The SMS code from the credential goes into the pin field. Firebase returns
                     // null for it when no code was auto-retrieved.
                     phoneBinding.pinEntry.setText((CharSequence)credential.getSmsCode());
                  }
               } else {
                  int defaultValue = DoctorDetailActivity.DEFAULT_VALUE;
                  Activity doctorActivity = (DoctorDetailActivity)this.target;
                  Intrinsics.checkNotNullParameter(doctorActivity, "this$0");
                  Lambda callbackNo = (Lambda)this.payload;
                  Intrinsics.checkNotNullParameter(callbackNo, "$callbackNo");
                  // The callback runs only while the activity is neither finishing nor destroyed,
                  // so a late post cannot touch a torn-down screen.
                  if (!doctorActivity.isFinishing() && !doctorActivity.isDestroyed()) {
                     ((Function0)callbackNo).invoke();
                  }
               }
            } else {
               EventDispatcher dispatcher = (EventDispatcher)this.target;
               Exception error = (Exception)this.payload;
               // The getClass() call works as a null check: a null dispatcher throws here, before
               // the error is forwarded.
               dispatcher.getClass();
               int defaultValue = MathUtils.DEFAULT_VALUE;
               RequestClient.RequestHost host = dispatcher.listener;
               host.outer.errorCallback.onError(error);
            }
         } else {
            int serviceFlag = JobInfoSchedulerService.a;
            ((JobInfoSchedulerService)this.target).jobFinished((JobParameters)this.payload, false);
         }
      } else {
         AndroidAppCheckTokenProvider.f((TokenProvider.TokenChangeListener)this.target, (AppCheckTokenResult)this.payload);
      }

   }
}
