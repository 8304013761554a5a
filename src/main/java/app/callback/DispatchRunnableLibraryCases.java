/*
 * Defines a Runnable that stores a kind code and two objects, target and payload, and on run
 * switches on kind to call one library routine with them. The routines include Firebase App Check,
 * database, Firestore and messaging helpers, a JobService finish, a login logger, an event
 * dispatcher's error callback, an executor task wrapper and a WorkManager constraint-tracking
 * worker. Each branch casts target and payload to its own types, so the kind given to the
 * constructor must match the objects supplied. Any kind without its own case, such as 3, 4, 5 or a
 * value above 11, runs the default worker branch.
 */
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
 * Library-internal cases that R8 merged into DispatchRunnable (firebase app check, database,
 * firestore, messaging and executors, datatransport's job service, facebook's login logger, an
 * exoplayer event dispatcher, WorkManager's constraint-tracking worker). Kept verbatim; nothing in
 * the app creates these kinds. Stays out of the build.
 */
public final class DispatchRunnableLibraryCases implements Runnable {
   /**
    * Chooses the branch of run; each case names the target and payload types that the value
    * requires.
    */
   public final int kind;
   public final Object target;
   public final Object payload;

   /**
    * Stores the three values as given; nothing is checked until run casts them.
    */
   public DispatchRunnableLibraryCases(int kind, Object target, Object payload) {
      this.kind = kind;
      this.target = target;
      this.payload = payload;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0: {
            // Kind 0 notifies the token change listener held as target of the new App Check token
            // result held as payload.
            AndroidAppCheckTokenProvider.f((TokenProvider.TokenChangeListener)this.target, (AppCheckTokenResult)this.payload);
            break;
         }
         // Kind 1 tells the job service that its job is finished, passing false so the job is not
         // rescheduled.
         case 1: {
            int serviceFlag = JobInfoSchedulerService.a;
            ((JobInfoSchedulerService)this.target).jobFinished((JobParameters)this.payload, false);
            break;
         }
         case 2: {
            EventDispatcher dispatcher = (EventDispatcher)this.target;
            Exception error = (Exception)this.payload;
            // getClass() works as a null check: a null target throws NullPointerException here,
            // before the listener is read.
            dispatcher.getClass();
            int defaultValue = MathUtils.DEFAULT_VALUE;
            // Kind 2 goes from the dispatcher's listener to its outer host and reports the payload
            // exception through that host's error callback.
            RequestClient.RequestHost host = dispatcher.listener;
            host.outer.errorCallback.onError(error);
            break;
         }
         case 6: {
            // Kind 6 passes the Bundle payload to the login logger's static helper together with
            // the logger itself.
            LoginLogger.a((LoginLogger)this.target, (Bundle)this.payload);
            break;
         }
         case 7: {
            TaskCompletionSource completionSource = (TaskCompletionSource)this.payload;
            // Kinds 7 and 11 both hand a TaskCompletionSource payload to a static helper along
            // with the target instance.
            DefaultFirebaseAppCheck.g((DefaultFirebaseAppCheck)this.target, completionSource);
            break;
         }
         case 8: {
            Runnable task = (Runnable)this.target;

            // Kind 8 runs the target task inline and sends any Exception to m on the payload's
            // outer object; an Error is not caught and propagates out of run.
            try {
               task.run();
            } catch (Exception e) {
               ((h_2$a)this.payload).this$0.m(e);
            }
            break;
         }
         case 9: {
            // Kind 9 passes a protobuf h_2 value to LocalStore's static q along with the store.
            LocalStore.q((LocalStore)this.target, (com.google.protobuf.h_2)this.payload);
            break;
         }
         case 10: {
            // Kind 10 hands the K_2 payload to the gRPC call provider's static b.
            GrpcCallProvider.b((GrpcCallProvider)this.target, (K_2)this.payload);
            break;
         }
         case 11: {
            TaskCompletionSource completionSource = (TaskCompletionSource)this.payload;
            ImageDownload.a((ImageDownload)this.target, completionSource);
            break;
         }
         default: {
            ConstraintTrackingWorker worker = (ConstraintTrackingWorker)this.target;
            c_2 innerFuture = (c_2)this.payload;
            Intrinsics.checkNotNullParameter(worker, "this$0");
            // Holding worker.f keeps the g check and the future update together, relative to any
            // other code that locks the same object.
            synchronized (worker.f) {
               // When g is set, the worker's result future resolves to Retry and innerFuture is
               // ignored; otherwise innerFuture is passed to the result future's l.
               if (worker.g) {
                  SettableFuture<ListenableWorker.Result> future = worker.p;
                  Intrinsics.checkNotNullExpressionValue(future, "future");
                  String tag = m1.a_2.a;
                  future.set(new ListenableWorker.Result.Retry());
               } else {
                  worker.p.l(innerFuture);
               }

               Unit unit = Unit.INSTANCE;
            }

            break;
         }
      }
   }
}
