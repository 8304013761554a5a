/*
 * Routes callbacks from Play services tasks, a reaction picker, a navigation bar, activity-result
 * launchers, a tab mediator and pull-to-refresh into screen-specific handling, each by casting
 * target to the screen that registered it. An instance works only for the interfaces whose cast
 * matches its target: a LabDetailActivity target suits navigation selection, a PayViaActivity
 * target the default activity-result branch, and so on. Any other call fails with
 * ClassCastException. Most handlers check target for null first, so a null target throws rather
 * than being ignored.
 */
package app.callback;



import com.ixrevio.R;
import app.ui.callbacks3.ActionLambda;



import app.ui.binding.HomeTabsBinding;

import kotlin.jvm.functions.Function1;

import app.support.CommonUtilsKt;

import app.callbacks2.BaseFragment;
import app.callbacks2.BaseActivity;
import app.callbacks2.BooleanIgnoreFifth;

import app.article.detail.LikeCommentResultHandler;

import app.home.PopularLabTestsHost;

import app.article.LikeCommentCoroutineKt;

import app.support.ApiRequest;
import com.ixrevio.entities.BaseResponse;

import app.consultation.fragments.LabDetailFragment;
import app.consultation.fragments.LiveDataObserverAdapter;
import app.consultation.fragments.LabProductsFragment;
import app.consultation.fragments.LabDetailFragment2;

import app.reaction.ReactionTypes;
import reactions.Reaction;
import reactions.ReactionListener;

import app.calllog.CallLogsFragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.lifecycle.LiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import com.ixrevio.entities.LabResponse;
import com.ixrevio.entities.articlecomments.ArticleComment;
import com.ixrevio.ui.article.articleDetail.ArticleDetailActivity;
import com.ixrevio.ui.article.articleDetail.ArticleReplyActivity;
import com.ixrevio.ui.consultation.PayViaActivity;
import com.ixrevio.ui.consultationHistory.consultationDetail.ConsultationCountObserver;
import com.ixrevio.ui.insurance.myInsuranceClaims.InsuranceClaimsAdapter;
import com.ixrevio.ui.insurance.myInsuranceClaims.MyInsuranceClaimActivity;
import com.ixrevio.ui.lab.LabDetailActivity;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.android.material.navigation.NavigationBarView;

/**
 * One listener object for many callback interfaces. Each interface method casts target to the type
 * it needs. The kind field matters only inside onActivityResult and onRefresh.
 */
public final class DispatchCallbacks implements OnCompleteListener, OnSuccessListener, ReactionListener, NavigationBarView.OnItemSelectedListener, ActivityResultCallback, TabLayoutMediator.TabConfigurationStrategy, SwipeRefreshLayout.OnRefreshListener {
   /**
    * Maps to branches as follows: in onActivityResult, 11 means a picked Uri, 12 a boolean result,
    * and any other value a payment result. In onRefresh, 16 means the claims list and any other
    * value the call logs.
    */
   public final int kind;
   /**
    * The screen or observer the callbacks act on; every callback casts it to its own type.
    */
   public final Object target;

   public DispatchCallbacks(Object target, int kind) {
      super();
      this.kind = kind;
      this.target = target;
   }

   @Override
   public boolean onNavigationItemSelected(MenuItem item) {
      boolean handled = true;
      int defaultValue = LabDetailActivity.DEFAULT_VALUE;
      LabDetailActivity labActivity = (LabDetailActivity)this.target;
      Intrinsics.checkNotNullParameter(labActivity, "this$0");
      Intrinsics.checkNotNullParameter(item, "it");
      // Only the three menu ids below are handled; for any other id the method returns false,
      // which tells the navigation bar not to show that item as selected.
      switch(item.getItemId()) {
      case 2131362033:
         LabResponse.Paging.LabData labData = labActivity.labData;
         Intrinsics.checkNotNullParameter(labData, "labData");
         // A fresh detail fragment is built on every selection, carrying the whole lab object
         // under "param1"; a null labData makes the check above throw first.
         LabDetailFragment detailFragment = new LabDetailFragment();
         Bundle detailArgs = new Bundle();
         detailArgs.putParcelable("param1", labData);
         detailFragment.setArguments(detailArgs);
         detailFragment.audioPlayer = labActivity;
         LabDetailActivity.showFragment(labActivity, detailFragment);
         break;
      case 2131362043:
         int labId = labActivity.labData.getId();
         // The products fragment receives only the lab's numeric id under "laboratory", not the
         // lab object.
         LabProductsFragment productsFragment = new LabProductsFragment();
         Bundle productsArgs = new Bundle();
         productsArgs.putInt("laboratory", labId);
         productsFragment.setArguments(productsArgs);
         productsFragment.audioPlayer = labActivity;
         LabDetailActivity.showFragment(labActivity, productsFragment);
         break;
      case 2131362044:
         // Unlike the other two items, this one reuses the fragment already held by the activity;
         // selecting it before profileFragment is set throws UninitializedPropertyAccessException.
         LabDetailFragment2 profileFragment = labActivity.profileFragment;
         if (profileFragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("profileFragment");
            throw null;
         }

         LabDetailActivity.showFragment(labActivity, profileFragment);
         break;
      default:
         handled = false;
      }

      return handled;
   }

