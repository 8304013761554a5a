/*
 * Bundles one target object with an integer kind and stands in for several library callback
 * interfaces. Each interface method casts the shared target to the type that method expects and
 * passes its own arguments to a static helper on that type. Only then() reads kind, to choose
 * among three task continuations. The creator must give a target whose type matches the interface
 * the object is registered under, because a mismatch surfaces only when the callback fires, as a
 * ClassCastException.
 */
package app.callback;

import G2.q_2;

import G3.n_2;

import app.ui.callbacks3.ActionLambda;

import U1.c_2;

import V2.P;

import app.ui.binding.HomeTabsBinding;

import kotlin.jvm.functions.Function1;

import app.support.CommonUtilsKt;

import app.callbacks2.BaseFragment;
import app.callbacks2.BaseActivity;
import app.callbacks2.BooleanIgnoreFifth;

import app.article.detail.LikeCommentResultHandler;

import app.home.PopularLabTestsHost;

import app.article.LikeCommentCoroutine;

import app.consultation.fragments.LabDetailFragment;
import app.consultation.fragments.LabProductsFragment;
import app.consultation.fragments.LabProfileFragment;

import app.reaction.ReactionTypes;

import app.calllog.CallLogsFragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.lifecycle.LiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;
import com.google.firebase.database.android.AndroidAppCheckTokenProvider;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Transaction;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.local.LocalStore;
import com.google.firebase.firestore.remote.Datastore;
import com.google.firebase.firestore.util.Supplier;
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.messaging.FirebaseMessaging;
import com.ixrevio.entities.LabResponse;
import com.ixrevio.entities.articlecomments.ArticleComment;
import com.ixrevio.ui.article.articleDetail.ArticleDetailActivity;
import com.ixrevio.ui.article.articleDetail.ArticleReplyActivity;
import com.ixrevio.ui.article.articleDetail.LiveDataObserverAdapter;
import com.ixrevio.ui.consultation.PayViaActivity;
import com.ixrevio.ui.consultationHistory.consultationDetail.ConsultationCountObserver;
import com.ixrevio.ui.insurance.myInsuranceClaims.InsuranceClaimsAdapter;
import com.ixrevio.ui.insurance.myInsuranceClaims.MyInsuranceClaimActivity;
import com.ixrevio.ui.lab.LabDetailActivity;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.android.material.navigation.NavigationBarView;

/**
 * Library-internal lambdas that R8 merged into {@link DispatchCallbacks} (Firebase components,
 * Firestore, App Check, Messaging and Crashlytics callbacks, the Facebook web dialog). Nothing in
 * the app creates these kinds; the served libraries (or their stand-ins) hold this code. Kept
 * verbatim for reference; this file stays out of the build (build/left-out.txt).
 */
public final class DispatchCallbacksLibraryCases implements BreadcrumbSource, Deferred.DeferredHandler, OnFailureListener, FirebaseInstanceIdInternal.NewTokenListener, I3.b_2.a_2, Continuation, P.c_2, Supplier {
   /**
    * Only then() branches on this value. Every other method ignores it, so any kind works for
    * those roles.
    */
   public final int kind;
   /**
    * Shared by all methods and set once in the constructor. Its runtime type decides which
    * callback roles can run without a cast failure.
    */
   public final Object target;

   /**
    * Target comes first and kind second.
    */
   public DispatchCallbacksLibraryCases(Object target, int kind) {
      super();
      this.kind = kind;
      this.target = target;
   }

   /**
    * Passes every element of initializer.b.G() to initializer.c.a with the argument 1. An empty
    * sequence does nothing. The method always returns null.
    */
   @Override
   public Object a() {
      n_2 initializer = (n_2)this.target;
      Iterator iterator = initializer.b.G().iterator();

      while(iterator.hasNext()) {
         // Each element is cast as it is read, so an element of another type throws partway
         // through, after the earlier elements were already passed to c.a.
         initializer.c.a((A3.n_2)iterator.next(), 1);
      }

      return null;
   }

   @Override
   public Object get() {
      // Returns whatever LocalStore.k gives back for the target, with no change and no caching
      // between calls.
      return LocalStore.k((LocalStore)this.target);
   }

   @Override
   public void handle(Provider provider) {
      // The provider given by the deferred is handed on together with the target, so the target's
      // own state receives it.
      AndroidAppCheckTokenProvider.b((AndroidAppCheckTokenProvider)this.target, provider);
   }

   @Override
   public void onComplete(Bundle bundle, q_2 error) {
      V2.f_2 dialogFragment = (V2.f_2)this.target;
      // A null target fails here with an exception naming "this$0", before g can run with a bad
      // receiver.
      Intrinsics.checkNotNullParameter(dialogFragment, "this$0");
      // The bundle and the error go on as received, so g sees whichever one the dialog reported.
      dialogFragment.g(bundle, error);
   }

   @Override
   public void onFailure(Exception e) {
      TaskCompletionSource completionSource = (TaskCompletionSource)this.target;
      // The completion source comes from the target. The exception goes with it to
      // FirestoreClient.f, which receives every failure from the watched task.
      FirestoreClient.f(completionSource, e);
   }

   @Override
   public void onNewToken(String token) {
      // The new token is passed on at once, together with the messaging target.
      FirebaseMessaging.i((FirebaseMessaging)this.target, token);
   }

   @Override
   public void registerBreadcrumbHandler(BreadcrumbHandler handler) {
      // The handler is registered through AnalyticsDeferredProxy.c with this callback's target.
      AnalyticsDeferredProxy.c((AnalyticsDeferredProxy)this.target, handler);
   }

   @Override
   public Object then(Task task) throws Exception {
      Object result;
      // With kind 5 the target is cast to FirebaseFirestore, and with kind 6 to Transaction. A
      // kind of 0 or 7 falls to the default branch and is cast to Datastore, so a target of any
      // other type throws there.
      switch(this.kind) {
      case 5:
         result = FirebaseFirestore.b((FirebaseFirestore)this.target, task);
         break;
      case 6:
         result = Transaction.a((Transaction)this.target, task);
         break;
      default:
         // Kinds 5 and 6 have their own continuations. Every other kind goes to Datastore.
         result = Datastore.a((Datastore)this.target, task);
      }

      // The chosen helper's result is returned unchanged as the continuation's value, and any
      // exception it throws propagates to the task chain.
      return result;
   }
}