   @Override
   public void onActivityResult(Object result) {
      switch(this.kind) {
      case 11:
         // The result is cast to Uri and handed to the activity's static picker handler.
         BaseActivity.onUriPicked((BaseActivity)this.target, (Uri)result);
         break;
      case 12:
         Boolean granted = (Boolean)result;
         // Dereferencing granted makes a null result throw NullPointerException before the stored
         // callback is reached.
         granted.getClass();
         BaseFragment fragment = (BaseFragment)this.target;
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         ((Function1)fragment.getOnThirdBoolean()).invoke(granted);
         // Resetting the stored callback after calling it means each callback set before a launch
         // fires once; later results go to BooleanIgnoreFifth.INSTANCE until a new one is set.
         fragment.setOnThirdBoolean(BooleanIgnoreFifth.INSTANCE);
         break;
      default:
         ActivityResult activityResult = (ActivityResult)result;
         int defaultValue = PayViaActivity.DEFAULT_VALUE;
         Activity payActivity = (PayViaActivity)this.target;
         Intrinsics.checkNotNullParameter(payActivity, "this$0");
         Intrinsics.checkNotNullParameter(activityResult, "result");
         int resultCode = activityResult.getResultCode();
         // Passes the payment screen's result code and data back to whatever started it.
         payActivity.setResult(resultCode, activityResult.getData());
         // -1 is Activity.RESULT_OK; on any other code the screen stays open, though its result is
         // already set.
         if (resultCode == -1) {
            payActivity.finish();
         }
      }

   }

   @Override
   public void onReaction(Reaction reactionEvent) {
      ArticleReplyActivity replyActivity = (ArticleReplyActivity)this.target;
      Intrinsics.checkNotNullParameter(replyActivity, "this$0");
      String reaction = reactionEvent.type;
      List<String> excludedTypes = ReactionTypes.excludedTypes;
      // Counts change only when the liked state flips. With 5 likes, isLiked 0, a previous
      // reaction in excludedTypes and a non-null new reaction, liked becomes 1 and the count
      // becomes 6. With isLiked 1, a previous reaction not in excludedTypes and a null new
      // reaction, liked becomes 0 and the count becomes 4. Any other combination leaves both
      // unchanged.
      if(excludedTypes.contains(replyActivity.articleComment.getReaction()) && reaction != null && replyActivity.articleComment.isLiked() == 0) {
         replyActivity.articleComment.setLiked(1);
         ArticleComment comment = replyActivity.articleComment;
         comment.setLikesCount(comment.getLikesCount() + 1);
         replyActivity.updateLikesCount();
      } else if (!excludedTypes.contains(replyActivity.articleComment.getReaction()) && reaction == null && replyActivity.articleComment.isLiked() == 1) {
         replyActivity.articleComment.setLiked(0);
         ArticleComment comment = replyActivity.articleComment;
         comment.setLikesCount(comment.getLikesCount() - 1);
         replyActivity.updateLikesCount();
      }

      // The new reaction is stored whether or not the count changed, and before currentReaction is
      // read below, so the request sends the new reaction.
      replyActivity.articleComment.setReaction(reaction);
      ActionLambda onResult = new ActionLambda(replyActivity, 8);
      String commentId = String.valueOf(replyActivity.articleComment.getId());
      String patientId = replyActivity.getApp().getPatientId();
      String currentReaction = replyActivity.articleComment.getReaction();
      Intrinsics.checkNotNullParameter(commentId, "commentId");
      Intrinsics.checkNotNullParameter(patientId, "patientId");
      // The request runs through launchAsLiveData, and the LiveData is observed with the activity
      // as lifecycle owner. Results reach LikeCommentResultHandler, which holds the kind-8
      // ActionLambda as its callback.
      Function1 likeRequest = new ApiRequest<BaseResponse>(continuation -> LikeCommentCoroutineKt.likeCommentCoroutine(commentId, patientId, currentReaction, continuation));
      LiveData liveData = CommonUtilsKt.launchAsLiveData(likeRequest);
      LikeCommentResultHandler resultHandler = new LikeCommentResultHandler(onResult, replyActivity);
      liveData.observe(replyActivity, new LiveDataObserverAdapter(resultHandler));
   }

   @Override
   public void onRefresh() {
      switch(this.kind) {
      case 16:
         MyInsuranceClaimActivity claimActivity = (MyInsuranceClaimActivity)this.target;
         int defaultValue = MyInsuranceClaimActivity.ID;
         Intrinsics.checkNotNullParameter(claimActivity, "this$0");
         // isLoading stays true while the list is emptied and is cleared just before loadClaims
         // runs.
         claimActivity.isLoading = true;
         // Size is read before clear so the adapter learns how many rows went: with 12 claims it
         // removes positions 0 to 11.
         int size = claimActivity.claims.size();
         claimActivity.claims.clear();
         ((InsuranceClaimsAdapter)claimActivity.adapter$delegate.getValue()).notifyItemRangeRemoved(0, size);
         // Paging restarts at page 1, so loadClaims reloads from the beginning.
         claimActivity.page = 1;
         claimActivity.isLoading = false;
         claimActivity.loadClaims();
         break;
      default:
         CallLogsFragment fragment = (CallLogsFragment)this.target;
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         // Every kind other than 16 treats target as a call-log fragment and only refreshes its
         // adapter.
         fragment.getAdapter().refresh();
      }

   }

   @Override
   public void onConfigureTab(TabLayout.Tab tab, int position) {
      PopularLabTestsHost host = (PopularLabTestsHost)this.target;
      Intrinsics.checkNotNullParameter(host, "this$0");
      // Position 0 gets tab_text_3, position 1 gets tab_text, and every later position gets
      // tab_text_2.
      if(position != 0) {
         if (position != 1) {
            tab.setText(host.getString(R.string.tab_text_2));
         } else {
            tab.setText(host.getString(R.string.tab_text));
         }
      } else {
         tab.setText(host.getString(R.string.tab_text_3));
      }

      // Configuring a tab also moves the pager to that tab's position; binding must already be set
      // or UninitializedPropertyAccessException is thrown.
      HomeTabsBinding binding = host.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      } else {
         int tabPosition = tab.getPosition();
         binding.pager.setCurrentItem(tabPosition);
      }
   }

   /**
    * Forwards the task result unchanged to the consultation count observer, with no null check
    * here.
    */
   @Override
   public void onSuccess(Object result) {
      ((ConsultationCountObserver)this.target).invoke(result);
   }

   @Override
   public void onComplete(Task linkTask) {
      ArticleDetailActivity detailActivity = (ArticleDetailActivity)this.target;
      Intrinsics.checkNotNullParameter(detailActivity, "this$0");
      Intrinsics.checkNotNullParameter(linkTask, "linkTask");
      // The activity dialog is dismissed on both success and failure before anything else is
      // shown.
      if (linkTask.isSuccessful()) {
         CommonUtilsKt.dismissActivityDialog(detailActivity);
         ShortDynamicLink shortDynamicLink = (ShortDynamicLink)linkTask.getResult();
         if (shortDynamicLink != null) {
            // Shares the short link as plain text through a chooser; one string resource serves as
            // both subject and chooser title.
            Intent intent = new Intent("android.intent.action.SEND");
            String link = String.valueOf(shortDynamicLink.getShortLink());
            intent.setType("text/plain");
            intent.putExtra("android.intent.extra.SUBJECT", detailActivity.getString(2131951746));
            intent.putExtra("android.intent.extra.TEXT", link);
            detailActivity.startActivity(Intent.createChooser(intent, detailActivity.getString(2131951746)));
         } else {
            // A successful task with no result gets the same fallback message as a failure without
            // a message.
            String message = detailActivity.getString(2131952341);
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            CommonUtilsKt.showMessage(detailActivity, message, false, false);
         }
      } else {
         Exception exception = linkTask.getException();
         String message;
         if (exception != null) {
            exception.printStackTrace();
         }

         CommonUtilsKt.dismissActivityDialog(detailActivity);
         // The exception's own message is preferred; the string resource is used only when there
         // is no exception or its message is null.
         if (exception != null) {
            message = exception.getMessage();
         } else {
            message = null;
         }

         if (message == null) {
            message = detailActivity.getString(2131952341);
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
         }

         CommonUtilsKt.showMessage(detailActivity, message, false, false);
      }

   }
}
